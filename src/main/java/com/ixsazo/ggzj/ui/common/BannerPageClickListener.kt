/*
 * A page-click handler for the goods-detail banner that does nothing, leaving taps to the views
 * inside each page.
 */
package com.ixsazo.ggzj.ui.common

import com.zhpan.bannerview.BannerViewPager

/**
 * Page clicks of the goods-detail banner. The banner adapter's own image and video views take the
 * taps (image viewer, play), so the page click itself does nothing.
 */
class BannerPageClickListener : BannerViewPager.OnPageClickListener {
    override fun onPageClick(position: Int) {
    }
}
