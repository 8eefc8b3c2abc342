/*
 * A LinearLayout subclass with no added behaviour. Both constructors forward to LinearLayout, so
 * its children and attributes come from whatever layout inflates it.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面标题栏
 */
public class TCActivityTitle extends LinearLayout {

    public TCActivityTitle(Context context) {
        super(context);
    }

    public TCActivityTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
