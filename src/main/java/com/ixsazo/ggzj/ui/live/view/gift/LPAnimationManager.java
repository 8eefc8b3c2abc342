/*
 * Runs a process-wide gift banner queue on the main thread. addAnimalMessage enqueues a message
 * and posts showNext, which inflates banners into the registered container until two are visible.
 * Each banner slides in from the left and schedules its own removal after SHOW_TIME, and that
 * removal calls showNext again to pull the next queued message. All state is static, so
 * addGiftContainer must be called before messages are added, and release drops the queue, the
 * pending callbacks and the views.
 */
package com.ixsazo.ggzj.ui.live.view.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.ixsazo.ggzj.R;
import com.ixsazo.ggzj.databinding.LpItemGiftAnimalBinding;

import java.util.LinkedList;

/**
 * 礼物动画队列：礼物消息排队，容器里同时最多显示两条，每条从左侧滑入，停留 3 秒后移除，再显示下一条
 */
public class LPAnimationManager {
    private static final int MAX_SHOWING = 2;
    private static final long SHOW_TIME = 3000;

    private static final LinkedList<AnimMessage> sQueue = new LinkedList<>();
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static LinearLayout sContainer;

    /**
     * Resets the queue and the pending callbacks but keeps any container already registered.
     */
    public static void init(Context context) {
        sQueue.clear();
        sHandler.removeCallbacksAndMessages(null);
    }

    public static void addGiftContainer(LinearLayout container) {
        sContainer = container;
    }

    public static void addAnimalMessage(AnimMessage message) {
        // Messages that arrive with no registered container are dropped rather than queued.
        if (sContainer == null || message == null) {
            return;
        }
        sQueue.add(message);
        // Posting runs the display on the main looper, where view changes must happen.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showNext();
            }
        });
    }

    public static void release() {
        sQueue.clear();
        sHandler.removeCallbacksAndMessages(null);
        if (sContainer != null) {
            sContainer.removeAllViews();
        }
        sContainer = null;
    }

    private static void showNext() {
        final LinearLayout container = sContainer;
        if (container == null) {
            return;
        }
        // Fills the free slots only; for example, with one banner showing and three queued, one is
        // shown now and the other two wait for removals.
        while (container.getChildCount() < MAX_SHOWING && !sQueue.isEmpty()) {
            AnimMessage message = sQueue.poll();
            Context context = container.getContext();
            LpItemGiftAnimalBinding binding = LpItemGiftAnimalBinding.inflate(LayoutInflater.from(context), container, false);
            binding.sendUser.setText(message.userName);
            binding.giftName.setText("送出 " + message.giftName);
            binding.giftNum.setText("x" + message.giftNum);
            if (TextUtils.isEmpty(message.headUrl)) {
                binding.userIcon.setImageResource(R.mipmap.ic_default_avatar);
            } else {
                Glide.with(context).load(message.headUrl).into(binding.userIcon);
            }
            if (!TextUtils.isEmpty(message.giftImgUrl)) {
                Glide.with(context).load(message.giftImgUrl).into(binding.ivgift);
            }
            final View item = binding.getRoot();
            container.addView(item);
            // The banner starts one full screen width to the left and slides to zero over 300 ms.
            item.setTranslationX(-context.getResources().getDisplayMetrics().widthPixels);
            item.animate().translationX(0).setDuration(300).start();
            // Each banner owns its removal timer, and removing it frees a slot that showNext
            // refills from the queue.
            sHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    container.removeView(item);
                    showNext();
                }
            }, SHOW_TIME);
        }
    }
}
