/* Stand-in for the zhpan indicator's IndicatorOptions (not served): what an indicator draws: the page count, the
 * slider shape, colours, sizes and gap (pixels). */
package com.zhpan.indicator.option;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

public class IndicatorOptions {
    public int pageSize;
    public int indicatorStyle = IndicatorStyle.CIRCLE;
    public int slideMode = IndicatorSlideMode.NORMAL;
    public int normalColor = 0x80FFFFFF;
    public int checkedColor = 0xFFFFFFFF;
    public int normalSliderWidth;
    public int checkedSliderWidth;
    public int sliderHeight;
    public int sliderGap;
}
