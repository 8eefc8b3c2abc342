/*
 * Binds each GoodHistoryInfo to an adapter_history row, loading its image through GlideHelper into
 * the row's ImageView and showing the name and price.
 */
package com.ixsazo.ggzj.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.mine.GoodHistoryInfo

class HistoryAdapter(data: MutableList<GoodHistoryInfo>?) : BaseQuickAdapter<GoodHistoryInfo, BaseViewHolder>(R.layout.adapter_history, data) {

    override fun convert(helper: BaseViewHolder, item: GoodHistoryInfo) {
        GlideHelper.loadImage(mContext, helper.getView<ImageView>(R.id.imageView), item.imageUrl)
        helper.setText(R.id.nameText,item.name)
        // The price is shown as it comes after a yuan sign, with no number formatting.
        helper.setText(R.id.priceText,"￥" + item.price)
    }
}
