/* Stand-in for the LiteAV SDK (its native code cannot load on the JVM): the pusher's settings, kept as set. */
package com.tencent.rtmp;

import android.graphics.Bitmap;

/**
 * Every value is only stored and nothing reads it back, whereas the SDK applies these settings to
 * capture and encoding.
 */
public class TXLivePushConfig {

    Bitmap pauseImg;
    int pauseTime;
    int pauseFps;
    int pauseFlag;
    int videoResolution;
    int videoEncodeGop;
    int hardwareAcceleration;
    int homeOrientation;
    boolean touchFocus;
    boolean enableZoom;
    boolean pureAudioPush;
    boolean audioEarMonitoring;

    public void setPauseImg(Bitmap bitmap) {
        pauseImg = bitmap;
    }

    public void setPauseImg(int time, int fps) {
        pauseTime = time;
        pauseFps = fps;
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setVideoResolution(int resolution) {
        videoResolution = resolution;
    }

    public void setVideoEncodeGop(int gop) {
        videoEncodeGop = gop;
    }

    public void setHardwareAcceleration(int accel) {
        hardwareAcceleration = accel;
    }

    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void setEnableZoom(boolean enableZoom) {
        this.enableZoom = enableZoom;
    }

    public void enablePureAudioPush(boolean enable) {
        pureAudioPush = enable;
    }

    public void enableAudioEarMonitoring(boolean enable) {
        audioEarMonitoring = enable;
    }
}
