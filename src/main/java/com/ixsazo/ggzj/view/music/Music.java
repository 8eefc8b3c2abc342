package com.ixsazo.ggzj.view.music;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 飘动的音符：一直向上飘、淡出，再从原位重新开始
 */
public class Music extends AppCompatTextView {
    private ObjectAnimator mAnimator;

    public Music(Context context) {
        this(context, null);
    }

    public Music(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(getNote());
        setTextColor(0xFFFFFFFF);
    }

    protected String getNote() {
        return "\u266A";
    }

    protected long getStartDelay() {
        return 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        float distance = 40 * getResources().getDisplayMetrics().density;
        mAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("translationY", 0, -distance),
                PropertyValuesHolder.ofFloat("translationX", 0, -distance / 2),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        mAnimator.setDuration(2000);
        mAnimator.setStartDelay(getStartDelay());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
