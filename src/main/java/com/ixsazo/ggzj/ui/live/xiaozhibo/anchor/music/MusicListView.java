/*
 * A ListView subclass that adds no behaviour. Both constructors pass their arguments straight to
 * ListView, so it lays out and scrolls exactly like a plain ListView.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.anchor.music;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 背景音乐列表
 */
public class MusicListView extends ListView {

    public MusicListView(Context context) {
        super(context);
    }

    public MusicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
