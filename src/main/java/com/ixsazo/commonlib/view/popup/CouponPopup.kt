/*
 * Shows a bottom sheet listing coupons, each with its amount, use threshold, validity dates and a
 * claim button. Tapping claim on an unclaimed coupon marks that CouponInfo as claimed in place and
 * reports it through itemClick, while the popup stays open. Only the close icon dismisses the
 * popup. Rows are filled once in onCreate from list.
 */
package com.ixsazo.commonlib.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.R
import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.commonlib.utils.ToastUtils

@SuppressLint("ViewConstructor")
class CouponPopup(
    context: Context,
    var list: List<CouponInfo>
) : BottomPopupView(context) {
    var itemClick: (CouponInfo) -> Unit = {}

    override fun getImplLayoutId() = R.layout.layout_popup_coupon

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = CouponAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(list)


        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Declared inner so that row clicks can reach the popup's itemClick.
     */
    inner class CouponAdapter(data: List<CouponInfo>?) :
        BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.adapter_coupon, data) {
        override fun convert(helper: BaseViewHolder, item: CouponInfo) {

            val priceText = helper.getView<TextView>(R.id.priceText)
            val nameText = helper.getView<TextView>(R.id.nameText)
            val descText = helper.getView<TextView>(R.id.descText)
            val dateText = helper.getView<TextView>(R.id.dateText)

            priceText.text = "￥" + item.amount
            nameText.text = item.name
            // Only an exact 0.0 counts as no threshold; any other amount is shown as the minimum
            // order value.
            if (item.minPoint == 0.0) {
                descText.text = "无门槛使用"
            } else {
                descText.text = "订单满${item.minPoint}使用（不含邮费）"
            }
            // Missing start or end times are treated as empty strings before getDate trims them.
            dateText.text =
                "使用期限" + getDate(item.startTime ?: "") + " - " + getDate(item.endTime ?: "")

            val itemView = helper.getView<TextView>(R.id.getCouponText)
            // A null status counts as "0", which means unclaimed.
            if ((item.status ?: "0") == "0") {
                itemView.text = "领取"
            } else {
                itemView.text = "已领取"
            }
            itemView.setOnClickListener {
                if ((item.status ?: "0") == "0") {
                    // The status is changed on the item object before itemClick runs, so a second
                    // tap, or the same row after rebinding, shows it as claimed and only toasts.
                    item.status = "1"
                    itemView.text = "已领取"
                    itemClick(item)
                } else {
                    ToastUtils.showShort("已领取过该优惠券")
                }
            }
        }

        // Keeps only the date part of a "date time" string
        private fun getDate(date: String): String {
            return if (date.isNotEmpty()) {
                // Splits on single spaces, so "x y" gives "x", while text with no space or with
                // more than one space is returned whole.
                val split = date.split(" ")
                if (split.size == 2) {
                    split[0]
                } else {
                    date
                }
            } else {
                date
            }
        }
    }
}
