/*
 * Feeds a banner view with image URL strings: the adapter inflates R.layout.banner_layout for each
 * page, wraps it in MyViewHolder, and hands every bind to the holder, which labels the page with
 * its position and loads the URL into the image view.
 */
package com.ixsazo.ggzj.ui.demo

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MyBannerAdapter : BaseBannerAdapter<String, MyBannerAdapter.MyViewHolder>() {
    override fun createViewHolder(itemView: View, viewType: Int): MyViewHolder {
        return MyViewHolder(itemView)
    }

    override fun onBind(holder: MyViewHolder, data: String, position: Int, pageSize: Int) {
        holder.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_layout
    }

    class MyViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {

        override fun bindData(data: String, position: Int, pageSize: Int) {
            val imageView = findView<ImageView>(R.id.banner_image)
            val describeTv = findView<TextView>(R.id.tv_describe)
            describeTv.text = "我是第$position"
            // The image view's own context is passed to GlideHelper along with the raw string as
            // the image source.
            GlideHelper.loadImage(imageView.context, imageView, data)
        }
    }
}
