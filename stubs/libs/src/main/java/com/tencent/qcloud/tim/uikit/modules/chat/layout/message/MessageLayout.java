/*
 * Stand-in for TUIKit (a source module, not served): the chat's message list. Item 0 is an empty
 * header, so message i is at adapter position i + 1 (callers pass position - 1 back). Text messages
 * show in a bubble; custom messages are drawn by the custom draw listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MESSAGE = 1;

    private final List<MessageInfo> messages = new ArrayList<>();
    private final Adapter<ViewHolder> adapter = new MessageAdapter();
    private int avatarResId;
    private int[] avatarSize = {40, 40};
    private int avatarRadius;
    private int leftFontColor = Color.BLACK;
    private int rightFontColor = Color.BLACK;
    private Drawable leftBubble;
    private Drawable rightBubble;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private OnItemClickListener onItemClickListener;
    private OnPopActionClickListener onPopActionClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setAvatar(int resId) {
        avatarResId = resId;
        adapter.notifyDataSetChanged();
    }

    /** Width and height in dp. */
    public void setAvatarSize(int[] size) {
        avatarSize = size;
        adapter.notifyDataSetChanged();
    }

    /** Corner radius in dp. */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        adapter.notifyDataSetChanged();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Set by ChatLayout: deletes a message chosen in the item menu. */
    public void setPopActionClickListener(OnPopActionClickListener listener) {
        onPopActionClickListener = listener;
    }

    /** The menu of a message (delete); index is the message's index in the list. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(item -> {
            if (onPopActionClickListener != null) {
                onPopActionClickListener.onDeleteMessageClick(index, messageInfo);
            }
            return true;
        });
        menu.show();
    }

    // ---- the list, kept by ChatManagerKit ----

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
        scrollToPosition(adapter.getItemCount() - 1);
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        adapter.notifyDataSetChanged();
        scrollToPosition(adapter.getItemCount() - 1);
    }

    /** Removes the message at index, or the given message wherever it is. */
    public void removeMessage(int index, MessageInfo info) {
        if (index >= 0 && index < messages.size() && messages.get(index) == info) {
            messages.remove(index);
        } else {
            messages.remove(info);
        }
        adapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private static Drawable copy(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    private class MessageAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemCount() {
            return messages.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : TYPE_MESSAGE;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                View header = new View(parent.getContext());
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new ViewHolder(header) {
                };
            }
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(dp(12), dp(8), dp(12), dp(8));
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MessageCustomHolder(root);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            if (position == 0) {
                return;
            }
            MessageCustomHolder holder = (MessageCustomHolder) viewHolder;
            MessageInfo info = messages.get(position - 1);
            boolean self = info.isSelf();
            holder.reset(self, dp(avatarSize[0]), dp(avatarSize[1]));

            if (avatarResId != 0) {
                holder.avatarView.setImageResource(avatarResId);
            }
            int radius = dp(avatarRadius);
            holder.avatarView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            holder.avatarView.setClipToOutline(radius > 0);
            holder.avatarView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info);
                }
            });
            holder.contentLayout.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), info);
                }
                return true;
            });

            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && onCustomMessageDrawListener != null) {
                onCustomMessageDrawListener.onDraw(holder, info);
                return;
            }
            // In this stub, every message that is not custom (image, sound and file included) is
            // shown as its extra text in a bubble. TUIKit draws each of those types with its own
            // kind of row.
            TextView text = new TextView(getContext());
            text.setText(info.getExtra());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(self ? rightFontColor : leftFontColor);
            text.setPadding(dp(10), dp(8), dp(10), dp(8));
            holder.contentLayout.setBackground(copy(self ? rightBubble : leftBubble));
            holder.addMessageContentView(text);
        }
    }

    public interface OnItemClickListener {

        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnPopActionClickListener {

        void onDeleteMessageClick(int position, MessageInfo msg);
    }
}
