/* Stand-in for BannerViewPager's PageStyle (not served): NORMAL shows one page; MULTI_PAGE_SCALE shows the
 * neighbouring pages' edges (revealWidth) with the side pages scaled down. */
package com.zhpan.bannerview.constants;

public class PageStyle {
    public static final int NORMAL = 0;
    public static final int MULTI_PAGE_SCALE = 8;
}
