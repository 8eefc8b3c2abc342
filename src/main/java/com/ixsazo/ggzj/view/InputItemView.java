package com.ixsazo.ggzj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsazo.ggzj.R;

/**
 * 输入行：左边标题，右边输入框。
 * 设置了点击监听的行（选择日期、类型等）输入框不可编辑，点击整行回调。
 * Java类：调用方既用content属性也调用getContent()/setContent()。
 */
public class InputItemView extends LinearLayout {
    private final TextView titleText;
    private final EditText contentEdit;

    public InputItemView(Context context) {
        this(context, null);
    }

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleText = new TextView(context);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        contentEdit = new EditText(context);
        contentEdit.setBackground(null);
        contentEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(contentEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputItemView);
        titleText.setText(a.getString(R.styleable.InputItemView_title));
        a.recycle();
    }

    public String getContent() {
        return contentEdit.getText().toString();
    }

    public void setContent(String content) {
        contentEdit.setText(content);
    }

    /**
     * 输入框是否可编辑
     */
    public void setEnable(boolean enable) {
        contentEdit.setEnabled(enable);
    }

    public void addTextChangeListener(TextWatcher watcher) {
        contentEdit.addTextChangedListener(watcher);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        contentEdit.setFocusable(false);
        contentEdit.setOnClickListener(v -> performClick());
    }
}
