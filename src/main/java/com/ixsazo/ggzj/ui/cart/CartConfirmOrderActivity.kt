/*
 * Runs the checkout screen for cart items that arrive in an Intent extra. It groups them into one
 * CartConfirmOrderView per entry of CartManager.getSortMap, shows the item count and summed price,
 * and picks a delivery address from the presenter's list or from AddressActivity. On submit it
 * turns each CartInfo into an OrderSpec and sends it through SubmitOrderPresenter. The returned
 * PayInfo then goes to Alipay, WeChat or wallet payment. cartInfoList, viewList and
 * selectAddressInfo are filled during setup and address callbacks and read later by doSubmit.
 */
package com.ixsazo.ggzj.ui.cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.data.fullAddress
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.good.GetAddressListContract
import com.ixsazo.ggzj.contract.good.SubmitOrderContract
import com.ixsazo.ggzj.data.event.CartRefreshEvent
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.databinding.ActivityCartConfirmOrderBinding
import com.ixsazo.ggzj.manager.CartManager
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetAddressListPresenter
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.presenter.good.SubmitOrderPresenter
import com.ixsazo.ggzj.ui.cart.view.CartConfirmOrderView
import com.ixsazo.ggzj.ui.mine.order.OrderListActivity
import com.ixsazo.ggzj.ui.mine.setting.AddressActivity
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat

/**
 * 确认订单
 */
