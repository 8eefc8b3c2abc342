/*
 * A chat list with a vertical fading edge 40 dp long, converted to pixels by screen density. The
 * bottom strength is forced to 0, so only the top fades.
 */
package com.ixsazo.ggzj.ui.live;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 直播间聊天列表：顶部渐隐，消息从上往下淡入
 */
public class ChatRecyclerView extends RecyclerView {

    public ChatRecyclerView(Context context) {
        this(context, null);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength((int) (40 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // 只在顶部渐隐，最新的消息在底部保持清晰
        return 0f;
    }
}
