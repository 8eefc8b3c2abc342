/*
 * Shows a refund request for the first item of a business order and lets the merchant agree to or
 * refuse it. The order arrives as a parcelable extra put there by the companion starter. initUI
 * reads it, fills in the product and refund fields and lays out any proof images in a four-column
 * grid. initData wires the radio group and the submit button to the presenter. The contract
 * callback showRefundSuccess posts a refresh event and closes the screen.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.business.order.BusinessRefundContract
import com.ixsazo.ggzj.data.business.BusinessOrderInfo
import com.ixsazo.ggzj.data.business.BusinessOrderItem
import com.ixsazo.ggzj.data.event.BusinessOrderRefreshEvent
import com.ixsazo.ggzj.databinding.ActivityBusinessRefundBinding
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.order.BusinessRefundPresenter
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus

class BusinessRefundActivity : BaseActivity(),BusinessRefundContract.View {

    private lateinit var binding: ActivityBusinessRefundBinding
    private lateinit var presenter: BusinessRefundPresenter

    /**
     * Set in initUI from the intent extra; the submit handler reads the first item's refund from
     * it again, so it depends on initUI having run.
     */
    private lateinit var orderInfo : BusinessOrderInfo

    companion object {

        /**
         * The extra key "orderInfo" must match the one read in initUI, or that read fails.
         */
        fun startActivity(context: Context, orderInfo : BusinessOrderInfo) {
            val intent = Intent(context, BusinessRefundActivity::class.java)
            intent.putExtra("orderInfo",orderInfo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBusinessRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("申请退款详请", null, {
            finish()
        }, null)
        // The !! throws if the extra is absent, for example when the screen is opened without
        // going through startActivity above.
        orderInfo = intent.getParcelableExtra("orderInfo")!!
        // Guards the indexing and the later !! on orderRefund; finish() plus return stops the
        // binding below from running on missing data.
        if(orderInfo.orderItemList.isEmpty() || (orderInfo.orderItemList[0] as BusinessOrderItem).orderRefund == null){
            showError("数据出错!")
            finish()
            return
        }
        val item = (orderInfo.orderItemList[0] as BusinessOrderItem)
        val orderRefund= item.orderRefund!!

        GlideHelper.loadImage(this,binding.imageView,item.productSpecImage)
        binding.goodNameText.text = item.productName
        binding.specName.text = item.productSpecName

        // Only returnType "0" is shown as return-and-refund; every other value, null included, is
        // labelled refund only.
        if(orderRefund.returnType == "0"){
            binding.refundTypeText.text = "售后类型：退货退款"
        }else{
            binding.refundTypeText.text = "售后类型：退款"
        }
        binding.moneyText.text = "退款金额：￥"+ orderRefund.returnAmount
        binding.reasonText.text = "退款原因："+ orderRefund.reason
        binding.refundOrderSnText.text = "退款编号："+ orderRefund.refundSn
        binding.timeText.text = "申请时间："+ orderRefund.createTime
        binding.returnNameText.text = "退款联系人："+ orderRefund.returnName
        binding.returnPhoneText.text = "联系电话："+ orderRefund.returnPhone

        // A null value becomes empty, so no grid is set up. The value is a comma-separated list:
        // "a.jpg,b.jpg" gives two images, and a value without a comma is added as one image.
        val proofPics= orderRefund.proofPics ?:""
        if(proofPics.isNotEmpty()){
            val imageList = arrayListOf<String>()
            if(proofPics.contains(",")){
                for (s in proofPics.split(",")){
                    imageList.add(s)
                }
            }else{
                imageList.add(proofPics)
            }

            binding.recyclerView.layoutManager = GridLayoutManager(this,4)
            binding.recyclerView.adapter = ImageAdapter(imageList)
        }
    }

    override fun initData() {
        presenter = BusinessRefundPresenter(this, BusinessModel)
        addPresenter(presenter)
        // Agreeing needs no reason, so the reason box is hidden; refusing shows it.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == binding.agreeRB.id){
                binding.reasonEdit.visibility = View.GONE
            }else{
                binding.reasonEdit.visibility = View.VISIBLE
            }
        }
        // Checking agreeRB after the listener is registered fires it, so the screen starts with
        // the reason box hidden.
        binding.agreeRB.isChecked = true

        binding.submitButton.setOnClickListener {
            // "1" is sent for agree and "3" for refuse. Only refusal insists on a non-empty
            // reason; agree still sends whatever text the hidden box holds.
            val type =if(binding.agreeRB.isChecked) "1" else "3"
            if(binding.disagreeRB.isChecked){
                if(binding.reasonEdit.text.toString().isEmpty()){
                    showError("请输入拒绝原因")
                    return@setOnClickListener
                }
            }
            val orderRefund = (orderInfo.orderItemList[0] as BusinessOrderItem).orderRefund!!
            // A null refund id is sent as an empty string instead of blocking the request.
            val refundId = orderRefund.id ?: ""
            presenter.businessRefund(refundId,binding.reasonEdit.text.toString(),type)
        }
    }

    override fun showRefundSuccess() {
        ToastUtils.showShort("提交成功！")
        // Posted before finish() so that subscribed order screens can reload.
        EventBus.getDefault().post(BusinessOrderRefreshEvent())
        finish()
    }

    /**
     * Each item is one image URL taken from proofPics.
     */
    private class ImageAdapter(data:List<String>):BaseQuickAdapter<String,BaseViewHolder>(R.layout.adapter_business_refund_image,data){

        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext,imageView,item)
            // Tapping opens a full-size viewer anchored on the tapped thumbnail.
            imageView.setOnClickListener {
                PopupHelper.showImageViewerDialog(mContext,imageView,item)
            }
        }
    }
}
