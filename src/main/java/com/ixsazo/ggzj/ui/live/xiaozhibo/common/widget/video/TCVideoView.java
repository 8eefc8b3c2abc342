/*
 * Wraps one link-mic slot: a video view, a loading overlay with a spinning image, and a kick
 * button. It tracks whether the slot is taken and by which user. The package-private constructor
 * hides everything. The owner then marks the slot used, shows loading, and stops loading,
 * optionally revealing the kick button. Pressing kick hides the button and reports the current
 * userID to the listener.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.video;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 连麦小窗：一个视频画面、加载中的遮罩和（主播端的）踢人按钮，占用时记下画面里的用户 id
 */
public class TCVideoView {

    public interface OnRoomViewListener {
        void onKickUser(String userID);
    }

    public TXCloudVideoView videoView;
    /**
     * Set by the owner and cleared by setUsed(false), so a kick on a free slot reports null.
     */
    public String userID;
    /**
     * Package-private so that only this package reads it; setUsed keeps it in step with the video
     * view's visibility.
     */
    boolean isUsed;

    private final Button mKickButton;
    private final FrameLayout mLoadingBackground;
    private final ImageView mLoadingImage;

    /**
     * Package-private, so slots are created only inside this package, which supplies the views.
     */
    TCVideoView(TXCloudVideoView view, Button kickButton, FrameLayout loadingBackground, ImageView loadingImage,
                final OnRoomViewListener listener) {
        videoView = view;
        mKickButton = kickButton;
        mLoadingBackground = loadingBackground;
        mLoadingImage = loadingImage;
        videoView.setVisibility(View.GONE);
        mLoadingBackground.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so showing it later
        // does not shift other views.
        mKickButton.setVisibility(View.INVISIBLE);
        mKickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden at once, before the listener runs, so further taps cannot report the same
                // user again.
                mKickButton.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onKickUser(userID);
                }
            }
        });
    }

    public void setUsed(boolean used) {
        videoView.setVisibility(used ? View.VISIBLE : View.GONE);
        if (!used) {
            // Releasing a slot also stops any spinner and hides the kick button.
            stopLoading(false);
            userID = null;
        }
        isUsed = used;
    }

    public void startLoading() {
        mKickButton.setVisibility(View.INVISIBLE);
        mLoadingBackground.setVisibility(View.VISIBLE);
        mLoadingImage.setVisibility(View.VISIBLE);
        // One full turn around the image centre every 1000 ms, repeating until stopLoading clears
        // it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        mLoadingImage.startAnimation(rotate);
    }

    /**
     * @param showKickoutBtn 是否显示踢人按钮（主播端）
     */
    public void stopLoading(boolean showKickoutBtn) {
        mKickButton.setVisibility(showKickoutBtn ? View.VISIBLE : View.INVISIBLE);
        // The rotation repeats forever and hiding the view does not cancel it, so it is cleared
        // explicitly.
        mLoadingImage.clearAnimation();
        mLoadingImage.setVisibility(View.GONE);
        mLoadingBackground.setVisibility(View.GONE);
    }
}
