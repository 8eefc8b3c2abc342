/*
 * A RelativeLayout that plays a like animation. Each addFavor adds a heart glyph at the bottom
 * centre in a random colour from COLORS, floats it upward with a random sideways drift while
 * fading it out, and removes it after two seconds. Hearts are independent, so rapid calls simply
 * stack several at once.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * 点赞飘心：每次 addFavor 从底部飘起一颗随机颜色的心，上升渐隐后移除
 */
public class TCHeartLayout extends RelativeLayout {
    private static final int[] COLORS = {0xFFFF4081, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF03A9F4, 0xFF9C27B0};
    private static final long DURATION = 2000;

    private final Random mRandom = new Random();

    public TCHeartLayout(Context context) {
        this(context, null);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        final TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextSize(28);
        // Each colour in the table is equally likely.
        heart.setTextColor(COLORS[mRandom.nextInt(COLORS.length)]);
        heart.setShadowLayer(2, 0, 0, Color.WHITE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        heart.setGravity(Gravity.CENTER);
        addView(heart, params);

        // The heart rises 80% of the layout height; before layout, when the height is 0, it rises
        // 300dp instead, which is 900 px at density 3.0.
        float rise = getHeight() > 0 ? getHeight() * 0.8f : 300 * getResources().getDisplayMetrics().density;
        // Sideways drift stays within ±rise/6, so with a 600 px rise the heart ends up to 100 px
        // left or right.
        heart.animate()
                .translationY(-rise)
                .translationX((mRandom.nextFloat() - 0.5f) * rise / 3)
                .alpha(0f)
                .setDuration(DURATION)
                .start();
        // Posted on the view's own queue after the same duration, so the heart is detached once
        // its fade has finished.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                removeView(heart);
            }
        }, DURATION);
    }
}
