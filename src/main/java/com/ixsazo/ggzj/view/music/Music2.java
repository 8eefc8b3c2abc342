package com.ixsazo.ggzj.view.music;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 第二个飘动的音符，比第一个晚一秒出发
 */
public class Music2 extends Music {

    public Music2(Context context) {
        super(context);
    }

    public Music2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String getNote() {
        return "\u266B";
    }

    @Override
    protected long getStartDelay() {
        return 1000;
    }
}
