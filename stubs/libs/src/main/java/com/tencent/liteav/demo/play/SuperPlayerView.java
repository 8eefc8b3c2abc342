/*
 * Stand-in for the SuperPlayer demo module (never published; this is the app's customised form with
 * setGgzjPlayListener): a player view over the TXVodPlayer / TXLivePlayer stand-ins, with window and
 * full-screen controls. A url starting with rtmp://, or an http(s) .flv url, plays as live; anything
 * else as video on demand. Play states: 1 playing, 2 paused, 4 ended or reset; modes: 1 window,
 * 2 full screen, 3 floating window.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends RelativeLayout {

    private static final int PLAYSTATE_PLAYING = 1;
    private static final int PLAYSTATE_PAUSE = 2;
    private static final int PLAYSTATE_END = 4;

    private static final int PLAYMODE_WINDOW = 1;
    private static final int PLAYMODE_FULLSCREEN = 2;
    private static final int PLAYMODE_FLOAT = 3;

    protected TCControllerWindow mControllerWindow;
    protected TCControllerFullScreen mControllerFullScreen;
    private TXCloudVideoView mVideoView;
    private TXVodPlayer mVodPlayer;
    private TXLivePlayer mLivePlayer;
    private SuperPlayerModel mModel;
    private boolean mIsLive;
    private int mPlayState = PLAYSTATE_END;
    private int mPlayMode = PLAYMODE_WINDOW;
    private OnSuperPlayerViewCallback mPlayerViewCallback;
    private GgzjPlayListener mGgzjPlayListener;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new TXCloudVideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mControllerWindow = new TCControllerWindow(context);
        addView(mControllerWindow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mControllerFullScreen = new TCControllerFullScreen(context);
        mControllerFullScreen.setVisibility(GONE);
        addView(mControllerFullScreen, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mControllerWindow.backView.setOnClickListener(v -> {
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onClickSmallReturnBtn();
            }
        });
        mControllerWindow.playView.setOnClickListener(v -> {
            if (mPlayState == PLAYSTATE_PLAYING) {
                pausePlayer();
                updatePlayState(PLAYSTATE_PAUSE);
            } else if (mModel != null) {
                if (mPlayState == PLAYSTATE_END) {
                    playWithModel(mModel);
                } else {
                    resumePlayer();
                }
            }
        });
        mControllerWindow.getFullScreenImageView().setOnClickListener(v -> requestPlayMode(PLAYMODE_FULLSCREEN));
        mControllerFullScreen.backView.setOnClickListener(v -> requestPlayMode(PLAYMODE_WINDOW));
        customInit();
    }

    /** Called at the end of construction; subclasses adjust the controls here. */
    protected void customInit() {
    }

    /** Called when a video on demand has played to its end. */
    protected void vodPlayEnd() {
    }

    /** Called when a live stream fails. */
    protected void livePlayProblem() {
    }

    /** Whether the player plays without sound. */
    protected boolean isSilence() {
        return false;
    }

    public void playWithModel(SuperPlayerModel model) {
        stopPlayers();
        mModel = model;
        String url = model.url == null ? "" : model.url;
        mControllerWindow.titleView.setText(model.title);
        mControllerFullScreen.titleView.setText(model.title);
        SuperPlayerGlobalConfig config = SuperPlayerGlobalConfig.getInstance();
        mIsLive = url.startsWith("rtmp://") || ((url.startsWith("http://") || url.startsWith("https://")) && url.contains(".flv"));
        if (mIsLive) {
            if (mLivePlayer == null) {
                mLivePlayer = new TXLivePlayer(getContext());
                mLivePlayer.setPlayListener(new ITXLivePlayListener() {
                    @Override
                    public void onPlayEvent(int event, Bundle param) {
                        onPlayerEvent(event);
                    }

                    @Override
                    public void onNetStatus(Bundle status) {
                    }
                });
            }
            mLivePlayer.setPlayerView(mVideoView);
            mLivePlayer.setRenderMode(config.renderMode);
            mLivePlayer.setMute(isSilence());
            mLivePlayer.startPlay(url, url.startsWith("rtmp://") ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        } else {
            if (mVodPlayer == null) {
                mVodPlayer = new TXVodPlayer(getContext());
                mVodPlayer.setVodListener(new ITXVodPlayListener() {
                    @Override
                    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                        onPlayerEvent(event);
                    }

                    @Override
                    public void onNetStatus(TXVodPlayer player, Bundle status) {
                    }
                });
            }
            TXVodPlayConfig playConfig = new TXVodPlayConfig();
            playConfig.setMaxCacheItems(config.maxCacheItem);
            mVodPlayer.setConfig(playConfig);
            mVodPlayer.enableHardwareDecode(config.enableHWAcceleration);
            mVodPlayer.setPlayerView(mVideoView);
            mVodPlayer.setRenderMode(config.renderMode);
            mVodPlayer.setMute(isSilence());
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.startPlay(url);
        }
    }

    private void onPlayerEvent(int event) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            updatePlayState(PLAYSTATE_PLAYING);
            if (mGgzjPlayListener != null) {
                mGgzjPlayListener.playBegin();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            updatePlayState(PLAYSTATE_END);
            vodPlayEnd();
        } else if (event < 0) {
            updatePlayState(PLAYSTATE_END);
            if (mIsLive) {
                livePlayProblem();
            }
        }
    }

    private void updatePlayState(int state) {
        mPlayState = state;
        mControllerWindow.updatePlayState(state == PLAYSTATE_PLAYING);
    }

    private void pausePlayer() {
        if (mIsLive && mLivePlayer != null) {
            mLivePlayer.pause();
        } else if (!mIsLive && mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    private void resumePlayer() {
        if (mIsLive && mLivePlayer != null) {
            mLivePlayer.resume();
            updatePlayState(PLAYSTATE_PLAYING);
        } else if (!mIsLive && mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    private void stopPlayers() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
    }

    /** Resumes the loaded video (the play state is kept across onPause / onResume). */
    public void onResume() {
        if (mModel != null && mPlayState != PLAYSTATE_END) {
            resumePlayer();
        }
    }

    public void onPause() {
        if (mModel != null) {
            pausePlayer();
        }
    }

    public void release() {
        mPlayerViewCallback = null;
    }

    public void resetPlayer() {
        stopPlayers();
        mModel = null;
        updatePlayState(PLAYSTATE_END);
    }

    /** Switches between window (1), full screen (2) and floating window (3, only when enabled). */
    public void requestPlayMode(int playMode) {
        if (playMode == mPlayMode) {
            return;
        }
        if (playMode == PLAYMODE_FLOAT && !SuperPlayerGlobalConfig.getInstance().enableFloatWindow) {
            return;
        }
        int oldMode = mPlayMode;
        mPlayMode = playMode;
        // Only the controls' visibility changes here. No floating window is opened for mode 3 and
        // the screen is not turned for mode 2, unlike the SuperPlayer demo view, which does both.
        mControllerWindow.setVisibility(playMode == PLAYMODE_WINDOW ? VISIBLE : GONE);
        mControllerFullScreen.setVisibility(playMode == PLAYMODE_FULLSCREEN ? VISIBLE : GONE);
        if (mPlayerViewCallback == null) {
            return;
        }
        if (oldMode == PLAYMODE_FULLSCREEN) {
            mPlayerViewCallback.onStopFullScreenPlay();
        }
        if (playMode == PLAYMODE_FULLSCREEN) {
            mPlayerViewCallback.onStartFullScreenPlay();
        } else if (playMode == PLAYMODE_FLOAT) {
            mPlayerViewCallback.onStartFloatWindowPlay();
        }
    }

    public int getPlayState() {
        return mPlayState;
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    public TCControllerWindow getControllerWindow() {
        return mControllerWindow;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    public void setGgzjPlayListener(GgzjPlayListener listener) {
        mGgzjPlayListener = listener;
    }

    public interface OnSuperPlayerViewCallback {

        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public interface GgzjPlayListener {

        void playBegin();
    }
}
