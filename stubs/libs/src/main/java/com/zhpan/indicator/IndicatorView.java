/* Stand-in for the zhpan IndicatorView (not served): draws one slider per page in a row, the selected one in the
 * checked colour and width, as circles, dashes or round rectangles. */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.enums.IndicatorStyle;
import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends BaseIndicatorView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorOptions o = getIndicatorOptions();
        int n = o.pageSize;
        int width = n == 0 ? 0 : o.checkedSliderWidth + (n - 1) * (o.normalSliderWidth + o.sliderGap);
        setMeasuredDimension(width, sliderHeight(o));
    }

    private static int sliderHeight(IndicatorOptions o) {
        if (o.indicatorStyle == IndicatorStyle.CIRCLE) return Math.max(o.normalSliderWidth, o.checkedSliderWidth);
        return o.sliderHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        IndicatorOptions o = getIndicatorOptions();
        int height = sliderHeight(o);
        float left = 0;
        for (int i = 0; i < o.pageSize; i++) {
            // Only the current page is drawn as checked, with no in-between state while paging;
            // the library's IndicatorView can also draw the slide as the pager scrolls, depending
            // on its slide mode.
            boolean checked = i == getCurrentPosition();
            int width = checked ? o.checkedSliderWidth : o.normalSliderWidth;
            paint.setColor(checked ? o.checkedColor : o.normalColor);
            if (o.indicatorStyle == IndicatorStyle.CIRCLE) {
                canvas.drawCircle(left + width / 2f, height / 2f, width / 2f, paint);
            } else if (o.indicatorStyle == IndicatorStyle.ROUND_RECT) {
                canvas.drawRoundRect(left, 0, left + width, height, height / 2f, height / 2f, paint);
            } else {
                canvas.drawRect(left, 0, left + width, height, paint);
            }
            left += width + o.sliderGap;
        }
    }
}
