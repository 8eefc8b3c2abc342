/*
 * Shows danmu lines as plain TextViews added to the parent of a danmaku view, which is used only
 * for its position and height. addDanmu puts each line on a random row inside that height and
 * slides it from the right edge to off the left over six seconds. The line is removed after the
 * same delay. pause blocks new lines, and destroy cancels everything. All of this touches views
 * and the main-looper handler, so calls must come from the main thread.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget.danmaku;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * 弹幕：每条弹幕是一行 "昵称：内容"，放在弹幕层所在的容器里，在弹幕层的高度范围内从右向左飘过后移除；暂停时不再飘新弹幕
 */
public class TCDanmuMgr {
    private static final long DURATION = 6000;

    private final Context mContext;
    /**
     * A main-looper handler, so removals run on the UI thread and destroy can cancel every pending
     * removal at once.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Random mRandom = new Random();
    /**
     * Lines still on screen, kept so destroy can cancel their animations and detach them.
     */
    private final List<TextView> mShowing = new ArrayList<>();
    private View mDanmakuView;
    private boolean mPaused;

    public TCDanmuMgr(Context context) {
        mContext = context;
    }

    public void setDanmakuView(IDanmakuView danmakuView) {
        // The IDanmakuView is cast to View, so the object passed in must also be a View.
        mDanmakuView = (View) danmakuView;
    }

    public void addDanmu(String avatar, String name, String text) {
        // While paused, unbound or parentless, the message is dropped rather than queued.
        if (mPaused || mDanmakuView == null || !(mDanmakuView.getParent() instanceof ViewGroup)) {
            return;
        }
        final ViewGroup parent = (ViewGroup) mDanmakuView.getParent();
        final TextView item = new TextView(mContext);
        item.setText(name + "：" + text);
        item.setTextColor(Color.WHITE);
        item.setShadowLayer(2, 1, 1, Color.BLACK);
        item.setSingleLine(true);
        parent.addView(item, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mShowing.add(item);

        // Before the first layout the parent's width is 0, so the screen width is used instead.
        int width = parent.getWidth() > 0 ? parent.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
        // Each row is 1.5 text heights tall; a 300 px view with 40 px text gives 300 / 60 = 5
        // rows, and there is always at least one row even when the view is shorter.
        int rows = Math.max(1, mDanmakuView.getHeight() / Math.max(1, (int) (item.getTextSize() * 1.5f)));
        // Offset from the danmaku view's top within the parent; in that example, row 2 sits 120 px
        // below it.
        item.setTranslationY(mDanmakuView.getTop() + mRandom.nextInt(rows) * item.getTextSize() * 1.5f);
        item.setTranslationX(width);
        // Moving from +width to -width keeps any line no wider than the parent fully off screen at
        // both ends.
        item.animate().translationX(-width).setDuration(DURATION).start();
        // Removal is timed to the animation length, and destroy clears these pending runs.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(item);
                mShowing.remove(item);
            }
        }, DURATION);
    }

    public void pause() {
        // Only blocks new lines; lines already moving keep going and are removed on schedule.
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public void destroy() {
        // Pending removals are cleared first, so every remaining line is detached by the loop
        // below instead.
        mHandler.removeCallbacksAndMessages(null);
        for (TextView item : mShowing) {
            item.animate().cancel();
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
        }
        mShowing.clear();
        // After destroy, addDanmu does nothing until setDanmakuView is called again.
        mDanmakuView = null;
    }
}
