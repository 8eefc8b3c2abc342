/*
 * Stand-in for TUIKit (a source module, not served): the row of one chat message. The row holds the
 * avatar and the content bubble; addMessageItemView replaces the whole row with the given view.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class MessageCustomHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {

    public final LinearLayout rowLayout;
    public final ImageView avatarView;
    public final FrameLayout contentLayout;
    public final FrameLayout itemLayout;

    /** itemView must be an empty vertical LinearLayout; the holder builds the row inside it. */
    public MessageCustomHolder(View itemView) {
        super(itemView);
        LinearLayout root = (LinearLayout) itemView;
        rowLayout = new LinearLayout(itemView.getContext());
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        avatarView = new ImageView(itemView.getContext());
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentLayout = new FrameLayout(itemView.getContext());
        itemLayout = new FrameLayout(itemView.getContext());
        root.addView(rowLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(itemLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Empties the row and lays out avatar and bubble on the sender's side. */
    public void reset(boolean self, int avatarWidth, int avatarHeight) {
        rowLayout.removeAllViews();
        rowLayout.setVisibility(View.VISIBLE);
        rowLayout.setGravity(self ? Gravity.END : Gravity.START);
        contentLayout.removeAllViews();
        contentLayout.setBackground(null);
        itemLayout.removeAllViews();
        itemLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(avatarWidth, avatarHeight);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int gap = avatarWidth / 4;
        if (self) {
            contentParams.rightMargin = gap;
            rowLayout.addView(contentLayout, contentParams);
            rowLayout.addView(avatarView, avatarParams);
        } else {
            contentParams.leftMargin = gap;
            rowLayout.addView(avatarView, avatarParams);
            rowLayout.addView(contentLayout, contentParams);
        }
    }

    @Override
    public void addMessageItemView(View view) {
        rowLayout.setVisibility(View.GONE);
        itemLayout.setVisibility(View.VISIBLE);
        itemLayout.addView(view);
    }

    @Override
    public void addMessageContentView(View view) {
        contentLayout.addView(view);
    }
}
