/*
 * Renders a two-column feed of goods and ad images from MultipleHomeGoodItem objects, picking a
 * layout by item type. convert sends each row to convertNormalGood or convertAd. Normal rows are
 * sized from a width and height computed once per adapter. They then fill the name, deposit,
 * price, location and VIP price, and set visibility in both branches so recycled rows carry no
 * stale state.
 */
package com.ixsazo.ggzj.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.utils.parsePrice

class FeedsListAdapter(data: MutableList<MultipleHomeGoodItem>?) :
    BaseMultiItemQuickAdapter<MultipleHomeGoodItem, BaseViewHolder>(data) {
    /**
     * Screen width minus three 8dp gaps, split in two. On a 1080px screen at density 3 this is
     * (1080 - 72) / 2 = 504px.
     */
    private val imageWidth by lazy {
        (DisplayUtil.getScreenWidth() - (DisplayUtil.dip2px(mContext, 8f) * 3)) / 2
    }

    private val imageHeight by lazy {
        // Keeps a 6:7 width-to-height ratio using integer math, so a width of 504px gives a height
        // of 588px.
        imageWidth * 7 / 6
    }

    /**
     * Item type 0 is a normal good and 1 is an ad. convert leaves rows of any other type unbound.
     */
    init {
        addItemType(0, R.layout.adapter_feeds_list)
        addItemType(1, R.layout.adapter_feeds_ad)
    }

    override fun convert(helper: BaseViewHolder, item: MultipleHomeGoodItem) {
        when (helper.itemViewType) {
            0 -> {//普通商品
                convertNormalGood(helper, item)
            }
            1 -> {//广告
                convertAd(helper, item)
            }
        }
    }

    private fun convertNormalGood(helper: BaseViewHolder, item: MultipleHomeGoodItem) {
        //调整商品图片
        val goodImageView = helper.getView<ImageView>(R.id.good_image_view)
        val imageParams = goodImageView.layoutParams
        imageParams.width = imageWidth
        imageParams.height = imageHeight
        goodImageView.layoutParams = imageParams
        //商品图片
        GlideHelper.loadImage(
            helper.itemView.context,
            goodImageView,
            item.imageUrl
        )
        //商品名称
        val nameText = helper.getView<TextView>(R.id.good_name_text)
        //定金金额
        val depositText = helper.getView<TextView>(R.id.depositPriceText)
        //商品类型：1精选、2自营、3二手
        val iconResId = when (item.productType) {
            "1" -> R.mipmap.ic_careful_choose
            "2" -> R.mipmap.ic_self_support
            "3" -> R.mipmap.ic_two_hand
            else -> -1
        }

        // setGone(id, true) shows the view and false hides it, so the deposit row appears only for
        // sell type "1". With no icon (-1), no space is added after the image span.
        if (item.sellType == "1") {//1定金预售
            nameText.text = SpanUtils().appendImage(iconResId, 2)
                .append(if (iconResId == -1) "" else " ")
                .append("【预售】${item.name}")
                .create()
            //显示定金
            helper.setGone(R.id.depositLayout, true)
            depositText.text = "${item.subPrice}"
        } else {
            nameText.text = SpanUtils().appendImage(iconResId, 2)
                .append(if (iconResId == -1) "" else " ")
                .append(item.name ?: "")
                .create()
            //隐藏定金
            helper.setGone(R.id.depositLayout, false)
        }

        //商品价格
        if ((item.surfacePrice?.toDoubleOrNull() ?: 1.0) != 0.0) {
            // A null or non-numeric surfacePrice falls back to 1.0 and lands in this branch. Only
            // a value that parses to zero, such as "0" or "0.00", switches to the negotiable-price
            // text with the unit hidden.
            helper.setGone(R.id.good_price_unit_text, true)
            helper.setText(R.id.good_price_text, item.surfacePrice?.parsePrice())
        } else {
            helper.setGone(R.id.good_price_unit_text, false)
            helper.setText(R.id.good_price_text, "价格面议")
        }
        //位置和距离
        helper.setText(
            R.id.locationText,
            "${item.shipAddr} ${item.distance?.let { "${item.distance}公里" } ?: ""}"
        )

        //VIP价格
        val vipPriceText = helper.getView<TextView>(R.id.vipPriceText)
        val vipPrice = item.vipPrice
        // A null, zero or negative VIP price hides the label. Any positive value shows it with a ￥
        // prefix.
        if (vipPrice != null && vipPrice > 0) {
            vipPriceText.visibility = View.VISIBLE
            vipPriceText.text = "￥${vipPrice.parsePrice()}"
        } else {
            vipPriceText.visibility = View.GONE
        }
    }

    private fun convertAd(helper: BaseViewHolder, item: MultipleHomeGoodItem) {
        val adImageView = helper.getView<ImageView>(R.id.adImage)
        //点击查看大图
        adImageView.setOnClickListener {
            // The listener is set again on every bind, so it uses this row's item. A null imageUrl
            // opens the viewer with an empty string.
            PopupHelper.showImageViewerDialog(
                mContext,
                adImageView,
                item.imageUrl ?: ""
            )
        }
        GlideHelper.loadImage(helper.itemView.context, adImageView, item.imageUrl)
    }

}
