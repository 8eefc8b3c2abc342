/*
 * Order confirmation screen. It takes a FillInOrderInfo from the launching intent and shows the
 * shop, the goods and the price breakdown. Three presenters load the user's addresses and usable
 * coupons and submit the order. The subtotal and payable total are recomputed whenever the
 * quantity or the chosen coupon changes. After submission, the returned PayInfo goes to Alipay,
 * WeChat Pay or the wallet screen. initData relies on initUI having already read the extra into
 * fillInOrderInfo.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.commonlib.data.getFullAddress
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.good.GetAddressListContract
import com.ixsazo.ggzj.contract.good.GetMyCouponListContract
import com.ixsazo.ggzj.contract.good.SubmitOrderContract
import com.ixsazo.ggzj.data.good.FillInOrderInfo
import com.ixsazo.ggzj.databinding.ActivityFillInOrderBinding
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetAddressListPresenter
import com.ixsazo.ggzj.presenter.good.GetMyCouponListPresenter
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.presenter.good.SubmitOrderPresenter
import com.ixsazo.ggzj.ui.mine.order.OrderListActivity
import com.ixsazo.ggzj.ui.mine.setting.AddressActivity
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.utils.getMoney

/**
 * Acts as the view for all three presenters, which call back into showSubmitOrderSuccess,
 * showAddressList and showMyCouponList.
 */
class FillInOrderActivity : BaseActivity(), SubmitOrderContract.View, GetAddressListContract.View, GetMyCouponListContract.View {
    private lateinit var binding: ActivityFillInOrderBinding
    private var fillInOrderInfo: FillInOrderInfo? = null
    private lateinit var submitOrderPresenter: SubmitOrderPresenter
    private lateinit var getAddressPresenter: GetAddressListPresenter
    /**
     * Reassigned from the radio buttons both on submit and on success. The checks run ali, weixin,
     * wallet, so the last checked one wins.
     */
    private var payWay = "zfb"
    /**
     * Stays null until the address list arrives or the picker returns one, and submitting is
     * refused while it is null.
     */
    private var selectAddressInfo:AddressInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFillInOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()

