/*
 * Shows the after-sale refund details for the first item of an OrderInfo passed in the launching
 * intent. initData reads the order back under the key "orderInfo", fills in the product and refund
 * text, and sets up copying of the refund number. The refund status string then picks one of three
 * panels: processing, success or refused.
 */
package com.ixsazo.ggzj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.data.good.OrderRefund
import com.ixsazo.ggzj.databinding.ActivitySaleDetailBinding
import com.ixsazo.ggzj.utils.bind

/**
 * 售后详情
 */
class SaleDetailActivity : BaseActivity() {

    companion object {
        /**
         * OrderInfo is stored as a Parcelable extra; this key must match the one read in initData.
         */
        fun startActivity(context: Context, orderInfo: OrderInfo) {
            val intent = Intent(context, SaleDetailActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySaleDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("售后详情",onBack = {finish()})
    }

    override fun initData() {
        val orderInfo:OrderInfo? = intent.getParcelableExtra("orderInfo")
        // Exits with an error message if the extra is missing, has no items, or its first item has
        // no refund; this check is what keeps the !! below from failing.
        if (orderInfo == null || orderInfo.orderItemList.isEmpty() || orderInfo.orderItemList[0].orderRefund == null){
            showError("数据出错")
            return
        }
        // Only the first order item is shown, even if the list holds more.
        val good = orderInfo.orderItemList[0]
        val orderRefund = good.orderRefund!!
        GlideHelper.loadImage(this, binding.imageView, good.productSpecImage)
        binding.goodNameText.text = good.productName
        binding.specName.text = good.productSpecName

        // A returnType of "0" shows return goods and refund; any other value is labelled refund
        // only.
        if (orderRefund.returnType == "0"){
            binding.refundTypeText.text = "售后类型：退货退款"
        }else{
            binding.refundTypeText.text = "售后类型：退款"
        }
        binding.moneyText.text = "退款金额：￥${orderRefund.returnAmount}"
        binding.reasonText.text = "退款原因：${orderRefund.reason}"
        binding.refundOrderSnText.text = "退款编号：${orderRefund.refundSn}"
        binding.timeText.text = "申请时间：${orderRefund.createTime}"
        binding.copyText.setOnClickListener {
            doCopy(orderRefund.refundSn.toString())
        }

        // Statuses "0" and "1" share the processing panel and differ only in its title; a status
        // other than "0" to "3" changes no panel, so the layout's default visibility stays.
        when(orderRefund.status){
            "0" -> {
                //商家处理中
                binding.processingTitle.text = "商家处理中"
                refundProcessing(orderRefund)
            }
            "1" -> {
                //商家退款中
                binding.processingTitle.text = "商家退款中"
                refundProcessing(orderRefund)
            }
            "2" -> {
                //退款成功
                refundSuccess(orderRefund)
            }
            "3" -> {
                //退款拒绝
                refundRefuse(orderRefund)
            }
        }
    }

    /**
     * 处理中
     */
    private fun refundProcessing(orderRefund: OrderRefund){
        // Each status helper makes its own panel visible and hides the other two, so only one
        // panel shows at a time.
        binding.refundProcessingLayout.visibility = View.VISIBLE
        binding.refundSuccessLayout.visibility = View.GONE
        binding.refundRefuseLayout.visibility = View.GONE
    }

    /**
     * 退款成功
     */
    private fun refundSuccess(orderRefund: OrderRefund){
        binding.refundSuccessLayout.visibility = View.VISIBLE
        binding.refundProcessingLayout.visibility = View.GONE
        binding.refundRefuseLayout.visibility = View.GONE
        binding.successMoneyText.text = "￥${orderRefund.returnAmount}"
    }

    /**
     * 退款拒绝
     */
    private fun refundRefuse(orderRefund: OrderRefund){
        binding.refundRefuseLayout.visibility = View.VISIBLE
        binding.refundSuccessLayout.visibility = View.GONE
        binding.refundProcessingLayout.visibility = View.GONE

        // The refusal reason and time come from the merchant's handling fields handleNote and
        // handleTime.
        binding.refuseReasonText.text = "原因：${orderRefund.handleNote}"
        binding.refuseTimeText.text = orderRefund.handleTime.toString()
    }
}