class CartConfirmOrderActivity : BaseActivity(), SubmitOrderContract.View,
    GetAddressListContract.View {
    companion object {
        /**
         * Stores the list under the key "list", which initData reads back, so both keys must stay
         * the same.
         */
        fun startActivity(context: Context, list: ArrayList<CartInfo>) {
            val intent = Intent(context, CartConfirmOrderActivity::class.java)
            intent.putParcelableArrayListExtra("list", list)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityCartConfirmOrderBinding
    private lateinit var submitOrderPresenter: SubmitOrderPresenter
    private lateinit var getAddressPresenter: GetAddressListPresenter
    /**
     * Set in initData before any click listener exists, so doSubmit's non-null assertion holds
     * once the empty check has passed.
     */
    private var cartInfoList: ArrayList<CartInfo>? = null
    /**
     * Holds one view per grouped entry, in map iteration order; it supplies the total price and
     * the per-shop notes.
     */
    private val viewList = arrayListOf<CartConfirmOrderView>()
    /**
     * Stays null until an address list arrives or the user picks one; doSubmit refuses to submit
     * while it is null.
     */
    private var selectAddressInfo: AddressInfo? = null
    /**
     * For example 12.5 is shown as "12.50" and 3.0 as "3.00".
     */
    val df = DecimalFormat("0.00")// 格式化小数，不足的补0
    /**
     * Starts as "zfb" but is recomputed from the radio buttons before every submit and again when
     * the order result arrives.
     */
    private var payWay = "zfb"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartConfirmOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.setOnClickListener {
            finish()
        }

        // Wallet is preselected, so an untouched form pays with "ggzj".
        binding.walletRB.isChecked = true

    }

    override fun initData() {
        getAddressPresenter = GetAddressListPresenter(this, GoodModel)
        submitOrderPresenter = SubmitOrderPresenter(this, GoodModel)
        addPresenter(submitOrderPresenter)
        addPresenter(getAddressPresenter)
        val list = intent.getParcelableArrayListExtra<CartInfo>("list")
        this.cartInfoList = list
        // A missing or empty list shows an error and closes the screen; the return keeps listeners
        // and the address request from being set up.
        if (list.isNullOrEmpty()) {
            showError("数据出错")
            finish()
            return
        }

        val sortedMap = CartManager.getSortMap(list)
        for (entry in sortedMap) {
            val cartConfirmOrderView = CartConfirmOrderView(this)
            cartConfirmOrderView.setData(entry.value)
            viewList.add(cartConfirmOrderView)
            binding.goodContainerLayout.addView(cartConfirmOrderView)
        }

        // Counts CartInfo entries, not quantities: two entries with quantity 3 each show "共2件".
        binding.countText.text = "共${list.size}件"

        // Sums each group view's own total, for example 10.5 + 20 gives "¥30.50".
        var totalPrice = 0.0
        for (cartInfo in viewList) {
            totalPrice += cartInfo.totalPrice
        }
        binding.totalPriceText.text = "¥" + df.format(totalPrice)

        //地址
        binding.addressLayout.setOnClickListener {
            // Request code 100 must match the check in onActivityResult, or the picked address is
            // ignored.
            AddressActivity.startActivity(this, 100, true)
        }

        //提交支付
        binding.toPayText.setOnClickListener {
            doSubmit()
        }

        // The result comes back through showAddressList.
        getAddressPresenter.getAddressList()
    }

    /**
     * 设置沉浸在状态栏
     */
    private fun setTitleBar() {
        var layoutParams = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = layoutParams
    }

    /**
     * Prefers the first entry with isDefault "1" and falls back to the first entry. An empty list
     * only shows the tip and leaves any earlier selection in place.
     */
    override fun showAddressList(list: List<AddressInfo>) {
        if (list.isEmpty()) {
            binding.addressTipText.visibility = View.VISIBLE
            return
        }

        //有地址
        var addressInfo: AddressInfo? = null

        for (info in list) {
            if (info.isDefault == "1") {
                addressInfo = info
                break
            }
        }

        if (addressInfo == null) {
            addressInfo = list[0]
        }

        selectAddressInfo = addressInfo
        showAddress(addressInfo)
    }

    private fun showAddress(info: AddressInfo) {
        binding.addressTipText.visibility = View.GONE
        binding.addressText.text = info.fullAddress
        binding.phoneText.text = "${info.name}  ${info.phone}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 100 is handled here. A result without a "data"
        // extra keeps the current address, and every other result is passed to super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val parcelableExtra = data?.getParcelableExtra<AddressInfo>("data")
            if (parcelableExtra != null) {
                selectAddressInfo = parcelableExtra
                showAddress(parcelableExtra)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 提交订单
     */
    private fun doSubmit() {

        if (selectAddressInfo == null) {
            showError("请添加收货地址")
            return
        }

        // Each spec is built with placeholder values and then has its fields overwritten from the
        // cart item. Null cart fields become "", 0.0 or 0, and quantity falls back to 1.
        val orderSpecList = arrayListOf<OrderSpec>()
        for (cartInfo in cartInfoList!!) {
            val orderSpec = OrderSpec(
                "",
                0.0,
                "",
                1,
                0.0,
                "",
                1,
                "",
                "",
                0.0,
                0.0,
                "",
                "",
                0.0
            )
            orderSpec.diyParam = cartInfo.diyParam ?: ""
            orderSpec.diyResult = cartInfo.diyResult ?: 0.0
            orderSpec.extraParam = cartInfo.extraParam ?: ""
            orderSpec.extraQuantity = cartInfo.extraQuantity ?: 0
            orderSpec.extraResult = cartInfo.extraResult ?: 0.0
            orderSpec.productId = cartInfo.productId ?: ""
            orderSpec.quantity = cartInfo.quantity ?: 1
            orderSpec.shopId = cartInfo.shopId ?: ""
            // The cart's price field becomes the spec's unit price.
            orderSpec.unitPrice = cartInfo.price ?: 0.0
            orderSpec.freightPrice = cartInfo.freightPrice ?: 0.0
            // Cleared here and filled per shop by the loop below.
            orderSpec.note = ""
            orderSpec.specId = cartInfo.specId ?: ""
            orderSpecList.add(orderSpec)
        }

        //按照店铺设置备注
        for (cartConfirmOrderView in viewList) {
            val note = cartConfirmOrderView.note
            val shopId = cartConfirmOrderView.shopId
            for (orderSpec in orderSpecList.filter {
                it.shopId == shopId
            }) {
                orderSpec.note = note
            }
        }

        // Checked in the order Alipay, WeChat, wallet, so a later checked button overrides an
        // earlier one. If none is checked, the previous payWay stays.
        if (binding.aliRB.isChecked) {
            payWay = "zfb"
        }

        if (binding.weiXinRB.isChecked) {
            payWay = "wx"
        }

        if(binding.walletRB.isChecked){
            payWay = "ggzj"
        }
        // selectAddressInfo was checked above, so the empty-string fallback is not reached on this
        // path.
        submitOrderPresenter.submitOrder(
            "1",
            payWay,
            selectAddressInfo?.id ?: "",
            "",
            orderSpecList
        );
    }

    /**
     * Posts the cart refresh before payment starts, so subscribers reload the cart whatever the
     * payment outcome.
     */
    override fun showSubmitOrderSuccess(payInfo: PayInfo) {
        EventBus.getDefault().post(CartRefreshEvent())
        // Re-reads the radio buttons, because the user may change the choice while the submit
        // request is in flight.
        if (binding.aliRB.isChecked) {
            payWay = "zfb"
        }

        if (binding.weiXinRB.isChecked) {
            payWay = "wx"
        }

        if(binding.walletRB.isChecked){
            payWay = "ggzj"
        }

        if(payWay=="zfb"){
            doAliPay(payInfo)
        }else if(payWay=="wx"&&payInfo.wxInfo!=null){
            doWxPay(payInfo)
        }else if(payWay=="ggzj"){
            doWalletPay(payInfo)
        }else{
            showError("支付数据出错了")
        }
    }

    /**
     * 钱包支付
     */
    private fun doWalletPay(payInfo: PayInfo) {
        val ggzj = payInfo.ggzj
        val amount = ggzj?.amount
        val sign = ggzj?.sign
        // Both amount and sign are required. Without them a dialog appears: one action closes this
        // screen and opens the to-be-paid order list, the other only closes the screen.
        if (amount == null || sign == null) {
            PopupHelper.showConfirmDialog(
                this,
                "提示",
                "钱包支付数据出错，可前往我的订单查看",
                null,
                null,
                false, false,
                {
                    finish()
                    OrderListActivity.startActivity(this, OrderListActivity.TYPE_TO_BE_PAY)
                },
                { finish() })
            return
        }
        // This screen closes right after handing off, so returning from the wallet page does not
        // come back here.
        WalletPayActivity.startActivity(this, amount, sign)
        finish()
    }

    /**
     * 微信支付
     */
    private fun doWxPay(payInfo: PayInfo) {
        // The non-null assertions rely on showSubmitOrderSuccess, the only caller, having checked
        // that wxInfo is not null.
        PayManager.getInstance().doWxPay(
            this,
            payInfo.wxInfo!!.prepayId,
            payInfo.wxInfo!!.nonceStr,
            payInfo.wxInfo!!.timeStamp,
            payInfo.wxInfo!!.sign,
            object : PayManager.OnPayResultListener {
                // On success the screen closes after a short toast.
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    finish()
                }

                // After a cancel the user can jump to the to-be-paid orders, since the order was
                // already created by the submit call.
                override fun onPayCancel() {
                    PopupHelper.showConfirmDialog(
                        this@CartConfirmOrderActivity,
                        "提示",
                        "您已经取消了支付，可前往我的订单查看",
                        null,
                        null,
                        false, false,
                        {
                            finish()
                            OrderListActivity.startActivity(this@CartConfirmOrderActivity, OrderListActivity.TYPE_TO_BE_PAY)
                        },
                        { finish() }
                    )
                }

                // Shows the error code in a toast, then offers the same choice as a cancel.
                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                    PopupHelper.showConfirmDialog(
                        this@CartConfirmOrderActivity,
                        "提示",
                        "支付失败，可前往我的订单查看",
                        null,
                        null,
                        false, false,
                        {
                            finish()
                            OrderListActivity.startActivity(this@CartConfirmOrderActivity, OrderListActivity.TYPE_TO_BE_PAY)
                        },
                        { finish() }
                    )
                }

            }
        )
    }

    /**
     * 支付宝支付
     */
    private fun doAliPay(payInfo: PayInfo) {
        // Alipay gets the whole orderInfo string from the submit result, and its outcomes are
        // handled the same way as WeChat's.
        PayManager.getInstance().doAliPay(
            this,
            payInfo.orderInfo,
            object : PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    finish()
                }

                override fun onPayCancel() {
                    PopupHelper.showConfirmDialog(
                        this@CartConfirmOrderActivity,
                        "提示",
                        "您已经取消了支付，可前往我的订单查看",
                        null,
                        null,
                        false, false,
                        {
                            finish()
                            OrderListActivity.startActivity(this@CartConfirmOrderActivity, OrderListActivity.TYPE_TO_BE_PAY)
                        },
                        { finish() }
                    )
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                    PopupHelper.showConfirmDialog(
                        this@CartConfirmOrderActivity,
                        "提示",
                        "支付失败，可前往我的订单查看",
                        null,
                        null,
                        false, false,
                        {
                            finish()
                            OrderListActivity.startActivity(this@CartConfirmOrderActivity, OrderListActivity.TYPE_TO_BE_PAY)
                        },
                        { finish() }
                    )
                }

            }
        )
    }
}
