/*
 * Fills one search-result row with the item's name, type, price, address with distance, and image.
 * The price path is chosen in order: a surface price of zero shows fixed text, otherwise a
 * positive countdown selects the promotion price over the surface price. The old-price view is
 * then set up and finally hidden.
 */
package com.ixsazo.ggzj.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.GoodSearchInfo
import com.ixsazo.ggzj.utils.parsePrice
import com.ixsazo.ggzj.utils.setPrice

class HomeSearchAdapter(data: MutableList<GoodSearchInfo>?) : BaseQuickAdapter<GoodSearchInfo, BaseViewHolder>(R.layout.adapter_home_search, data){

    override fun convert(helper: BaseViewHolder, item: GoodSearchInfo) {
        helper.setText(R.id.titleText, item.name)
        helper.setText(R.id.descText, item.typeName)

        val priceText = helper.getView<TextView>(R.id.priceText)
        val oldPriceText = helper.getView<TextView>(R.id.oldPriceText)
        // A missing or unparseable surface price defaults to 1.0, so only a value parsing to zero,
        // such as "0" or "0.00", takes this branch.
        if ((item.surfacePrice?.toDoubleOrNull() ?: 1.0) == 0.0) {
            priceText.text = "价格面议"
            oldPriceText.visibility = View.GONE
        } else {
            // A countdown of 3600 shows the promotion price; a null or zero countdown falls back
            // to the surface price.
            when {
                (item.countdown ?: 0L) > 0L -> {
                    priceText.setPrice(item.promotionPrice?.parsePrice() ?: "", 12, 16)
                }

                else -> {
                    priceText.setPrice(item.surfacePrice?.parsePrice() ?: "", 12, 16)
                }
            }

            // Compares raw strings, so "10" and "10.00" count as different prices.
            val hasDiffPrice = item.surfacePrice != item.originalPrice

            if (hasDiffPrice) {
                oldPriceText.visibility = View.VISIBLE
                oldPriceText.setPrice(item.originalPrice?.parsePrice() ?: "", 8, 10, true)
            } else {
                oldPriceText.visibility = View.GONE
            }
        }
        // The old price is always hidden in search results
        oldPriceText.visibility = View.GONE

        // A null distance adds nothing, leaving a trailing space after the address.
        val distance = if (item.distance == null) "" else "${item.distance}公里"
        helper.setText(R.id.distanceText, "${item.shipAddr} $distance")

        val imageView = helper.getView<ImageView>(R.id.imageView)
        GlideHelper.loadImage(imageView.context, imageView, item.imageUrl ?: "")
    }

}
