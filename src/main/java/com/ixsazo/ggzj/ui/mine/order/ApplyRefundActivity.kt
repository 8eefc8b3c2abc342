/*
 * Collects a refund request for one ordered item and sends it in two possible stages. The launcher
 * packs the order and the item into the intent, and initUI reads them back to show the paid
 * amount, the item row and an image picker grid. On submit the form is validated first. If images
 * were picked, they are uploaded, and the upload callback then sends the refund request with the
 * returned paths; otherwise the request goes out at once. A successful refund posts a list-refresh
 * event and closes the screen.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.common.UploadPicContract
import com.ixsazo.ggzj.contract.good.ApplyRefundContract
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.data.good.UploadImageSuccessInfo
import com.ixsazo.ggzj.databinding.ActivityRefundBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.UploadPicPresenter
import com.ixsazo.ggzj.presenter.good.ApplyRefundPresenter
import com.ixsazo.ggzj.ui.common.adapter.SelectImageAdapter
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus

class ApplyRefundActivity : BaseActivity(), UploadPicContract.View, ApplyRefundContract.View {

    companion object {
        /**
         * The extra keys "orderInfo" and "orderGood" must match the ones initUI reads back.
         */
        fun startActivity(context: Context, orderInfo: OrderInfo, orderGood: OrderGood) {
            val intent = Intent(context, ApplyRefundActivity::class.java)
            intent.putExtra("orderInfo", orderInfo)
            intent.putExtra("orderGood", orderGood)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRefundBinding
    private var orderInfo: OrderInfo? = null

    private lateinit var orderGood: OrderGood

    private lateinit var uploadPicPresenter: UploadPicPresenter

    private lateinit var applyRefundPresenter: ApplyRefundPresenter

    private lateinit var imageAdapter: SelectImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        orderInfo = intent.getParcelableExtra("orderInfo")
        // The !! throws if the item extra is absent, so this screen has to be opened through
        // startActivity with an item.
        orderGood = intent.getParcelableExtra("orderGood")!!

        setStatusBarColor()
        binding.titleLayout.bind(title = "申请退款") { finish() }

        binding.moneyItem.setContent("￥" + orderGood.payAmount)
        // The amount field shows the item's payAmount and cannot be edited; submit sends that same
        // payAmount, not anything typed here.
        binding.moneyItem.setEnable(false)
        binding.goodRV.layoutManager = LinearLayoutManager(this)
        val adapter = MyAdapter(null)
        binding.goodRV.adapter = adapter
        // The list always holds exactly the one item being refunded.
        adapter.setNewData(listOf(orderGood))

        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        imageAdapter = SelectImageAdapter(null, 6)
        binding.recyclerView.adapter = imageAdapter
    }

    override fun initData() {
        uploadPicPresenter = UploadPicPresenter(this, CommonModel)

        applyRefundPresenter = ApplyRefundPresenter(this, GoodModel)

        addPresenter(applyRefundPresenter)
        addPresenter(uploadPicPresenter)


        binding.submitButton.setOnClickListener {
            if (checkData()) {
                doSubmit()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error is shown per tap. The
     * result is true only when a type is chosen, the reason and contact name are non-empty, and
     * the phone passes RegexUtil.isMobileExact.
     */
    private fun checkData(): Boolean {
        if (!binding.rbOne.isChecked && !binding.rbTwo.isChecked) {
            showError("请选择售后类型")
            return false
        }

        if (binding.reasonEdit.text.toString().isEmpty()) {
            showError("请填写退款原因")
            return false
        }

        if (binding.personItem.getContent().isEmpty()) {
            showError("请输入退款联系人")
            return false
        }
        if (!RegexUtil.isMobileExact(binding.phoneItem.getContent())) {
            showError("请输入正确的联系人电话")
            return false
        }

        return true
    }

    private fun doSubmit() {
        val localPaths = imageAdapter.localPaths
        // With images selected, submission waits until showUploadSuccess supplies the uploaded
        // paths; without images it proceeds immediately with null.
        if (localPaths.isNotEmpty()) {
            uploadPicPresenter.uploadPic("", "1", localPaths)
        } else {
            submit(null)
        }
    }

    private fun submit(uploadPicList: List<String>?) {
        // rbOne maps to type 0 and anything else to 1; checkData has already ensured one of the
        // two buttons is checked.
        val type = if (binding.rbOne.isChecked) 0 else {
            1
        }

        val reasonStr = binding.reasonEdit.text.toString()
        val personStr = binding.personItem.getContent()
        val phoneStr = binding.phoneItem.getContent()
        // Null item fields fall back to defaults: orderSn and productSkuId become "", payAmount
        // becomes 0.0 and productQuantity becomes 1.
        applyRefundPresenter.applyRefund(orderGood.orderSn ?: "", reasonStr,
            orderGood.payAmount ?: 0.0, orderGood.productQuantity ?: 1
            , personStr, phoneStr, type,
            if (uploadPicList == null || uploadPicList.isEmpty()) {
                ""
            } else {
                // For example, ["a.jpg", "b.jpg"] is sent as "a.jpg,b.jpg"; a null or empty list
                // is sent as "".
                uploadPicList.joinToString(separator = ",")
            }, orderGood.productSkuId ?: "")
    }

    override fun showUploadSuccess(info: UploadImageSuccessInfo) {
        // This is the second stage of doSubmit's upload branch, forwarding the paths the upload
        // returned.
        submit(info.list)
    }

    override fun showApplyRefundSuccess() {
        ToastUtils.showShort("申请退款成功")
        // The refresh event is posted before finish so that subscribed order lists can reload with
        // the new refund state.
        EventBus.getDefault().post(OrderListRefreshEvent())
        finish()
    }

    private class MyAdapter(data: MutableList<OrderGood>?) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.adapter_apply_refund_good, data) {
        /**
         * Each row shows the item's spec image, product name and spec name.
         */
        override fun convert(helper: BaseViewHolder, item: OrderGood) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.productSpecImage)
            helper.setText(R.id.shopNameText, item.productName)
            helper.setText(R.id.descText, item.productSpecName)
        }

    }
}
