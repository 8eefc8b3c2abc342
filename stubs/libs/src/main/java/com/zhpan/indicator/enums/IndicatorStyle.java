/* Stand-in for the zhpan indicator's IndicatorStyle (not served): the shape of the indicator's sliders. */
package com.zhpan.indicator.enums;

public class IndicatorStyle {
    public static final int CIRCLE = 0;
    public static final int ROUND_RECT = 4;
}
