/*
 * Stand-in for the LiteAV SDK (its native code cannot load on the JVM): a video-on-demand player
 * without decoder or renderer. It keeps its state (url, playing, paused, mute, position, config) and
 * reports on the main looper the events a real player sends: startPlay reports "prepared" and, with
 * auto-play or on resume, the first frame and "play begin". It never reaches the end of a video.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private final Context context;
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private boolean autoPlay = true;
    private boolean playing;
    private boolean begun;
    private boolean mute;
    private boolean hardwareDecode;
    private int renderMode;
    private int renderRotation;
    private int position;
    private int session;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public TXVodPlayConfig getConfig() {
        return config;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    private void event(int code, String msg) {
        int current = session;
        Bundle param = new Bundle();
        param.putString(TXLiveConstants.EVT_MSG, msg);
        param.putLong(TXLiveConstants.EVT_TIME, System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && current == session) {
                listener.onPlayEvent(this, code, param);
            }
        });
    }

    /** Loads the url: 0, or -1 for an empty url. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        session++;
        url = playUrl;
        playing = false;
        begun = false;
        position = 0;
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, "VOD PREPARED");
        if (autoPlay) {
            begin();
        }
        return 0;
    }

    private void begin() {
        playing = true;
        if (!begun) {
            begun = true;
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "Render First Video Frame");
        }
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "VOD PLAY BEGIN");
    }

    public void resume() {
        if (url != null && !playing) {
            begin();
        }
    }

    public void pause() {
        playing = false;
    }

    /**
     * Only records the time: no event follows, and since nothing plays, the position never moves
     * on from it, unlike the SDK's player, which jumps playback there.
     */
    public void seek(int time) {
        position = time;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * isNeedClearLastImg is ignored, as no frame is ever drawn; the session bump makes events
     * still queued for the stopped url get dropped when they run.
     */
    public int stopPlay(boolean isNeedClearLastImg) {
        session++;
        url = null;
        playing = false;
        return 0;
    }
}
