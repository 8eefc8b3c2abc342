/*
 * Shows recommended goods in a two-column grid, sizing each image from the screen width, and fills
 * every row with the same fixed name, price and image, whatever the item string holds.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R

//商品列表
class ShopGoodAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_good_recommend, data) {

    /**
     * Screen width minus three 8dp gaps (both edges and the middle), split into two columns.
     * Example: 1080px wide with 8dp = 24px gives (1080 - 72) / 2 = 504px.
     */
    private val imageWidth by lazy {
        (DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(mContext, 8f) * 3) / 2
    }
    private val imageHeight by lazy {
        // Example: 504 * 7 / 6 = 588px with integer division.
        imageWidth * 7 / 6
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val good_image_view = helper.getView<ImageView>(R.id.good_image_view)
        // The size is written on every bind, so each recycled row gets the computed cell size.
        val layoutParams = good_image_view.layoutParams
        layoutParams.width = imageWidth
        layoutParams.height = imageHeight
        good_image_view.layoutParams = layoutParams

        helper.setText(R.id.good_name_text, "飞天茅台53度500ml 2017年")
        helper.setText(R.id.priceText, "￥2859.00")
        GlideHelper.loadImage(helper.itemView.context, good_image_view, "http://img13.360buyimg.com/n7/jfs/t1543/290/756144447/189053/4ecbdf95/55a8cdfcNfdfe0461.jpg")
    }
}
