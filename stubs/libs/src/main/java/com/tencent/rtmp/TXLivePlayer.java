/*
 * Stand-in for the LiteAV SDK (its native code cannot load on the JVM): a live player without network,
 * decoder or renderer. It keeps its state (url, playing, mute) and reports on the main looper
 * the events a real player starts with: connected, first frame, play begin.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;

    private final Context context;
    private ITXLivePlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private int playType;
    private boolean playing;
    private boolean mute;
    private int renderMode;
    private int renderRotation;
    private int session;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /**
     * The view is only kept, and nothing is ever drawn into it, whereas the SDK renders the video
     * there.
     */
    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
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
                listener.onPlayEvent(code, param);
            }
        });
    }

    /** Starts playing the url: 0, or -1 for an empty url. */
    public int startPlay(String playUrl, int type) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        // Unlike the SDK player, which reports these only after reaching the stream and decoding a
        // frame, all three events are posted at once whatever the url points to. The session is
        // bumped first, so any events still queued from an earlier start are dropped in event().
        session++;
        url = playUrl;
        playType = type;
        playing = true;
        event(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, "已连接服务器");
        event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, "Render First Video Frame");
        event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, "视频播放开始");
        return 0;
    }

    /**
     * isNeedClearLastImg is ignored, since no image is ever drawn.
     */
    public int stopPlay(boolean isNeedClearLastImg) {
        session++;
        url = null;
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
