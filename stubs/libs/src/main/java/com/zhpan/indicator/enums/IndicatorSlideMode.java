/* Stand-in for the zhpan indicator's IndicatorSlideMode (not served): how the checked slider moves between pages
 * (the stand-in moves it when the page is selected, whatever the mode). */
package com.zhpan.indicator.enums;

public class IndicatorSlideMode {
    public static final int NORMAL = 0;
    public static final int WORM = 3;
}
