/*
 * Shows HomeDirectItem images in an auto-playing banner with a small indicator, and opens an
 * exhibition detail screen when certain items are tapped. The banner is configured and created in
 * the constructor. setData swaps in a new item list, and the host drives startLoop and stopLoop.
 * The nested adapter is public and inflates one image item per page, and its holder loads each
 * item's imageUrl with Glide at the image's original size, using a default drawable both while
 * loading and on failure.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.home.HomeDirectItem
import com.ixsazo.ggzj.ui.home.exhibition.ExhibitionDetailActivity
import com.ixsazo.ggzj.utils.getDp
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeFestivalBannerView(context : Context,attrs : AttributeSet? = null) : FrameLayout(context,attrs){

    /**
     * Typed to the public FestivalBannerAdapter's holder, so this field and the adapter must agree
     * on HomeDirectItem.
     */
    private var bannerView : BannerViewPager<HomeDirectItem, FestivalBannerAdapter.MyViewHolder>? = null

    init {
        val view = View.inflate(context,R.layout.view_home_festival_banner,this)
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
            // Pages change every 4000 ms with an 800 ms slide. No orientation is set here, unlike
            // the two ticker banners.
            it.setInterval(4000)
            it.setScrollDuration(800)
            it.setIndicatorStyle(4)
            it.setIndicatorSlideMode(3)
            // Unlike the other home banners, the indicator visibility is not set to INVISIBLE
            // here, so these thinner and narrower indicator sizes are the ones meant to be seen.
            it.setIndicatorHeight(getDp(1f))
            it.setIndicatorSliderWidth(getDp(6f),getDp(6f))
            it.setIndicatorGravity(0)
            it.setIndicatorSliderColor(it.resources.getColor(R.color.banner_dot_color_normal),Color.WHITE)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })

            it.setOnPageClickListener(object : BannerViewPager.OnPageClickListener{
                override fun onPageClick(position: Int) {
                    // Reads the item from the banner's own current data, so it reflects the latest
                    // refreshData list.
                    val data = it.data[position]
                    // Only items of type "1" that carry a refId navigate, and taps on any other
                    // item do nothing.
                    if(data.type == "1" && data.refId != null){//展馆
                        ExhibitionDetailActivity.startActivity(it.context, data.refId ?: "")
                    }
                }
            })

            it.setAdapter(FestivalBannerAdapter())
            it.create()
        }
    }

    fun setData(list : List<HomeDirectItem>){
        // An empty list clears the banner, and later clicks resolve against whatever list was last
        // passed here.
        bannerView?.refreshData(list)
    }

     class FestivalBannerAdapter : BaseBannerAdapter<HomeDirectItem, FestivalBannerAdapter.MyViewHolder>(){
        override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView)
        }

        override fun onBind(holder: MyViewHolder, data: HomeDirectItem, position: Int, pageSize: Int) {
            holder.bindData(data,position,pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.adapter_home_festival_banner
        }

        class MyViewHolder(itemView: View) : BaseViewHolder<HomeDirectItem>(itemView){
            override fun bindData(data: HomeDirectItem, position: Int, pageSize: Int) {
                findView<ImageView>(R.id.banner_image).let {
                    // SIZE_ORIGINAL asks Glide for the image at its source dimensions instead of
                    // the ImageView's size. The same default drawable is shown while loading and
                    // after an error.
                    val options = RequestOptions()
                        .placeholder(R.mipmap.ic_good_default)
                        .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)
                        .error(R.mipmap.ic_good_default)

                    Glide.with(it.context)
                        .load((data.imageUrl  ?: ""))
                        .apply(options)
                        .into(it)
                }
            }
        }
    }
}
