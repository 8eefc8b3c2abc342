/*
 * Scrolls the goods-detail page to the section for the selected tab once goodDetail is loaded, and
 * keeps activity.isClickTab true for 200 ms so the scroll is marked as tab-driven.
 */
package com.ixsazo.ggzj.ui.common

import com.ixsazo.ggzj.MyApplication

class TabSelectListener(private val activity: GoodsDetailActivity) : (Int) -> Unit {

    override fun invoke(selectedPosition: Int) {
        if (activity.goodDetail == null) {
            return
        }
        activity.isClickTab = true
        when (selectedPosition) {
            0 -> activity.binding.scrollerLayout.scrollY = 0
            1 -> activity.binding.scrollerLayout.scrollToChild(activity.binding.commentLine)
            2 -> activity.binding.scrollerLayout.scrollToChild(activity.binding.detailLine)
            // Positions above 3 scroll nowhere but still set the flag.
            3 -> activity.binding.scrollerLayout.scrollToChild(activity.binding.recommendLine)
        }
        // 200ms 后重置点击标记
        MyApplication.mainHandler.postDelayed({
            activity.isClickTab = false
        }, 200)
    }
}
