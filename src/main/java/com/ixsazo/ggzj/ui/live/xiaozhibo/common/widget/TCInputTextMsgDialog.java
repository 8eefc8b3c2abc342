/*
 * Builds a bottom-anchored dialog in code: a danmu checkbox, a single-line text field that takes
 * the remaining width, and a send button. Pressing send trims the text and passes it, with the
 * checkbox state, to the listener set through setmOnTextSendListener. It then clears the field and
 * dismisses the dialog, whether or not a listener is set.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 直播间输入框：输入文字点发送，勾选"弹幕"时作为弹幕发出
 */
public class TCInputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);
    }

    private final EditText mEditText;
    private final CheckBox mDanmuCheck;
    /**
     * May stay null; pressing send then only clears the field and closes the dialog.
     */
    private OnTextSendListener mOnTextSendListener;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);

        mDanmuCheck = new CheckBox(context);
        mDanmuCheck.setText("弹幕");
        layout.addView(mDanmuCheck);

        mEditText = new EditText(context);
        mEditText.setHint("和大家说点什么吧");
        mEditText.setSingleLine(true);
        // Width 0 with weight 1 lets the field fill whatever space the checkbox and button leave.
        layout.addView(mEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming can leave an empty string, which is still passed on; the listener
                // decides what to do with it.
                String msg = mEditText.getText().toString().trim();
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(msg, mDanmuCheck.isChecked());
                }
                // The checkbox is not reset, so the danmu choice carries over to the next message.
                mEditText.setText("");
                dismiss();
            }
        });
        layout.addView(sendButton);

        setContentView(layout);
        // Pins the dialog to the bottom of the screen; this is skipped when the dialog has no
        // window.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }
}
