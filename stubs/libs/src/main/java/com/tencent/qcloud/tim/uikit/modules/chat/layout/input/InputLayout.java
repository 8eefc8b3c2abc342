/*
 * Stand-in for TUIKit (a source module, not served): the chat input. The send button hands the typed
 * text to the MessageHandler as a text message; the "more" button opens a panel with the added actions.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {

    private final EditText inputText;
    private final ImageView moreInputButton;
    private final Button sendTextButton;
    private final LinearLayout moreLayout;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setPadding(dp(8), dp(6), dp(8), dp(6));
        inputText = new EditText(context);
        inputRow.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreInputButton = new ImageView(context);
        moreInputButton.setImageResource(android.R.drawable.ic_input_add);
        inputRow.addView(moreInputButton, new LayoutParams(dp(36), dp(36)));
        sendTextButton = new Button(context);
        sendTextButton.setText("发送");
        inputRow.addView(sendTextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        moreLayout = new LinearLayout(context);
        moreLayout.setOrientation(HORIZONTAL);
        moreLayout.setPadding(dp(8), dp(8), dp(8), dp(8));
        moreLayout.setVisibility(GONE);
        addView(moreLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        moreInputButton.setOnClickListener(v -> moreLayout.setVisibility(moreLayout.getVisibility() == VISIBLE ? GONE : VISIBLE));
        sendTextButton.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (text.trim().isEmpty()) {
                return;
            }
            inputText.setText("");
            if (messageHandler != null) {
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            }
        });
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public EditText getInputText() {
        return inputText;
    }

    public ImageView getMoreInputButton() {
        return moreInputButton;
    }

    public Button getSendTextButton() {
        return sendTextButton;
    }

    /** Adds an entry (icon above title) to the "more" panel; a tap runs its click listener. */
    public void addAction(InputMoreActionUnit action) {
        LinearLayout entry = new LinearLayout(getContext());
        entry.setOrientation(VERTICAL);
        entry.setGravity(Gravity.CENTER_HORIZONTAL);
        entry.setPadding(dp(8), 0, dp(8), 0);
        ImageView icon = new ImageView(getContext());
        if (action.getIconResId() != 0) {
            icon.setImageResource(action.getIconResId());
        }
        entry.addView(icon, new LayoutParams(dp(48), dp(48)));
        TextView title = new TextView(getContext());
        if (action.getTitleId() != 0) {
            title.setText(action.getTitleId());
        }
        entry.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        entry.setOnClickListener(v -> {
            if (action.getOnClickListener() != null) {
                action.getOnClickListener().onClick(v);
            }
        });
        moreLayout.addView(entry, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Set by ChatLayout: receives the text messages the user sends. */
    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public interface MessageHandler {

        void sendMessage(MessageInfo msg);
    }
}
