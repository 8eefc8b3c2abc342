/*
 * Lists an order's goods in a centered popup so the user can pick one to refund. Each OrderGood is
 * wrapped in an OrderGoodWrap that carries a checked flag. Tapping a row checks only that row, and
 * the submit button passes the checked good to onItemClick before dismissing. Submitting with
 * nothing checked shows a toast and keeps the popup open.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.good.OrderGood

class RefundGoodPopup(
    context: Context,
    var orderGoodList: List<OrderGood>
) : CenterPopupView(context) {

    /**
     * Receives the chosen good on submit. It defaults to doing nothing, so it must be set before
     * the user can submit.
     */
    var onItemClick: (orderGood: OrderGood) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        // Every wrapper starts unchecked, so submit fails until a row is tapped. With an empty
        // orderGoodList the list is empty, and submit always shows the toast.
        val dataList = orderGoodList.map { OrderGoodWrap(false, it) }
        adapter.setNewData(dataList)
        findViewById<TextView>(R.id.cancelText)
            .setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.submitText)
            .setOnClickListener {
                val checkData = adapter.data.firstOrNull { it.isChecked }
                if (checkData == null) {
                    ToastUtils.showShort("请选择您要退款的商品")
                } else {
                    onItemClick(checkData.orderGood)
                    dismiss()
                }
            }
        // single selection: only the tapped item stays checked
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isChecked = false }
            adapter.data[position].isChecked = true
            // A full refresh is needed because the previously checked row, wherever it is, must
            // redraw with its unchecked icon.
            adapter.notifyDataSetChanged()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_refund_good
    }

    data class OrderGoodWrap(var isChecked: Boolean, var orderGood: OrderGood)

    private class MyAdapter(data: MutableList<OrderGoodWrap>?) :
        BaseQuickAdapter<OrderGoodWrap, BaseViewHolder>(R.layout.adapter_refund_good, data) {
        override fun convert(helper: BaseViewHolder, item: OrderGoodWrap) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val checkboxImage = helper.getView<ImageView>(R.id.checkboxImage)
            // The icon is set in both branches because recycled view holders would otherwise keep
            // the image from their last item.
            if (item.isChecked) {
                checkboxImage.setImageResource(R.mipmap.ic_cart_checked)
            } else {
                checkboxImage.setImageResource(R.mipmap.ic_cart_unchecked)
            }
            GlideHelper.loadImage(mContext, imageView, item.orderGood.productSpecImage)
            helper.setText(R.id.shopNameText, item.orderGood.productName)
            helper.setText(R.id.descText, item.orderGood.productSpecName)
        }

    }
}
