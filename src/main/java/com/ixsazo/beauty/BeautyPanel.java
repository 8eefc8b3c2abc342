/*
 * Builds a vertical panel of five labelled sliders that run from 0 to 9 and start at the defaults
 * held in a BeautyParams instance. Moving a slider calls apply with that slider's fixed type
 * index, and apply sends the new level to the matching IBeautyKit method. No kit exists at
 * construction. Changes made before setProxy is called are dropped, not queued.
 */
package com.ixsazo.beauty;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * 美颜面板：每一项美颜一个滑杆（0-9），拖动后交给 {@link IBeautyKit} 生效
 */
public class BeautyPanel extends LinearLayout {

    /**
     * 美颜效果的执行者
     */
    public interface IBeautyKit {
        void setBeautyLevel(int level);

        void setWhitenessLevel(int level);

        void setRuddyLevel(int level);

        void setFaceSlimLevel(int level);

        void setEyeScaleLevel(int level);
    }

    private IBeautyKit mProxy;
    private final BeautyParams mParams = new BeautyParams();

    public BeautyPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 16 dp is multiplied by the screen density and truncated; at density 2.75 the padding is
        // 44 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // The third argument is the type index that apply switches on, so these indices must match
        // its cases. Any index outside 0 to 3 reaches setEyeScaleLevel.
        addItem("美颜", mParams.mBeautyLevel, 0);
        addItem("美白", mParams.mWhiteLevel, 1);
        addItem("红润", mParams.mRuddyLevel, 2);
        addItem("瘦脸", mParams.mFaceSlimLevel, 3);
        addItem("大眼", mParams.mBigEyeLevel, 4);
    }

    public void setProxy(IBeautyKit proxy) {
        mProxy = proxy;
    }

    private void addItem(String name, int value, final int type) {
        TextView label = new TextView(getContext());
        label.setText(name);
        addView(label);
        SeekBar seekBar = new SeekBar(getContext());
        seekBar.setMax(9);
        // The progress is set before the listener is attached, so the starting default is never
        // pushed to the kit.
        seekBar.setProgress(value);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so code-driven changes are applied too, and so is every
                // intermediate position during a drag.
                apply(type, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(seekBar);
    }

    private void apply(int type, int level) {
        if (mProxy == null) {
            return;
        }
        switch (type) {
            case 0:
                mProxy.setBeautyLevel(level);
                break;
            case 1:
                mProxy.setWhitenessLevel(level);
                break;
            case 2:
                mProxy.setRuddyLevel(level);
                break;
            case 3:
                mProxy.setFaceSlimLevel(level);
                break;
            default:
                mProxy.setEyeScaleLevel(level);
                break;
        }
    }
}
