/*
 * Shows an order passed in through the "orderInfo" intent extra and lets the user change the
 * delivery address and pick a payment method, then submits the order number, payment-way code and
 * address id through SubmitNonOrderPresenter. The presenter's success callback,
 * showSubmitOrderSuccess, sends the returned PayInfo to one of three payment paths: doAliPay,
 * doWxPay or doWalletPay. The first two go through PayManager listeners and close the screen on
 * success, cancel or failure. The wallet path opens WalletPayActivity, and this screen closes only
 * when a successful WalletPaySuccessEvent comes back over EventBus. The EventBus registration in
 * initUI is paired with the unregistration in onDestroy.
 */
package com.ixsazo.ggzj.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.data.getFullAddress
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.SubmitNonOrderContract
import com.ixsazo.ggzj.data.event.OrderListRefreshEvent
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent
import com.ixsazo.ggzj.data.good.OrderGood
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.databinding.ActivityConfirmOrderBinding
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.presenter.good.SubmitNonOrderPresenter
import com.ixsazo.ggzj.ui.mine.order.OrderListActivity
import com.ixsazo.ggzj.ui.mine.setting.AddressActivity
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 确认订单
 */
class ConfirmOrderActivity : BaseActivity(), SubmitNonOrderContract.View {
    /**
     * Inflated in onCreate, so it must be assigned before initUI or initData touch any view.
     */
    private lateinit var binding: ActivityConfirmOrderBinding
    private lateinit var adapter: MyAdapter
    /**
     * Null when the extra is missing, in which case the let block in initUI fills in nothing.
     */
    private var orderInfo: OrderInfo? = null
    /**
     * Stays empty unless an address is picked in AddressActivity, and is sent to submitNonOrder as
     * it stands.
     */
    private var addressId: String = ""
    /**
     * Recomputed from the radio buttons in showSubmitOrderSuccess; the initial "zfb" remains only
     * if none is checked.
     */
    private var payWay: String = "zfb"
    private lateinit var submitOrderPresenter: SubmitNonOrderPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Needed so onWalletRefreshEvent receives wallet results; onDestroy undoes it.
        EventBus.getDefault().register(this)
        orderInfo = intent.getParcelableExtra("orderInfo")

        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)

        binding.recyclerView.adapter = adapter

        //钱包余额支付
        binding.walletRB.isChecked = true

        orderInfo?.let { info ->
            //地址
            binding.addressText.text =
                info.receiverProvince + info.receiverCity + info.receiverRegion + info.receiverDetailAddress
            binding.phoneText.text = info.receiverName + "  " + info.receiverPhone

            //商家
            GlideHelper.loadImage(this, binding.shopImage, info.logoUrl)
            binding.shopNameText.text = info.shopName
            binding.distributionMoneyText.text = "+￥${info.freightAmount}"
            //留言
            binding.noteEdit.setText(info.note)

            //订单
            binding.codeText.text = "订单编号：${info.orderSn}"
            binding.createTimeText.text = "创建时间：${info.createTime}"
            //底部总计
            binding.footerCountText.text = "共${info.orderItemList.size}件"
            binding.totalPriceText.text = "￥${info.payAmount}"
            //订单商品
            adapter.setNewData(info.orderItemList)

            binding.copyText.setOnClickListener {
                doCopy("${info.orderSn}")
            }

            //是否是定金商品
            info.balanceAmount?.let {
                if (it > 0) {
                    binding.depositLayout.visibility = View.VISIBLE
                    binding.depositMoneyText.text = "￥${info.payAmount}"
                }
            }
        }

    }

    override fun initData() {

        submitOrderPresenter = SubmitNonOrderPresenter(this, GoodModel)
        addPresenter(submitOrderPresenter)

        //选择地址
        binding.addressLayout.setOnClickListener {
            // Request code 666 must match the check in onActivityResult.
            AddressActivity.startActivity(this, 666, true)
        }

        binding.payText.setOnClickListener {
            // The checks run in order and each can overwrite the last, so if several buttons were
            // checked the wallet would win over WeChat, and WeChat over Alipay.
            var way = "zfb"
            if (binding.aliRB.isChecked) {
                way = "zfb"
            }
            if (binding.weiXinRB.isChecked) {
                way = "wx"
            }
            if (binding.walletRB.isChecked) {
                way = "ggzj"
            }
            submitOrderPresenter.submitNonOrder(
                orderInfo!!.orderSn ?: "", way, addressId
            )
        }

    }

    private fun setTitleBar() {
        val params: RelativeLayout.LayoutParams =
            binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        // Pushes the title bar down by the status bar height, since setTransparent lets content
        // draw under the status bar.
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = params
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or result goes to super, so cancelling the picker leaves
        // addressId and the shown address unchanged.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            val addressInfo = data?.getParcelableExtra<AddressInfo>("data")
            if (addressInfo != null) {
                // An address with no id clears addressId back to empty.
                addressId = addressInfo.id ?: ""
                binding.addressText.text = addressInfo.getFullAddress()
                binding.phoneText.text = addressInfo.name + "  " + addressInfo.phone
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Built with null data in initUI and filled later by setNewData with orderItemList.
     */
    private class MyAdapter(data: List<OrderGood>?) :
        BaseQuickAdapter<OrderGood, BaseViewHolder>(R.layout.adapter_confirm_order_item, data) {
        override fun convert(helper: BaseViewHolder, item: OrderGood) {
            GlideHelper.loadImage(mContext, helper.getView(R.id.imageView), item.productSpecImage)
            helper.setText(R.id.goodNameText, item.productName)
            helper.setText(R.id.specText, item.productSpecName)
            // The raw string holds a line break, so the price and quantity render on two lines,
            // e.g. "¥ 9.90" above "x2".
            helper.setText(
                R.id.priceText,
                """¥ ${item.productPrice}
x${item.productQuantity}"""
            )
        }
    }

    /**
     * Reads the radio buttons again when the response arrives instead of reusing the way sent with
     * the request.
     */
    override fun showSubmitOrderSuccess(payInfo: PayInfo) {
        if (binding.aliRB.isChecked) {
            payWay = "zfb"
        }
        if (binding.weiXinRB.isChecked) {
            payWay = "wx"
        }
        if (binding.walletRB.isChecked) {
            payWay = "ggzj"
        }
        when {
            payWay == "zfb" -> {
                doAliPay(payInfo)
            }
            // WeChat is chosen only when wxInfo is present; otherwise control falls to the error
            // branch, which doWxPay's non-null assertions depend on.
            payWay == "wx" && payInfo.wxInfo != null -> {
                doWxPay(payInfo)
            }
            payWay == "ggzj" -> {
                doWalletPay(payInfo)
            }
            else -> {
                showError("支付数据出错了")
            }
        }

    }

    /**
     * 钱包支付
     *
     * @param payInfo
     */
    private fun doWalletPay(payInfo: PayInfo) {
        val ggzj = payInfo.ggzj
        // Both amount and sign are required; if either is missing, a dialog is shown and both of
        // its buttons close this screen, with confirm also opening the order list at its
        // to-be-paid tab.
        if (ggzj?.amount != null && ggzj.sign != null) {
            // The screen stays open here; onWalletRefreshEvent closes it after the wallet screen
            // reports success.
            WalletPayActivity.startActivity(this, ggzj.amount ?: "", ggzj.sign ?: "")
        } else {
            PopupHelper.showConfirmDialog(this, "提示", "钱包支付数据出错，可前往我的订单查看", confirmAction = {
                finish()
                OrderListActivity.startActivity(this, OrderListActivity.TYPE_TO_BE_PAY)
            }, cancelAction = {
                finish()
            })

        }
    }

    private fun doWxPay(payInfo: PayInfo) {
        PayManager.getInstance().doWxPay(
            this,
            payInfo.wxInfo!!.prepayId, payInfo.wxInfo!!.nonceStr,
            payInfo.wxInfo!!.timeStamp, payInfo.wxInfo!!.sign, object :
                PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    // Tells subscribed order lists to reload before this screen closes.
                    EventBus.getDefault().post(OrderListRefreshEvent())
                    finish()
                }

                // Cancel leaves the order unpaid; either dialog button just closes the screen.
                override fun onPayCancel() {
                    PopupHelper.showConfirmDialog(this@ConfirmOrderActivity, "提示",
                        "您已经取消了支付，可前往我的订单查看", confirmAction = {
                            finish()
                        }, cancelAction = {
                            finish()
                        })
                }

                // The error code is only shown in a toast; the dialog that follows closes the
                // screen on either button.
                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                    PopupHelper.showConfirmDialog(this@ConfirmOrderActivity, "提示",
                        "支付失败，可前往我的订单查看", confirmAction = {
                            finish()
                        }, cancelAction = {
                            finish()
                        })
                }

            })

    }

    private fun doAliPay(payInfo: PayInfo) {
        PayManager.getInstance().doAliPay(this, payInfo.orderInfo, object :
            PayManager.OnPayResultListener {
            override fun onPaySuccess() {
                ToastUtils.showShort("支付成功")
                // Same success handling as the WeChat path: refresh order lists, then close.
                EventBus.getDefault().post(OrderListRefreshEvent())
                finish()
            }

            override fun onPayCancel() {
                PopupHelper.showConfirmDialog(this@ConfirmOrderActivity, "提示",
                    "您已经取消了支付，可前往我的订单查看", confirmAction = {
                        finish()
                    }, cancelAction = {
                        finish()
                    })
            }

            override fun onPayFailure(errCode: Int) {
                ToastUtils.showShort("支付失败：$errCode")
                PopupHelper.showConfirmDialog(this@ConfirmOrderActivity, "提示",
                    "支付失败，可前往我的订单查看", confirmAction = { finish() }, cancelAction = { finish() })
            }

        })

    }

    companion object {
        fun startActivity(context: Context, orderInfo: OrderInfo) {
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            // The extra key must match the one read in initUI.
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Delivered on the main thread so finish runs safely; events with isPaySuccess false are
     * ignored and the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletRefreshEvent(event: WalletPaySuccessEvent) {
        if (event.isPaySuccess) {
            EventBus.getDefault().post(OrderListRefreshEvent())
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistered before super so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
