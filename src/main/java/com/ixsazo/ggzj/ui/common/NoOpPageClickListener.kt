/*
 * A banner page-click listener that ignores every click at any position.
 */
package com.ixsazo.ggzj.ui.common

import com.zhpan.bannerview.BannerViewPager

object NoOpPageClickListener : BannerViewPager.OnPageClickListener {
    override fun onPageClick(position: Int) {
    }
}
