/* Stand-in for XPopup's confirm and input-confirm popups (not served): a centred box built in code with the
 * title, the content, for asInputConfirm an input box, and cancel / confirm buttons that call their listeners
 * and dismiss the popup. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    private boolean hasInput;
    private CharSequence inputContent;
    private CharSequence hint;
    private OnInputConfirmListener inputConfirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    /** Turns this into an input popup: an input box holding inputContent, and confirm hands its text on. */
    public void setInput(CharSequence inputContent, CharSequence hint, OnInputConfirmListener listener) {
        this.hasInput = true;
        this.inputContent = inputContent;
        this.hint = hint;
        this.inputConfirmListener = listener;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        int pad = dp(16);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth(dp(280));

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            box.addView(titleView);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(context);
            contentView.setText(content);
            contentView.setTextSize(15);
            contentView.setPadding(0, dp(8), 0, dp(8));
            box.addView(contentView);
        }
        final EditText input = hasInput ? new EditText(context) : null;
        if (input != null) {
            input.setText(inputContent);
            input.setHint(hint);
            box.addView(input);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            // A null cancelText or confirmText gives a button with no text here, whereas XPopup
            // keeps its default wording.
            TextView cancel = button(cancelText, Color.GRAY);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
            buttons.addView(cancel);
        }
        TextView confirm = button(confirmText, XPopup.getPrimaryColor());
        // Always dismisses after the listeners run, whereas XPopup skips the dismissal when the
        // builder's autoDismiss is off.
        confirm.setOnClickListener(v -> {
            if (input != null && inputConfirmListener != null) {
                inputConfirmListener.onConfirm(input.getText().toString());
            }
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        buttons.addView(confirm);
        box.addView(buttons);

        getPopupContentView().addView(box);
    }

    private TextView button(CharSequence text, int color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setPadding(dp(16), dp(8), dp(16), dp(8));
        return button;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
