/*
 * Lets the user pay the remaining balance of an order. The OrderInfo from the launching intent
 * fills the address, shop, item list and amount views, and the pay button asks
 * SettleBalancePresenter to settle the order with a channel code taken from the radio buttons.
 * When the presenter calls showSettleBalanceSuccess, the returned PayInfo goes to doAliPay,
 * doWxPay or doWalletPay. Success in the first two, or a successful WalletPaySuccessEvent, posts
 * OrderListRefreshEvent and closes the screen. EventBus registration in initUI is paired with
 * unregistration in onDestroy.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.SettleBalanceContract
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.databinding.ActivitySettleBalanceBinding
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.presenter.good.SettleBalancePresenter
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettleBalanceActivity : BaseActivity(),SettleBalanceContract.View{
    companion object{
        /**
         * Stores the order under the "orderInfo" key, which initUI reads back with
         * getParcelableExtra, so both sides must use the same key.
         */
        fun startActivity(context: Context,orderInfo: OrderInfo){
            val intent = Intent(context,SettleBalanceActivity::class.java)
            intent.putExtra("orderInfo",orderInfo)
            context.startActivity(intent)
        }
    }
    private lateinit var binding:ActivitySettleBalanceBinding
    private lateinit var adapter:MyAdapter
    private lateinit var balancePresenter: SettleBalancePresenter
    /**
     * Overwritten from the radio buttons each time showSettleBalanceSuccess runs, so "zfb" remains
     * only if none of the three buttons is checked.
     */
    private var payWay = "zfb"
    /**
     * Null when the activity starts without the extra. The order views then stay unfilled, and the
     * pay button sends an empty order number.
     */
    private var orderInfo:OrderInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettleBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun initUI() {
        // Without this registration onWalletRefreshEvent never fires, so a finished wallet payment
        // would not close the screen.
        EventBus.getDefault().register(this)
        orderInfo = intent.getParcelableExtra("orderInfo")
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no data. The order's items arrive through setNewData below.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // The wallet button is preselected, so tapping pay without changing the choice sends
        // "ggzj".
        binding.walletRB.isChecked = true
        orderInfo?.let {
            // Joins province, city, region and detail address with no separators between them.
            binding.addressText.text = it.receiverProvince + it.receiverCity + it.receiverRegion + it.receiverDetailAddress
            binding.phoneText.text = it.receiverName + "  " + it.receiverPhone
            GlideHelper.loadImage(this,binding.shopImage,it.logoUrl)
            binding.shopNameText.text = it.shopName
            binding.distributionMoneyText.text = "+￥"+ it.freightAmount
            binding.noteEdit.setText(it.note)
            binding.codeText.text = "订单编号："+ it.orderSn
            binding.createTimeText.text = "创建时间："+it.createTime
            binding.footerCountText.text = "共"+it.orderItemList.size+"件"
            adapter.setNewData(it.orderItemList)
            // The click parameter is ignored as `_`, so `it` still refers to the order rather than
            // the clicked view.
            binding.copyText.setOnClickListener {_ ->
                doCopy(it.orderSn.toString())
            }
            binding.depositMoneyText.text = "￥"+it.payAmount
            binding.totalPriceText.text = "￥"+it.balanceAmount
            binding.totalMoneyText.text = "￥"+it.totalAmount
        }
    }

    override fun initData() {
        balancePresenter = SettleBalancePresenter(this, GoodModel)
        addPresenter(balancePresenter)
        binding.payText.setOnClickListener {
            // Later checks override earlier ones, so the wallet beats "wx", which beats "zfb".
            // With no button checked the code stays "zfb".
            var way = "zfb"
            if (binding.aliRB.isChecked){
                way = "zfb"
            }
            if (binding.weiXinRB.isChecked){
                way = "wx"
            }
            if (binding.walletRB.isChecked){
                way = "ggzj"
            }
            // An absent order number is sent as an empty string, not null.
            balancePresenter.settleBalance(orderInfo?.orderSn?:"",way)
        }
    }

    private fun setTitleBar() {
        // Adds a top margin equal to the height from StatusBarUtil.getHeight. The cast throws if
        // titleLayout's params are not RelativeLayout.LayoutParams.
        val layoutParams = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = layoutParams
    }
    private fun doWalletPay(payInfo: PayInfo) {
        // WalletPayActivity opens only when the wallet data and its amount and sign are all
        // present. Otherwise a dialog closes this screen, and confirming also opens the to-be-paid
        // order list.
        if (payInfo.ggzj!=null&&payInfo.ggzj?.amount!=null&&payInfo.ggzj?.sign!=null){
            WalletPayActivity.startActivity(this,payInfo.ggzj?.amount?:"",payInfo.ggzj?.sign?:"")
        }else{
            PopupHelper.showConfirmDialog(this, "提示", "钱包支付数据出错，可前往我的订单查看", onConfirm = {
                finish()
                OrderListActivity.startActivity(this,OrderListActivity.TYPE_TO_BE_PAY)
            }, onCancel = {
                finish()
            })
        }

    }

    /**
     * 微信支付
     */
    private fun doWxPay(payInfo: PayInfo) {
        // Every wxInfo field is force-unwrapped. showSettleBalanceSuccess only reaches this call
        // after checking that wxInfo is non-null.
        PayManager.getInstance().doWxPay(this,
            payInfo.wxInfo!!.prepayId,payInfo.wxInfo!!.nonceStr,payInfo.wxInfo!!.timeStamp,payInfo.wxInfo!!.sign, object : PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    // Posts OrderListRefreshEvent so its subscribers can reload, then closes this
                    // screen.
                    EventBus.getDefault().post(OrderListRefreshEvent())
                    finish()
                }

                override fun onPayCancel() {
                    // Both dialog buttons only finish the activity, so the payment is not retried
                    // from here.
                    PopupHelper.showConfirmDialog(this@SettleBalanceActivity, "提示", "您已经取消了支付，可前往我的订单查看", onConfirm = {
                        finish()
                    }, onCancel = {
                        finish()
                    })
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                    PopupHelper.showConfirmDialog(this@SettleBalanceActivity, "提示", "支付失败，可前往我的订单查看", onConfirm = {
                        finish()
                    }, onCancel = {
                        finish()
                    })
                }
            })
    }

    /**
     * 支付宝支付
     */
    private fun doAliPay(payInfo: PayInfo) {
        // Passes the PayInfo's own orderInfo value, not this activity's orderInfo field.
        PayManager.getInstance().doAliPay(this, payInfo.orderInfo, object : PayManager.OnPayResultListener {
            override fun onPaySuccess() {
                ToastUtils.showShort("支付成功")
                EventBus.getDefault().post(OrderListRefreshEvent())
                finish()
            }

            override fun onPayCancel() {
                PopupHelper.showConfirmDialog(this@SettleBalanceActivity, "提示", "您已经取消了支付，可前往我的订单查看", onConfirm = {
                    finish()
                }, onCancel = {
                    finish()
                })
            }

            override fun onPayFailure(errCode: Int) {
                ToastUtils.showShort("支付失败：$errCode")
                PopupHelper.showConfirmDialog(this@SettleBalanceActivity, "提示", "支付失败，可前往我的订单查看", onConfirm = {
                    finish()
                }, onCancel = {
                    finish()
                })
            }
        })
    }

    /**
     * EventBus 接收钱包支付成功的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletRefreshEvent(event: WalletPaySuccessEvent) {
        // Only a successful event closes the screen. An unsuccessful one leaves it open.
        if (event.isPaySuccess){
            EventBus.getDefault().post(OrderListRefreshEvent())
            finish()
        }
    }

    /**
     * Unregisters before the superclass teardown so the destroyed activity receives no more
     * events.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    /**
     * Reads the radio buttons again instead of using the code sent with the request. For example,
     * if the request went out as "wx" and the user switches to the wallet before the response
     * arrives, doWalletPay runs. A "wx" choice whose PayInfo lacks wxInfo ends in showError.
     */
    override fun showSettleBalanceSuccess(payInfo: PayInfo){
        if (binding.aliRB.isChecked){
            payWay = "zfb"
        }
        if (binding.weiXinRB.isChecked){
            payWay = "wx"
        }
        if (binding.walletRB.isChecked){
            payWay = "ggzj"
        }
        if (payWay == "zfb"){
            doAliPay(payInfo)
        }else if (payWay == "wx" && payInfo.wxInfo!=null){
            doWxPay(payInfo)
        } else  if (payWay == "ggzj"){
            doWalletPay(payInfo)
        }else{
           showError("支付数据出错了")
        }
    }
    /**
     * Shows each OrderGood in the adapter_confirm_order_item layout with its image, name and spec.
     */
    private class MyAdapter(data:MutableList<OrderGood>?) : BaseQuickAdapter<OrderGood,BaseViewHolder>(R.layout.adapter_confirm_order_item,data){
        override fun convert(helper: BaseViewHolder, item: OrderGood) {
            val iv = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext,iv,item.productSpecImage)
            helper.setText(R.id.goodNameText,item.productName)
            helper.setText(R.id.specText,item.productSpecName)
            // Puts price and quantity on two lines, so a price of 9.9 with quantity 2 shows "¥
            // 9.9" above "x2".
            helper.setText(R.id.priceText,"¥ ${item.productPrice}\nx${item.productQuantity}")
        }

    }
}
