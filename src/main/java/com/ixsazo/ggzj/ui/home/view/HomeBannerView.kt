/*
 * Frame layout that inflates a banner carousel and configures it once in init. Start and stop of
 * auto-scrolling, and data refreshes, are forwarded to the carousel. Tapping a page whose type is
 * "1" and which has a refId opens the goods detail screen for that id; other pages do nothing on
 * tap. Because setBannerData ends with create(), setData supplies the items afterwards through
 * refreshData.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.home.HomeBannerInfo
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.home.HomeBannerAdapter
import com.ixsazo.ggzj.ui.home.HomeBannerAdapter.MyViewHolder
import com.ixsazo.ggzj.utils.getDp
import com.zhpan.bannerview.BannerViewPager

class HomeBannerView(context: Context,attrs: AttributeSet? = null): FrameLayout(context,attrs) {

    /**
     * Assigned in init before setBannerData runs, so it is already set whenever any public method
     * is called.
     */
    private lateinit var bannerView: BannerViewPager<HomeBannerInfo, MyViewHolder>


    init {
        View.inflate(context, R.layout.view_home_banner, this)
        bannerView = findViewById(R.id.bannerView)
        setBannerData()
    }

    fun startLoop(){
        bannerView?.startLoop()
    }

    fun stopLoop(){
        bannerView?.stopLoop()
    }

    fun setBannerData(){
        bannerView.apply {
            //开启自动播放
            setAutoPlay(true)
            //设置多久轮播一次
            setInterval(4000)
            //设置页面切换动画时间
            setScrollDuration(800)
            //设置 indicator 的样式
            setIndicatorStyle(4)
            //设置 indicator 的 slide 模式
            setIndicatorSlideMode(3)
            //设置 indicator 的控件高度
            setIndicatorHeight(getDp(2f))
            //设置 indicator 的控件宽度
            setIndicatorSliderWidth(getDp(10f), getDp(10f))
            //设置 indicator 的 gravity
            setIndicatorGravity(0);
            //设置 indicator 的 slide 颜色，或选中时的颜色
            setIndicatorSliderColor(
                resources.getColor(R.color.banner_dot_color_normal),
                Color.WHITE)

            // 设置页面切换回调
            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                // It only calls super, so selecting a page triggers nothing here.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                override fun onPageClick(position: Int) {
                    // position indexes the carousel's current data, which is the list most
                    // recently given to setData.
                    val data = getData()[position]
                    // A missing type becomes "-1", which fails the check below, so only type "1"
                    // navigates.
                    val type = data.type ?: "-1"
                    if (type == "1" && data.refId != null) {
                        // refId was checked for non-null above, so the empty-string fallback is
                        // never used in practice.
                        GoodsDetailActivity.startActivity(this@apply.context,data.refId ?: "")
                    }

                }
            })
            // 设置适配器
            setAdapter(HomeBannerAdapter())
            // All the settings above are applied before create() is called.
            create()
        }
    }

    fun setData(list: List<HomeBannerInfo>){
        // Replaces the displayed pages with the given list.
        bannerView?.refreshData(list)
    }
}
