/*
 * Shows the after-sale (refund) details of one merchant order that arrives as a parcelable extra.
 * startActivity packs the order under the key "orderInfo", and initUI reads it back. initUI then
 * takes the first order item and its refund record and fills the labels, the copy action for the
 * refund number and a four-column grid of proof images. If there are no items, or the first item
 * has no refund, it shows an error and closes. initUI relies on binding, which onCreate inflates
 * first.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.business.BusinessOrderItem
import com.ixsazo.ggzj.data.business.BusinessOrderRefund
import com.ixsazo.ggzj.databinding.ActivityBusinessRefundDetailBinding
import com.ixsazo.ggzj.utils.bind

class BusinessRefundDetailActivity : BaseActivity() {

    companion object {
        /**
         * The extra key must match the key that initUI reads, or initUI gets no order.
         */
        fun startActivity(context: Context, orderInfo: BusinessOrderInfo) {
            val intent = Intent(context, BusinessRefundDetailActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityBusinessRefundDetailBinding

    private lateinit var orderInfo: BusinessOrderInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessRefundDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("售后详情", null, {
            finish()
        })

        // The !! throws if the activity was started without this extra.
        orderInfo = intent.getParcelableExtra("orderInfo")!!
        // Only the first order item is shown, so this guards both the index access and the later
        // refund!! against an empty list or a missing refund.
        if (orderInfo.orderItemList.isEmpty() || orderInfo.orderItemList[0].orderRefund == null) {
            showError("数据出错!")
            finish()
            // Without this return, finish() would not stop the method, and the next line would
            // index into an empty list.
            return
        }
        val item: BusinessOrderItem = orderInfo.orderItemList[0]
        val refund: BusinessOrderRefund = item.orderRefund!!
        binding.successMoneyText.text = "￥" + refund.returnAmount
        GlideHelper.loadImage(this, binding.imageView, item.productSpecImage)
        binding.goodNameText.text = item.productName
        binding.specName.text = item.productSpecName
        // Any returnType other than "0", including null, is labelled as a plain refund.
        if (refund.returnType == "0") {
            binding.refundTypeText.text = "售后类型：退货退款"
        } else {
            binding.refundTypeText.text = "售后类型：退款"
        }
        binding.moneyText.text = "退款金额：￥" + refund.returnAmount
        binding.reasonText.text = "退款原因：" + refund.reason
        binding.refundOrderSnText.text = "退款编号：" + refund.refundSn
        binding.copyText.setOnClickListener {
            // A null refund number copies an empty string instead of failing.
            doCopy(refund.refundSn ?: "")
        }
        binding.timeText.text = "申请时间：" + refund.createTime
        binding.returnNameText.text = "退款联系人：" + refund.returnName
        binding.returnPhoneText.text = "联系电话：" + refund.returnPhone
        // 凭证图片列表，多张图片以逗号分隔
        val proofPics = refund.proofPics ?: ""
        if (proofPics.isNotEmpty()) {
            val list: MutableList<String> = ArrayList()
            // For example, "a.jpg,b.jpg" becomes two entries, and "a.jpg" becomes one.
            if (proofPics.contains(",")) {
                val imgs = proofPics.split(",")
                for (img in imgs) {
                    list.add(img)
                }
            } else {
                list.add(proofPics)
            }
            // When proofPics is empty, no layout manager or adapter is set, so the image grid
            // shows nothing.
            binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
            binding.recyclerView.adapter = ImageAdapter(list)
        }
    }

    override fun initData() {

    }

    /**
     * Binds each proof image URL into one grid cell, and a tap opens the image viewer for that URL
     * anchored on the tapped view.
     */
    private class ImageAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.adapter_business_refund_image,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item)
            imageView.setOnClickListener {
                PopupHelper.showImageViewerDialog(mContext, imageView, item)
            }
        }
    }


}
