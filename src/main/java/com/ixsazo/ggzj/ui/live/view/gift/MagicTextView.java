/*
 * Text view that draws a white glow around its text by using a centred shadow.
 */
package com.ixsazo.ggzj.ui.live.view.gift;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边文字（礼物数量 "x3"）：文字外围一圈白色光晕
 */
public class MagicTextView extends AppCompatTextView {

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 3 dp converted to pixels, for example 6 px at density 2, and the zero
        // offsets keep the glow centred on the glyphs.
        setShadowLayer(3 * getResources().getDisplayMetrics().density, 0, 0, Color.WHITE);
    }
}