        // A missing extra leaves this null, and initData then shows an error and finishes.
        fillInOrderInfo = intent.getParcelableExtra("fillInOrderInfo") as FillInOrderInfo?
        binding.tvBack.setOnClickListener { finish() }
        // The wallet is preselected, so payWay resolves to "ggzj" unless the user changes it.
        binding.walletRB.isChecked = true
    }

    override fun initData() {
        // Every later access uses !!, so this early return is what keeps them from throwing.
        if (fillInOrderInfo == null) {
            showError("订单信息获取失败")
            finish()
            return
        }

        // The presenters are lateinit and created only after the guard, so no callback or click
        // handler can run before this point.
        submitOrderPresenter = SubmitOrderPresenter(this, GoodModel)
        getAddressPresenter = GetAddressListPresenter(this, GoodModel)
        getMyCouponListPresenter = GetMyCouponListPresenter(this, GoodModel)
        addPresenter(getMyCouponListPresenter)
        addPresenter(getAddressPresenter)
        addPresenter(submitOrderPresenter)

        fillInOrderInfo?.let {
            GlideHelper.loadCircleImage(
                this, binding.shopImage, it.shopImageUrl, R.mipmap.ic_default_avatar
            )
            binding.shopNameText.text = it.shopName

            GlideHelper.loadImage(this, binding.imageView, it.goodImageUrl)
            binding.goodNameText.text = it.goodName
            binding.specText.text = it.spec.specName
            binding.priceText.text = "￥${it.spec.unitPrice}\nx1"
            binding.countView.setNum(it.spec.quantity)

            binding.freightText.text = "￥${it.spec.freightPrice}"
            binding.extraPriceText.text = "￥${it.spec.extraTotalPrice}"

            // Only reveals the deposit row; its text is overwritten with the deposit times the
            // quantity by calculateTotalPayPrice just below.
            if (it.isDeposit) {
                binding.depositLayout.visibility = View.VISIBLE
                binding.depositPriceText.text = "￥${it.subPrice}"
            }

            calculateGoodPrice()
            calculateTotalPayPrice()
        }

        binding.addressLayout.setOnClickListener {
            // Request code 6 must match the check in onActivityResult, or the picked address is
            // ignored.
            AddressActivity.startActivity(this, 6, true)
        }
        binding.myCouponText.setOnClickListener {
            // The initial load at the end of initData leaves this flag false, so that response
            // only updates the label; a tap sets it so the response opens the picker.
            isShowCouponDialog = true
            getMyCouponListPresenter.getMyCouponList(fillInOrderInfo!!.spec.productId)
        }
        fillInOrderInfo!!.spec.unitPrice
        fillInOrderInfo!!.spec.productId
        // The subtotal and the total both depend on the count, so both are refreshed on every
        // change.
        binding.countView.setOnCountChangeCallback {
            calculateGoodPrice()
            calculateTotalPayPrice()
        }
        binding.toPayText.setOnClickListener {
            if (binding.aliRB.isChecked) {
                payWay = "zfb"
            }
            if (binding.weiXinRB.isChecked) {
                payWay = "wx"
            }
            if(binding.walletRB.isChecked) {
                payWay = "ggzj"
            }

            val note = binding.noteEdit.text.toString()
            // If the address list came back empty and nothing was picked, submission stops here.
            if (selectAddressInfo == null) {
                showError("请添加收货地址")
                return@setOnClickListener
            }

            // The spec object is what gets sent, so the current count and the note are copied into
            // it first.
            fillInOrderInfo!!.spec.quantity = binding.countView.getCartNum()
            fillInOrderInfo!!.spec.note = note

            // 提交订单
            submitOrderPresenter.submitOrder(
                "0",
                payWay,
                selectAddressInfo?.id ?: "",
                selectedCouponInfo?.id ?: "",
                listOf(fillInOrderInfo!!.spec)
            )
        }

        getAddressPresenter.getAddressList()
        getMyCouponListPresenter.getMyCouponList(fillInOrderInfo!!.spec.productId)
    }

    /**
     * Reads the radio buttons again, so the method used is whatever is checked when the server
     * answers.
     */
    override fun showSubmitOrderSuccess(payInfo: PayInfo) {
        if (binding.aliRB.isChecked) {
            payWay = "zfb"
        }
        if (binding.weiXinRB.isChecked) {
            payWay = "wx"
        }
        if(binding.walletRB.isChecked) {
            payWay = "ggzj"
        }

        // Branch order decides the method: zfb wins first; wx goes to WeChat Pay only when wxInfo
        // is present, and otherwise falls through to the error message.
        if (payWay == "zfb") {
            doAliPay(payInfo)
        } else if (payWay == "wx" && payInfo.wxInfo != null) {
            doWxPay(payInfo)
        } else if(payWay == "ggzj") {
            doWalletPay(payInfo)
        } else {
            showError("支付数据出错了")
        }
    }

    /**
     * Only reached when wxInfo is non-null, which showSubmitOrderSuccess checks before calling, so
     * the !! reads cannot fail.
     */
    private fun doWxPay(payInfo: PayInfo) {
        PayManager.getInstance().doWxPay(
            this,
            payInfo.wxInfo!!.prepayId,
            payInfo.wxInfo!!.nonceStr,
            payInfo.wxInfo!!.timeStamp,
            payInfo.wxInfo!!.sign,
            object : PayManager.OnPayResultListener {
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    finish()
                }

                // Both dialog buttons close this screen; confirming also opens the order list on
                // its to-be-paid tab, where the unpaid order can be found.
                override fun onPayCancel() {
                    PopupHelper.showConfirmDialog(
                        this@FillInOrderActivity,
                        "提示",
                        "您已经取消了支付，可前往我的订单查看",
                        onConfirm = {
                            finish()
                            OrderListActivity.startActivity(this@FillInOrderActivity, OrderListActivity.TYPE_TO_BE_PAY)
                        },
                        onCancel = { finish() })
                }

                // Shows the error code as a toast first, then offers the same route to the unpaid
                // order list as on cancel.
                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                    PopupHelper.showConfirmDialog(
                        this@FillInOrderActivity,
                        "提示",
                        "支付失败，可前往我的订单查看",
                        onConfirm = {
                            finish()
                            OrderListActivity.startActivity(this@FillInOrderActivity, OrderListActivity.TYPE_TO_BE_PAY)
                        },
                        onCancel = { finish() })
                }
            }
        )


    }

    /**
     * Passes the server's orderInfo string unchanged to PayManager and handles the result the same
     * way as the WeChat path.
     */
    private fun doAliPay(payInfo: PayInfo) {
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
                        this@FillInOrderActivity,
                        "提示",
                        "您已经取消了支付，可前往我的订单查看",
                        onConfirm = {
                            finish()
                            OrderListActivity.startActivity(this@FillInOrderActivity, OrderListActivity.TYPE_TO_BE_PAY)
                        },
                        onCancel = { finish() })
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                    PopupHelper.showConfirmDialog(
                        this@FillInOrderActivity,
                        "提示",
                        "支付失败，可前往我的订单查看",
                        onConfirm = {
                            finish()
                            OrderListActivity.startActivity(this@FillInOrderActivity, OrderListActivity.TYPE_TO_BE_PAY)
                        },
                        onCancel = { finish() })
                }
            }
        )
    }

    private fun doWalletPay(payInfo: PayInfo) {
        // Without an amount and a sign the wallet screen cannot be opened, so the user is offered
        // the unpaid order list instead.
        if(payInfo.ggzj == null || payInfo.ggzj!!.amount == null || payInfo.ggzj!!.sign == null){
            PopupHelper.showConfirmDialog(
                this,
                "提示",
                "钱包支付数据出错，可前往我的订单查看",
                onConfirm = {
                    finish()
                    OrderListActivity.startActivity(this, OrderListActivity.TYPE_TO_BE_PAY)
                },
                onCancel = { finish() })
            return
        }

        WalletPayActivity.startActivity(
            this,
            payInfo.ggzj!!.amount ?: "",
            payInfo.ggzj!!.sign ?: ""
        )
        // This screen closes right after handing off, so the wallet screen never returns a result
        // here.
        finish()
    }

    private fun setTitleBar() {
        // The status bar is made transparent in initUI, so the title bar is pushed down by the
        // status bar height to avoid sitting under it.
        val params = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = params
    }

    override fun showAddressList(list: List<AddressInfo>) {
        // An empty list shows the add-address tip and leaves selectAddressInfo null.
        if (list.isEmpty()) {
            binding.addressTipText.visibility = View.VISIBLE
            return
        }

        // Prefers the entry flagged "1" as default; if none is flagged, the first entry is used.
        val defaultInfo = list.firstOrNull { it.isDefault == "1" }
        selectAddressInfo = defaultInfo
        if (defaultInfo != null) {
            showAddress(defaultInfo)
        } else {
            selectAddressInfo = list[0]
            showAddress(selectAddressInfo!!)
        }
    }

    private fun showAddress(addressInfo: AddressInfo) {
        binding.addressTipText.visibility = View.GONE
        binding.addressText.text = addressInfo.getFullAddress()
        binding.phoneText.text =
            "${addressInfo.name}  ${addressInfo.phone}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only a successful return from the address picker started with request code 6; a
        // missing "data" extra leaves the current address in place.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            val info = data?.getParcelableExtra<AddressInfo?>("data")
            if(info != null){
                selectAddressInfo = info
                showAddress(info!!)
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    //=====================================优惠券================================
    private lateinit var getMyCouponListPresenter: GetMyCouponListPresenter
    private var myCouponList: List<CouponInfo>? = null
    private var selectedCouponInfo: CouponInfo? = null
    private var isShowCouponDialog:Boolean = false

    /**
     * The label is set to "none available" only when the list is empty; a non-empty list changes
     * nothing visible until the popup is shown and a coupon is picked.
     */
    override fun showMyCouponList(list: List<CouponInfo>) {
        myCouponList = list
        if (list.isEmpty()) {
            binding.myCouponText.text = "无可用"
        } else {
            if(isShowCouponDialog) {
                PopupHelper.showMyCouponPopup(this, list) {
                    // A null minPoint counts as 0. The threshold is checked against unit price
                    // times count only, ignoring diyResult, freight and extras. With a unit price
                    // of 50 and 2 items the base is 100, so a coupon with minPoint 120 is
                    // rejected.
                    if ((it.minPoint ?: 0.0) > getTotalPrice()) {
                        showError("未满￥${it.minPoint},无法使用")
                    } else {
                        selectedCouponInfo = it
                        binding.myCouponText.text = "满${it.minPoint}减${it.amount}"
                        // Picking a coupon changes the payable total, so both price views are
                        // recomputed.
                        calculateGoodPrice()
                        calculateTotalPayPrice()
                    }
                }
            }
        }
    }

    private fun getTotalPrice(): Double {
        return fillInOrderInfo!!.spec.unitPrice * binding.countView.getCartNum()
    }

    //计算商品总价
    private fun calculateGoodPrice(){
        val num = binding.countView.getCartNum()
        val unitPrice = fillInOrderInfo!!.spec.unitPrice
        val discount = fillInOrderInfo!!.spec.diyResult
        if(discount == 0.0) {
            binding.totalMoneyText.text = "共${num}件 小计：￥${num * unitPrice}"
        } else {
            binding.totalMoneyText.text = "共${num}件 小计：￥${num * unitPrice * discount}"
        }
    }

    private fun calculateTotalPayPrice() {
        val num = binding.countView.getCartNum()
        val unitPrice = fillInOrderInfo!!.spec.unitPrice
        val discount = fillInOrderInfo!!.spec.diyResult

        // Same base as the subtotal. The total then adds freight and extras and subtracts the
        // coupon. With base 24, freight 5, extras 2 and a 4-off coupon the total is 27.
        var totalPrice = if(discount == 0.0) {
            num * unitPrice
        } else {
            num * unitPrice * discount
        }

        totalPrice += fillInOrderInfo!!.spec.freightPrice
        totalPrice += fillInOrderInfo!!.spec.extraTotalPrice
        if (selectedCouponInfo != null) {
            // The coupon's amount is force-unwrapped, so a coupon with a null amount throws here.
            totalPrice -= selectedCouponInfo!!.amount!!
        }

        // For deposit orders the amount due now is subPrice times the count, and the balance is
        // the full total minus that. With subPrice 5 and 3 items, 15 is due now and 27 − 15 = 12
        // remains. This path prints raw doubles; only the non-deposit path formats with getMoney.
        if (fillInOrderInfo!!.isDeposit) {
            val depositPrice = fillInOrderInfo!!.subPrice ?: 0.0
            val price = (depositPrice * num)
            binding.totalPriceText.text = "￥$price"
            binding.depositPriceText.text = "￥$price"
            binding.balancePriceText.text = "￥${totalPrice - (depositPrice * num)}"
        } else {
            binding.totalPriceText.text = "￥${getMoney(totalPrice)}"
        }
    }

    companion object {
        /**
         * The only entry point shown. The info travels under the "fillInOrderInfo" key that initUI
         * reads back.
         */
        fun startActivity(context: Context, fillInOrderInfo: FillInOrderInfo) {
            val intent = Intent(context, FillInOrderActivity::class.java)
            intent.putExtra("fillInOrderInfo", fillInOrderInfo)
            context.startActivity(intent)
        }
    }
}
