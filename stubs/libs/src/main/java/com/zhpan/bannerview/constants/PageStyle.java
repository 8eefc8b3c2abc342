/* Stand-in for BannerViewPager's PageStyle (not served): NORMAL shows one page; the MULTI_PAGE styles show the
 * neighbouring pages' edges (revealWidth), MULTI_PAGE_SCALE with the side pages scaled down. */
package com.zhpan.bannerview.constants;

public class PageStyle {
    public static final int NORMAL = 0;
    public static final int MULTI_PAGE = 2;
    public static final int MULTI_PAGE_SCALE = 8;
}
