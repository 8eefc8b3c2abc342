/*
 * Supplies home-screen banner pages from HomeBannerInfo items: each page is inflated from
 * R.layout.adapter_home_banner, its holder rounds the image corners once when it is created, and
 * each bind loads the item's imgUrl through GlideHelper into that same image view.
 */
package com.ixsazo.ggzj.ui.home

import android.view.View
import android.widget.ImageView

import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.home.HomeBannerInfo
import com.ixsazo.ggzj.view.CornerImageView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter: BaseBannerAdapter<HomeBannerInfo,HomeBannerAdapter.MyViewHolder>() {
    override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
        return MyViewHolder(itemView)
    }

    override fun onBind(holder: MyViewHolder, data: HomeBannerInfo, position: Int, pageSize: Int) {
        holder.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_home_banner
    }

    class MyViewHolder(itemView : View):BaseViewHolder<HomeBannerInfo>(itemView){
        init {
            // The radius is 8 dp converted to pixels for the screen density, e.g. 16 px at density
            // 2. It is set in init, so a reused holder keeps it without reapplying on each bind.
            findView<CornerImageView>(R.id.banner_image).setRoundCorner(DisplayUtil.dip2px(itemView.context,8F))
        }
        override fun bindData(data: HomeBannerInfo, position: Int, pageSize: Int) {
            val imgView = findView<ImageView>(R.id.banner_image)
            // A null imgUrl is replaced by an empty string before loading.
            GlideHelper.loadImage(imgView.context,imgView,data.imgUrl?:"")
        }
    }
}
