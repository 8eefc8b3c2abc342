/*
 * Shows a bottom sheet listing CouponInfo entries and reports the coupon the user picks through
 * itemClick. The constructor list is pushed into the inner adapter once, in onCreate. Tapping a
 * row, or a row's use-coupon view, closes the popup and passes that coupon to itemClick. The close
 * image only dismisses.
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

class MyCouponPopup(
    context: Context,
    var list: List<CouponInfo>
) : BottomPopupView(context) {
    /**
     * Receives the chosen coupon. The default does nothing, so callers assign it before the user
     * can tap.
     */
    var itemClick: (CouponInfo) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_coupon
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter starts empty. Its rows come from setNewData(list) below.
        val adapter = MyCouponAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(list)

        // position indexes adapter.data, which holds the list given to setNewData. The popup is
        // dismissed before the callback runs.
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            val item = adapter.data[position]
            itemClick.invoke(item)
        }

        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
    }


    /**
     * Inner so that convert can reach the outer itemClick and dismiss().
     */
    inner class MyCouponAdapter(data: List<CouponInfo>?) :
        BaseQuickAdapter<CouponInfo, BaseViewHolder>(
            R.layout.adapter_my_coupon,
            data
        ) {

        override fun convert(helper: BaseViewHolder, item: CouponInfo) {
            val price = helper.getView<TextView>(R.id.priceText)
            val name = helper.getView<TextView>(R.id.nameText)
            val desc = helper.getView<TextView>(R.id.descText)
            val date = helper.getView<TextView>(R.id.dateText)

            price.text = "￥${item.amount}"
            name.text = item.name

            // A minimum of exactly 0.0 selects the fixed no-minimum text. Any other value is shown
            // inside the order-minimum text.
            if (item?.minPoint == 0.0) {
                desc.text = "无门槛使用"
            } else {
                desc.text = "订单满${item?.minPoint}使用（不含邮费）"
            }

            // A null time becomes an empty string, which getDate returns unchanged, so that end of
            // the range shows blank.
            val startDate = getDate(item.startTime ?: "")
            val endDate = getDate(item.endTime ?: "")
            date.text = "使用期限" + startDate + " - " + endDate

            // The listener is reset on every bind, so a recycled row always carries its current
            // item. Here the callback runs before dismiss.
            helper.getView<TextView>(R.id.useCouponText).setOnClickListener {
                itemClick.invoke(item)
                dismiss()
            }
        }

        // Keeps only the date part of a "date time" string
        private fun getDate(date: String): String {
            if (date.isEmpty()) {
                return date
            }
            val split = date.split(" ")
            // Only a string with exactly one space is cut. "D T" gives "D", while "D T Z" comes
            // back whole.
            if (split.size != 2) {
                return date
            }
            return date.split(" ")[0]
        }
    }
}
