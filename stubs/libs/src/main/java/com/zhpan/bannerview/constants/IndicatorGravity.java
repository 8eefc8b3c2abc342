/* Stand-in for BannerViewPager's IndicatorGravity (not served): where the indicator sits along the banner's
 * bottom edge. */
package com.zhpan.bannerview.constants;

public class IndicatorGravity {
    public static final int CENTER = 0;
    public static final int START = 2;
    public static final int END = 4;
}
