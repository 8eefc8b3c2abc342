/*
 * Shows messages as a vertically auto-scrolling banner on a fixed background colour, one message
 * per page. setData wraps each GgzjMessageInfo in its own HomeMessageWrapper holding a one-element
 * list, and each page hands that list to a HomeMessageView. As in the other banners, the banner is
 * fully configured and created during construction, so data can be pushed in afterwards and
 * looping is started and stopped by the host.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.utils.getDp
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeDemandView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context,attrs){

    /**
     * Pages are HomeMessageWrapper items, not raw messages, because each page's HomeMessageView
     * takes a list.
     */
    private var bannerView : BannerViewPager<HomeMessageWrapper, DemandAdapter.MyViewHolder>? = null

    init {
        // The background belongs to this FrameLayout itself, so it shows around and behind the
        // inflated banner layout.
        setBackgroundColor(Color.parseColor("#FFEADD"))
        val view = View.inflate(context,R.layout.view_home_demand,this)
        bannerView = view.findViewById(R.id.bannerView)
        setBannerData()
    }

    fun startLoop(){
        bannerView?.startLoop()
    }

    fun stopLoop(){
        bannerView?.stopLoop()
    }

    /**
     * Public, unlike in the sibling banners, but init already calls it once, so the banner is
     * usable without calling it again.
     */
    fun setBannerData() {
        bannerView?.let {
            it.setAutoPlay(true)
            // Each message stays 3000 ms before an 800 ms slide to the next one.
            it.setInterval(3000)
            it.setScrollDuration(800)
            it.setIndicatorStyle(4)
            it.setIndicatorSlideMode(3)
            it.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            it.setIndicatorVisibility(View.INVISIBLE)
            it.setIndicatorHeight(getDp(2f))
            it.setIndicatorSliderWidth(getDp(10f),getDp(10f))
            it.setIndicatorGravity(0)
            it.setIndicatorSliderColor(it.resources.getColor(R.color.banner_dot_color_normal),Color.WHITE)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            it.setAdapter(DemandAdapter())
            it.create()
        }
    }

    /**
     * A null list is treated like an empty one and clears the banner. For example, three messages
     * give three pages, each wrapping a single-element list.
     */
    fun setData(list : List<GgzjMessageInfo>?){
        val demandList = mutableListOf<HomeMessageWrapper>()
        list?.forEach {
            // Wraps exactly one message per page, so the page count equals the number of messages.
            val homeMessageWrapper = HomeMessageWrapper(mutableListOf(it))
            demandList.add(homeMessageWrapper)
        }
        bannerView?.refreshData(demandList)
    }

    private class DemandAdapter : BaseBannerAdapter<HomeMessageWrapper, DemandAdapter.MyViewHolder>() {
        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(
            holder: MyViewHolder,
            data: HomeMessageWrapper,
            position: Int,
            pageSize: Int
        ) {
            holder.bindData(data,position,pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_demand_item
        }

        class MyViewHolder(itemView : View) : BaseViewHolder<HomeMessageWrapper>(itemView){
            override fun bindData(data: HomeMessageWrapper, position: Int, pageSize: Int) {
                // The view id is looked up in each page's item layout, and the wrapper's whole
                // list is handed to that page's HomeMessageView.
                findView<HomeMessageView>(R.id.homeMessageView).setData(data.list)
            }
        }
    }

}
