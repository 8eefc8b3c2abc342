/* Stand-in for TUIKit (a source module, not served): the list of conversations (name, last message, unread count). */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {

    private final List<ConversationInfo> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ConversationAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /** Shows the conversations ConversationManagerKit holds now. */
    void refresh() {
        items.clear();
        items.addAll(ConversationManagerKit.getInstance().getConversations());
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationManagerKit.getInstance().addListLayout(this);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationManagerKit.getInstance().removeListLayout(this);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private static class RowHolder extends ViewHolder {
        final TextView title;
        final TextView lastMessage;
        final TextView unread;

        RowHolder(View itemView, TextView title, TextView lastMessage, TextView unread) {
            super(itemView);
            this.title = title;
            this.lastMessage = lastMessage;
            this.unread = unread;
        }
    }

    private class ConversationAdapter extends Adapter<RowHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setSingleLine(true);
            texts.addView(title);
            TextView lastMessage = new TextView(context);
            lastMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            lastMessage.setTextColor(Color.GRAY);
            lastMessage.setSingleLine(true);
            texts.addView(lastMessage);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(20));
            unread.setPadding(dp(5), 0, dp(5), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.RED);
            badge.setCornerRadius(dp(10));
            unread.setBackground(badge);
            row.addView(unread, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(20)));
            return new RowHolder(row, title, lastMessage, unread);
        }

        /**
         * Rows show only the title, the last message text and an unread badge, whereas TUIKit's
         * rows also show an avatar and a time.
         */
        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            ConversationInfo info = items.get(position);
            holder.title.setText(info.getTitle());
            holder.lastMessage.setText(info.getLastMessage() == null ? "" : info.getLastMessage().getExtra());
            int unread = info.getUnRead();
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.OnItemLongClick(v, holder.getAdapterPosition(), info);
                }
                return true;
            });
        }
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {

        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }
}
