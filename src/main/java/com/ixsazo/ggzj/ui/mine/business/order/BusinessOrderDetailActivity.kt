/*
 * Shows one seller-side order in full: a status banner, the latest delivery entry, receiver, shop,
 * note, timestamps, the ordered goods and the paid amount. startActivity passes orderSn and type
 * as intent extras. initUI reads type and chooses which time rows and banner text appear, while
 * initData reads orderSn and asks the presenter for the detail. The presenter answers through
 * showOrderDetail, which fills every view and hands the goods to MyAdapter. showOrderDetail also
 * branches on the type field, so it relies on initUI having already read that value from the
 * intent.
 */
package com.ixsazo.ggzj.ui.mine.business.order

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
import com.ixsazo.ggzj.contract.business.order.GetBusinessOrderDetailContract
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.databinding.ActivityBusinessOrderDetailBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.order.GetBusinessOrderDetailPresenter
import com.ixsazo.ggzj.ui.home.LogisticsInfoActivity
import com.ixsazo.ggzj.utils.SpanUtils

class BusinessOrderDetailActivity : BaseActivity(), GetBusinessOrderDetailContract.View {

    private lateinit var binding: ActivityBusinessOrderDetailBinding
    private lateinit var detailPresenter: GetBusinessOrderDetailPresenter
    private lateinit var adapter: MyAdapter
    private var orderSn = ""
    /**
     * Holds one of the companion constants; the same value is the fallback when the intent carries
     * no type extra.
     */
    private var type = TO_BE_DELIVERED_DETAIL


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        // For type 1 both time rows are hidden, for 2 only the transaction time is hidden, and for
        // 3 both are shown. Any other value hides the transaction time and leaves tipText with its
        // layout text.
        type = intent.getIntExtra("type", TO_BE_DELIVERED_DETAIL)
        if (type == TO_BE_COMMENT_DETAIL) {
            binding.transactionTimeText.visibility = View.VISIBLE
            binding.tipText.text = "已成交"
        } else {
            binding.transactionTimeText.visibility = View.GONE
        }
        if (type == TO_BE_RECEIVE_DETAIL) {
            binding.tipText.text = "已发货"
        }
        if (type == TO_BE_DELIVERED_DETAIL) {
            binding.deliveredTimeText.visibility = View.GONE
            binding.tipText.text = "等待发货"
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, and that empty string is still sent to the
        // presenter.
        orderSn = intent.getStringExtra("orderSn") ?: ""
        detailPresenter = GetBusinessOrderDetailPresenter(this, BusinessModel)
        addPresenter(detailPresenter)
        detailPresenter.getOrderDetail(orderSn)
    }

    override fun showOrderDetail(detail: OrderDetail) {
        // Orders not yet shipped have no tracking, so the banner shows a waiting message with the
        // payment time and signForLayout gets no click listener.
        if (type == TO_BE_DELIVERED_DETAIL) {
            binding.signContentText.text = "待发货中..."
            binding.signTimeText.text = detail.paymentTime
        } else {
            // Opens the logistics screen for this orderSn, which initData read from the intent.
            binding.signForLayout.setOnClickListener {
                LogisticsInfoActivity.startActivity(this@BusinessOrderDetailActivity, orderSn)
            }
            // This is true only when deliveryInfo is non-null and non-empty. A null or empty list
            // falls through to the no-logistics text with the payment time.
            if (detail.deliveryInfo?.isEmpty() == false) {
                binding.signContentText.text = detail.deliveryInfo?.get(0)?.context
                binding.signTimeText.text = detail.deliveryInfo?.get(0)?.ftime
            } else {
                binding.signContentText.text = "暂无物流信息"
                binding.signTimeText.text = detail.paymentTime
            }
        }
        binding.addressText.text =
            detail.receiverProvince + detail.receiverCity + detail.receiverRegion + detail.receiverDetailAddress
        binding.phoneText.text = detail.receiverName + "  " + detail.receiverPhone
        GlideHelper.loadImage(this, binding.shopImage, detail.logoUrl)
        binding.shopNameText.text = detail.shopName
        binding.distributionMoneyText.text = "+￥" + detail.freightAmount
        binding.noteEdit.setText(detail.note)
        // The note is shown for reading only and cannot be edited here.
        binding.noteEdit.isEnabled = false
        binding.orderSnText.text = "订单编号：  " + detail.orderSn
        binding.createTimeText.text = "创建时间：  " + detail.createTime
        binding.payTimeText.text = "付款时间：  " + detail.paymentTime
        binding.deliveredTimeText.text = "发货时间：  " + detail.deliveryTime
        binding.transactionTimeText.text = "成交时间：  " + detail.receiveTime
        binding.companyNameText.text = detail.deliveryCompany ?: ""
        // Replaces the whole list in the adapter with this order's items.
        adapter.setNewData(detail.orderItemList)
        binding.copyText.setOnClickListener {
            // A null orderSn is copied as an empty string.
            doCopy(detail.orderSn ?: "")
        }
        binding.actualPayText.text = SpanUtils()
            .append("实付款：")
            .append("￥" + detail.payAmount)
            .setForegroundColor(Color.parseColor("#FFFF4A58"))
            .create()
    }

    private fun setTitleBar() {
        // The cast requires titleLayout's parent to be a RelativeLayout. The top margin equal to
        // the status bar height keeps the bar from drawing over the title under the transparent
        // status bar set in initUI.
        val params = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = params
    }

    private class MyAdapter(data: List<OrderGood>?) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.adapter_order_detail_item, data) {

        override fun convert(helper: BaseViewHolder, item: OrderGood) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.productSpecImage)

            helper.setText(R.id.goodNameText, item.productName)
            helper.setText(R.id.specText, item.productSpecName)
            // The price and quantity share one view on two lines. For example, price 12.5 and
            // quantity 2 give "¥ 12.5" then "x2".
            helper.setText(R.id.priceText, "¥ ${item.productPrice}\nx${item.productQuantity}")
        }
    }

    companion object {
        const val TO_BE_DELIVERED_DETAIL = 1
        const val TO_BE_RECEIVE_DETAIL = 2
        const val TO_BE_COMMENT_DETAIL = 3
        /**
         * Both extras are read back in initUI and initData under the same keys, so the keys must
         * match on both sides.
         */
        fun startActivity(context: Context, orderSn: String, type: Int) {
            val intent = Intent(context, BusinessOrderDetailActivity::class.java)
            intent.putExtra("orderSn", orderSn)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
