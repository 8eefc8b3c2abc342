/*
 * Stand-in for the LiteAV SDK (its native code cannot load on the JVM): a live pusher without camera,
 * encoder or network. It keeps its state (preview, camera side, pushing, paused, url, mute, config) and
 * reports to the push listener, on the main looper, the events a real push starts with.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {

    public interface OnBGMNotify {

        void onBGMStart();

        void onBGMProgress(long progress, long duration);

        void onBGMComplete(int err);
    }

    private final Context context;
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;
    private OnBGMNotify bgmNotify;
    private TXCloudVideoView previewView;
    private boolean frontCamera = true;
    private boolean screenCapture;
    private String pushUrl;
    private boolean paused;
    private boolean mute;
    private boolean mirror;
    private boolean flashLight;
    private int renderRotation;
    private int voiceChangerType;
    private int reverb;
    private int videoQuality;
    private int session;
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private String bgmPath;

    public TXLivePusher(Context context) {
        this.context = context;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        pushListener = listener;
    }

    private void event(int code, String msg) {
        int current = session;
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_MSG, msg);
        param.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pushListener != null && current == session) {
                pushListener.onPushEvent(code, param);
            }
        });
    }

    public void startCameraPreview(TXCloudVideoView view) {
        // No camera is opened and the view is only kept. The camera-opened event is posted at
        // once, whereas the SDK opens the camera and draws its preview into this view.
        previewView = view;
        event(TXLiveConstants.PUSH_EVT_OPEN_CAMERA_SUCC, "打开摄像头成功");
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        previewView = null;
        flashLight = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flashLight = false;
    }

    public void startScreenCapture() {
        screenCapture = true;
    }

    public void stopScreenCapture() {
        screenCapture = false;
    }

    /** Starts pushing to the url: 0, or -1 for an empty url. */
    public int startPusher(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        // The connect and push-begin events are posted at once with no server contact, unlike the
        // SDK. Bumping the session makes event() drop anything queued by an earlier start.
        session++;
        pushUrl = url;
        paused = false;
        event(TXLiveConstants.PUSH_EVT_CONNECT_SUCC, "已经连接推流服务器");
        event(TXLiveConstants.PUSH_EVT_PUSH_BEGIN, "已经与服务器握手完毕,开始推流");
        return 0;
    }

    public void stopPusher() {
        session++;
        pushUrl = null;
        paused = false;
    }

    public void pausePusher() {
        paused = pushUrl != null;
    }

    public void resumePusher() {
        paused = false;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    /** Only the back camera of a running preview has a flash light. */
    public boolean turnOnFlashLight(boolean enable) {
        if (previewView == null || frontCamera) {
            return false;
        }
        flashLight = enable;
        return true;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        // adjustBitrate and adjustResolution are ignored here.
        videoQuality = quality;
    }

    public void setVoiceChangerType(int type) {
        voiceChangerType = type;
    }

    public void setReverb(int reverbType) {
        reverb = reverbType;
    }

    public void setBGMNofify(OnBGMNotify notify) {
        bgmNotify = notify;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    /** Plays the music file into the push: false for an empty path. */
    public boolean playBGM(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        bgmPath = path;
        // Only onBGMStart is ever sent. onBGMProgress and onBGMComplete never follow, as they do
        // while the SDK plays the music.
        if (bgmNotify != null) {
            OnBGMNotify notify = bgmNotify;
            new Handler(Looper.getMainLooper()).post(notify::onBGMStart);
        }
        return true;
    }

    public boolean stopBGM() {
        bgmPath = null;
        return true;
    }

    public boolean pauseBGM() {
        // pauseBGM and resumeBGM always return false here and change nothing, whereas the SDK
        // pauses and resumes the music.
        return false;
    }

    public boolean resumeBGM() {
        return false;
    }
}
