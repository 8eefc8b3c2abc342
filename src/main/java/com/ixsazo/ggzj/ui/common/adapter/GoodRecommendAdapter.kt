/*
 * Binds one recommended good into a list item. The image is sized for two columns, the name and
 * price are filled in, and the picture is loaded. Tapping the similar-goods label opens the
 * similarity screen for that item's id.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.RecommendGoodInfo
import com.ixsazo.ggzj.ui.home.SeeSimilarityActivity
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice

class GoodRecommendAdapter(data: List<RecommendGoodInfo>?) :
    BaseQuickAdapter<RecommendGoodInfo, BaseViewHolder>(R.layout.adapter_good_recommend, data) {

    /**
     * Computed once on first use and then shared by every item: the screen width minus three 8dp
     * gaps, halved. For example, a 1080px screen at density 3 has 24px gaps, so (1080 - 72) / 2 =
     * 504.
     */
    private val imageWidth: Int by lazy { (DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(mContext, 8f) * 3) / 2 }
    /**
     * Height keeps a 6:7 ratio to the width, so 504 * 7 / 6 = 588.
     */
    private val imageHeight: Int by lazy { imageWidth * 7 / 6 }

    override fun convert(helper: BaseViewHolder, item: RecommendGoodInfo) {
        val imageView = helper.getView<ImageView>(R.id.good_image_view)
        val lp = imageView.layoutParams
        lp.width = imageWidth
        lp.height = imageHeight
        imageView.layoutParams = lp
        helper.setText(R.id.good_name_text, item.name)

        val priceText = helper.getView<TextView>(R.id.priceText)
        // 价格为 0 时显示面议，无法解析时按有价格处理
        if ((item.surfacePrice?.toDoubleOrNull() ?: 1.0) != 0.0) {
            // A null surfacePrice passes the check above as 1.0, so it reaches here and an empty
            // string is shown as the price.
            val value = item.surfacePrice?.let { it.parsePrice() } ?: ""
            priceText.setPrice(value, 12, 16)
        } else {
            priceText.text = "价格面议"
        }

        GlideHelper.loadImage(helper.itemView.context, imageView, item.imageUrl)
        helper.getView<View>(R.id.similarText).setOnClickListener {
            // A null id is passed on as an empty string.
            SeeSimilarityActivity.startActivity(mContext, item.id ?: "")
        }
    }
}
