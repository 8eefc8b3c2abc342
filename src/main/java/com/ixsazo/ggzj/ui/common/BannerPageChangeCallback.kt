/*
 * Pauses or resumes the banner's video as pages change, but only when the first banner item is a
 * video: selecting position 0 resumes the activity's bannerAdapter, and any other position pauses
 * it.
 */
package com.ixsazo.ggzj.ui.common

import androidx.viewpager2.widget.ViewPager2
import com.ixsazo.ggzj.data.common.GoodDetailBannerInfo
import com.zhpan.bannerview.BannerViewPager

// 页面切换监听
class BannerPageChangeCallback(private val pager: BannerViewPager<*, *>, private val activity: GoodsDetailActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Only item 0 is checked, so the pager data must be non-empty and hold a
        // GoodDetailBannerInfo there.
        val info = pager.data[0] as GoodDetailBannerInfo
        // 当存在视频 并且切到非第一位时 要停止播放视频
        if (info.isVideo) {
            if (position == 0) {
                activity.bannerAdapter?.onResume()
            } else {
                activity.bannerAdapter?.onPause()
            }

        }
    }
}
