/*
 * Shows a confirm-order card for one shop's cart lines: a header with logo, name, item count,
 * freight and total, and a list of rows bound by the inner adapter. setData stores the list and
 * fills the header and rows. shopId and totalPrice read that stored list, so setData must run
 * first, or the lateinit list throws. The adapter prices each row with the same formula as
 * totalPrice and shares the df formatter.
 */
package com.ixsazo.ggzj.ui.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.databinding.VeiwCartConfirmOrderBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class CartConfirmOrderView : FrameLayout {

    private lateinit var list: List<CartInfo>

    private lateinit var binding: VeiwCartConfirmOrderBinding
    private lateinit var adapter: MyAdapter
    /**
     * Two fixed decimals; the constructor sets HALF_DOWN, so exact positive ties round down, e.g.
     * 1.125 formats as "1.12".
     */
    val df = DecimalFormat("0.00")

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        binding = VeiwCartConfirmOrderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        df.roundingMode = RoundingMode.HALF_DOWN
        initView()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    fun setData(list: List<CartInfo>) {
        this.list = list
        // An empty list is still stored, but the header and rows keep whatever was shown before.
        if (list.isEmpty()) return
        // Header values come from the first item only, so all items are treated as one shop with
        // one freight charge.
        GlideHelper.loadImage(context, binding.shopImage, list[0].shopLogoUrl)
        binding.shopNameText.text = list[0].shopName
        binding.countText.text = "共${list.size}件"
        binding.freightText.text = "+￥${list[0].freightPrice ?: 0.0}"
        binding.moneyText.text = "￥${df.format(totalPrice)}"
        adapter.setNewData(list)
    }

    /**
     * Empty string when the list is empty or the first item has no shopId.
     */
    val shopId: String get() {
        var shopId = ""
        if (list.isNotEmpty()) {
            shopId = list[0].shopId ?: ""
        }
        return shopId
    }

    val note: String get() {
        return binding.noteEdit.text.toString()
    }

    /**
     * For each item, adds price × leverage × quantity plus the extra-service total, then adds one
     * freight charge taken from the first item. A zero or missing diyResult or extraResult counts
     * as a multiplier of 1, and a missing quantity counts as 1. Example: price 10, diyResult 0,
     * quantity 2, extraQuantity 3, extraPrice 5, extraResult 2 gives 10×1×2 + 3×5×2 = 50, plus
     * freight 8 = 58.
     */
    val totalPrice: Double get() {
        val freightPrice = list.firstOrNull()?.freightPrice ?: 0.0
        var totalPrice = 0.0
        for (info in list) {
            val price = info.price ?: 0.0
            val leverage = ((info.diyResult ?: 0.0).let { if (it == 0.0) 1.0 else it })
            val count = info.quantity ?: 1
            val extraCount = info.extraQuantity ?: 0
            val diyMultiple = ((info.extraResult ?: 0.0).let { if (it == 0.0) 1.0 else it })
            val extraPrice = info.extraPrice ?: 0.0
            val extraTotal = if (extraCount == 0) 0.0 else extraCount * extraPrice * diyMultiple
            totalPrice += price * leverage * count + extraTotal
        }
        return totalPrice + freightPrice
    }

    private inner class MyAdapter(data: MutableList<CartInfo>?) :
        BaseQuickAdapter<CartInfo, BaseViewHolder>(
            R.layout.adapter_cart_good_item,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: CartInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.specImage)
            helper.setText(R.id.goodNameText, item.productName)
            helper.setText(R.id.specText, item.specName)

            val price = item.price ?: 0.0
            val leverage = ((item.diyResult ?: 0.0).let { if (it == 0.0) 1.0 else it })
            val extraCount = item.extraQuantity ?: 0
            val diyMultiple = ((item.extraResult ?: 0.0).let { if (it == 0.0) 1.0 else it })
            val extraPrice = item.extraPrice ?: 0.0
            val extraTotal = if (extraCount == 0) 0.0 else extraCount * extraPrice * diyMultiple

            helper.setText(R.id.extraPriceText, "附加服务：¥${df.format(extraTotal)}")

            val count = item.quantity ?: 1
            // The row shows the per-unit price after leverage; unlike totalPrice, the quantity is
            // printed on its own line and is not multiplied in.
            val priceTotal = price * leverage
            helper.setText(R.id.priceText, "¥ ${df.format(priceTotal)}\nx${count}")
        }
    }
}
