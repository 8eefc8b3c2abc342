/* Stand-in for the zhpan indicator's BaseIndicatorView (not served): an indicator view that keeps the options and
 * the selected page and redraws when they change; subclasses draw it. */
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public abstract class BaseIndicatorView extends View implements IIndicator {

    private IndicatorOptions options = new IndicatorOptions();
    private int currentPosition;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
    }

    public IndicatorOptions getIndicatorOptions() {
        return options;
    }

    public int getPageSize() {
        return options.pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Unlike the library's view, which is itself a ViewPager page change listener, this stub has
     * no onPageScrolled, so it can't be added as a listener.
     */
    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    public void notifyDataChanged() {
        if (currentPosition >= options.pageSize) currentPosition = 0;
        requestLayout();
        invalidate();
    }
}
