/*
 * Drives a horizontal swipe of one view between two resting positions: shown at translation 0 and
 * hidden at the screen width. The owner forwards touch events to processEvent. Down records the
 * start point, move drags the view within that range, and up or cancel either springs back or
 * animates to the far side if the drag went past a third of the screen. isMoving lets the owner
 * tell a drag or running animation apart from a tap.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * 左右滑动隐藏/显示控件层：向右滑超过三分之一屏宽就把控件层移出屏幕，向左滑回来；否则弹回原位
 */
public class TCSwipeAnimationController {
    /**
     * Length of the snap animation in milliseconds.
     */
    private static final long ANIM_DURATION = 200;

    /**
     * Read once at construction, so a later rotation does not update it.
     */
    private final int mScreenWidth;
    private View mAnimationView;
    private float mDownX;
    /**
     * 手指按下时控件层的位置：0 显示，屏宽为已移出
     */
    private float mStartTranslation;
    private boolean mDragging;
    /**
     * Stays set for the whole snap animation; processEvent ignores all events meanwhile, so a new
     * drag cannot fight the animator.
     */
    private boolean mAnimating;

    public TCSwipeAnimationController(Context context) {
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setAnimationView(View view) {
        mAnimationView = view;
    }

    public boolean isMoving() {
        return mDragging || mAnimating;
    }

    public boolean processEvent(MotionEvent event) {
        // Returning false lets other handlers receive the events while no view is set or a snap is
        // running.
        if (mAnimationView == null || mAnimating) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                // Starting from the current translation lets a drag begin from either the shown or
                // the hidden position.
                mStartTranslation = mAnimationView.getTranslationX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - mDownX;
                // Clamped to [0, screen width]; with width 1080, start 0 and dx -200 the result is
                // 0, so dragging left of the shown position does nothing.
                float translation = Math.max(0, Math.min(mScreenWidth, mStartTranslation + dx));
                // Only real movement counts as a drag, so a tap leaves mDragging false.
                if (translation != mStartTranslation) {
                    mDragging = true;
                    mAnimationView.setTranslationX(translation);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A press that never became a drag returns false, so the owner can treat it as a
                // click.
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                float moved = mAnimationView.getTranslationX() - mStartTranslation;
                float target = mStartTranslation;
                // With width 1080 the threshold is 360. A 400 px drag right from 0 goes to 1080, a
                // 300 px drag springs back to 0, and a 400 px drag left from 1080 goes to 0.
                if (Math.abs(moved) > mScreenWidth / 3f) {
                    target = moved > 0 ? mScreenWidth : 0;
                }
                mAnimating = true;
                mAnimationView.animate().translationX(target).setDuration(ANIM_DURATION)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Cleared on both end and cancel, so events are accepted again
                                // even if the animation is interrupted.
                                mAnimating = false;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                mAnimating = false;
                            }
                        }).start();
                return true;
            }
            default:
                return false;
        }
    }
}
