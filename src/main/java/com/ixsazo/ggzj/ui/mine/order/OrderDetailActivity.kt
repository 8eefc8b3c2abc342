/*
 * Shows the detail screen for a single order, chosen by an order number and a status code passed
 * in the launching Intent. The companion's startActivity puts both values into the Intent. initUI
 * reads the status code to set the header text and to hide time rows. initData asks
 * GetOrderDetailPresenter for the order. The presenter answers through showOrderDetail, which
 * fills the views and the item list and relies on type and the adapter that initUI has already
 * set.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.GetOrderDetailContract
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.databinding.ActivityOrderDetailBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetOrderDetailPresenter
import com.ixsazo.ggzj.ui.home.LogisticsInfoActivity
import com.ixsazo.ggzj.utils.SpanUtils

class OrderDetailActivity : BaseActivity(), GetOrderDetailContract.View {

    /**
     * Status code for the screen. Only the three companion constants change the header text; any
     * other value leaves it at its layout default.
     */
    private var type = TO_BE_DELIVERED_DETAIL
    private var orderSn = ""
    private lateinit var detailPresenter: GetOrderDetailPresenter
    private lateinit var adapter: MyAdapter
    private lateinit var binding: ActivityOrderDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.setOnClickListener { finish() }
        type = intent.getIntExtra("type", TO_BE_DELIVERED_DETAIL)
        // Visibility by status: type 3 shows the transaction time, type 2 hides it but keeps the
        // delivery time, and type 1 hides both time rows.
        if (type == TO_BE_COMMENT_DETAIL) {
            binding.transactionTimeText.visibility = View.VISIBLE
            binding.tipText.text = "已成交"
        } else {
            binding.transactionTimeText.visibility = View.GONE
        }
        if (type == TO_BE_RECEIVE_DETAIL) {
            binding.tipText.text = "商家已发货"
        }
        if (type == TO_BE_DELIVERED_DETAIL) {
            binding.deliveredTimeText.visibility = View.GONE
            binding.tipText.text = "等待商家发货"
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no rows; showOrderDetail supplies the items later.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // A missing extra becomes an empty string, and that empty value is still sent to the
        // presenter.
        orderSn = intent.getStringExtra("orderSn") ?: ""
        detailPresenter = GetOrderDetailPresenter(this, GoodModel)
        addPresenter(detailPresenter)
        detailPresenter.getOrderDetail(orderSn)

    }

    // Push the title bar below the transparent status bar
    private fun setTitleBar() {
        // The cast holds only while titleLayout sits inside a RelativeLayout; with any other
        // parent it throws ClassCastException.
        val params = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = params
    }


    /**
     * Binds one OrderGood per row: spec image, name, spec name, and price with quantity.
     */
    private class MyAdapter(data: MutableList<OrderGood>?) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.adapter_order_detail_item, data) {
        override fun convert(helper: BaseViewHolder, item: OrderGood) {
            GlideHelper.loadImage(
                mContext,
                helper.getView<ImageView>(R.id.imageView),
                item.productSpecImage
            )
            helper.setText(R.id.goodNameText, item.productName)
            helper.setText(R.id.specText, item.productSpecName)
            // Puts price and quantity on two lines, so a price of 9.9 with quantity 2 shows "¥
            // 9.9" above "x2".
            helper.setText(R.id.priceText, "¥ ${item.productPrice}" + "\nx${item.productQuantity}")
        }

    }

    override fun showOrderDetail(detail: OrderDetail) {

        // While awaiting delivery, the logistics row shows a fixed stocking text with the payment
        // time and gets no click handler.
        if (type == TO_BE_DELIVERED_DETAIL) {
            binding.signContentText.text = "商家备货中..."
            binding.signTimeText.text = detail.paymentTime
        } else {
            // For every other status, tapping the logistics row opens LogisticsInfoActivity for
            // this order.
            binding.signForLayout.setOnClickListener {
                LogisticsInfoActivity.startActivity(this, orderSn)
            }
            // Only the first deliveryInfo entry is shown; if the list is null or empty, the row
            // keeps its earlier texts.
            if (detail.deliveryInfo != null && !detail.deliveryInfo!!.isEmpty()) {
                binding.signContentText.text = detail.deliveryInfo!![0].context
                binding.signTimeText.text = detail.deliveryInfo!![0].ftime
            }
        }
        // Province, city, region and street are joined with no separator between them.
        binding.addressText.text =
            "${detail.receiverProvince}${detail.receiverCity}${detail.receiverRegion}${detail.receiverDetailAddress}"

        binding.phoneText.text = "${detail.receiverName}  ${detail.receiverPhone}"
        GlideHelper.loadImage(this, binding.shopImage, detail.logoUrl)
        binding.shopNameText.text = detail.shopName
        binding.distributionMoneyText.text = "+￥${detail.freightAmount}"
        binding.noteEdit.setText(detail.note)
        // The note is shown but cannot be edited.
        binding.noteEdit.isEnabled = false
        binding.orderSnText.text = "订单编号：  ${detail.orderSn}"
        binding.createTimeText.text = "创建时间：  ${detail.createTime}"
        binding.payTimeText.text = "付款时间：  ${detail.paymentTime}"
        binding.deliveredTimeText.text = "发货时间：  ${detail.deliveryTime}"
        binding.transactionTimeText.text = "成交时间：  ${detail.receiveTime}"

        // Replaces all adapter rows with this order's items.
        adapter.setNewData(detail.orderItemList)
        binding.copyText.setOnClickListener {
            // A null order number copies an empty string.
            doCopy(detail.orderSn ?: "")
        }

        // Builds the paid-amount line as one styled text from a label and the amount, with a red
        // foreground colour set in the chain.
        binding.actualPayText.text = SpanUtils().append("实付款：")
            .append("￥${detail.payAmount}")
            .setForegroundColor(Color.parseColor("#FFFF4A58"))
            .create()
    }

    companion object {
        /**
         * Status codes passed as the "type" extra; initUI and showOrderDetail branch on them.
         */
        const val TO_BE_DELIVERED_DETAIL = 1
        const val TO_BE_RECEIVE_DETAIL = 2
        const val TO_BE_COMMENT_DETAIL = 3
        /**
         * Puts the order number and status code into the Intent under the keys that initData and
         * initUI read.
         */
        fun startActivity(context: Context, orderSn: String, type: Int) {
            val starter = Intent(context, OrderDetailActivity::class.java)
                .putExtra("orderSn", orderSn)
                .putExtra("type", type)
            context.startActivity(starter)
        }
    }
}
