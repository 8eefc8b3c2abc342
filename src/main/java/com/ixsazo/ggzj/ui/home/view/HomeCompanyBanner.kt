/*
 * Shows exhibition names as a vertically auto-scrolling banner, one ExhibitionInfo per page. The
 * constructor inflates the layout, finds the banner and configures it completely, including the
 * adapter and create(), so setData can be called at any later time. startLoop and stopLoop are
 * left to the host to pause and resume auto-play. The private adapter inflates one item layout per
 * page, and its holder writes the item's name into the title text.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.utils.getDp
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeCompanyBanner(context : Context, attrs:AttributeSet? = null) : FrameLayout(context,attrs) {

    /**
     * Nullable because it is filled by findViewById after inflation, and every use goes through a
     * safe call, so if the layout lacks bannerView this view simply shows nothing.
     */
    private var bannerView : BannerViewPager<ExhibitionInfo, CompanyBannerAdapter.MyViewHolder>? =null

    init {
        // Passing this as root attaches the inflated layout to this FrameLayout, so the returned
        // view is this and the lookup below searches its new children.
        val view = View.inflate(context,R.layout.view_home_company__banner,this)
        bannerView = view.findViewById(R.id.bannerView)
        setBannerData()
    }

    fun startLoop(){
        bannerView?.startLoop()
    }
    fun stopLoop(){
        bannerView?.stopLoop()
    }

    private fun setBannerData() {
        bannerView?.let {
            it.setAutoPlay(true)
            // Each page rests 2000 ms, then takes 800 ms to slide to the next one.
            it.setInterval(2000)
            it.setScrollDuration(800)
            it.setIndicatorStyle(4)
            it.setIndicatorSlideMode(3)
            it.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
            // The indicator is hidden, so the size, gravity and colour settings below have no
            // visible effect unless visibility changes.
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
            it.setAdapter(CompanyBannerAdapter())
            // Called last, after the adapter and all settings are in place; setData relies on this
            // having already run in init.
            it.create()
        }
    }

    fun setData(list : List<ExhibitionInfo>){
        // Replaces all shown pages with the list, so an empty list leaves the banner with no
        // pages.
        bannerView?.refreshData(list)
    }

    private class CompanyBannerAdapter : BaseBannerAdapter<ExhibitionInfo, CompanyBannerAdapter.MyViewHolder>() {
        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(holder: MyViewHolder, data: ExhibitionInfo, position: Int, pageSize: Int) {
            holder.bindData(data,position,pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_home_company_item
        }

        class MyViewHolder(itemView : View) : BaseViewHolder<ExhibitionInfo>(itemView){
            override fun bindData(data: ExhibitionInfo, position: Int, pageSize: Int) {
                findView<TextView>(R.id.titleText).let {
                    it.text = data.name
                }
            }

        }

    }

}
