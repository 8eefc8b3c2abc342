/*
 * Takes payment for a member or partner registration identified by an invitation code and a type.
 * The submit button sends the code, the chosen payment method and the type to the presenter, and
 * `showRegisterSuccess` receives the returned PayInfo and routes it to the matching payment path.
 * Alipay and WeChat results come back through PayManager listeners. Wallet payment opens
 * WalletPayActivity, and its result arrives as a WalletPaySuccessEvent. Every successful path
 * posts DistributionPaySuccessEvent and closes this screen. The EventBus registration made in
 * `initUI` is released in `onDestroy`.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.distribution.RegisterMemberPartnerContract
import com.ixsazo.ggzj.data.event.DistributionPaySuccessEvent
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent
import com.ixsazo.ggzj.databinding.ActivityDistributionPayBinding
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.RegisterMemberPartnerPresenter
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 支付
 */
class DistributionPayActivity : BaseActivity(), RegisterMemberPartnerContract.View {

    private lateinit var binding: ActivityDistributionPayBinding

    private lateinit var presenter: RegisterMemberPartnerPresenter

    private lateinit var code: String

    private lateinit var type: String


    /**
     * Callers pass one of these as the `type` extra, and it is forwarded unchanged to
     * `registerPartner`.
     */
    companion object {
        const val TYPE_MEMBER = "1"
        const val TYPE_PARTNER = "2"
        fun startActivity(context: Context, code: String, type: String) {
            context.startActivity(Intent(context, DistributionPayActivity::class.java).apply {
                putExtra("code", code)
                putExtra("type", type)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDistributionPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Registered here so that a wallet payment finishing in WalletPayActivity can reach
        // `onWalletPaySuccessEvent`.
        EventBus.getDefault().register(this)
        binding.titleLayout.bind("支付") { finish() }
        // The wallet is the default selection, so the method string is "ggzj" unless the user
        // picks another option.
        binding.walletRB.isChecked = true
    }

    override fun initData() {
        // A missing extra becomes "" instead of null, so the lateinit fields are always assigned
        // before the click handler reads them.
        code = intent.getStringExtra("code") ?: ""
        type = intent.getStringExtra("type") ?: ""

        presenter = RegisterMemberPartnerPresenter(this, DistributionModel)
        addPresenter(presenter)

        binding.submitButton.setOnClickListener {
            // Later checks overwrite earlier ones, so if several buttons were checked the wallet
            // would win over WeChat, and WeChat over Alipay. If none is checked, the result is "".
            var paymentMethod = if (binding.aliRB.isChecked) "zfb" else ""
            paymentMethod = if (binding.weiXinRB.isChecked) "wx" else paymentMethod
            paymentMethod = if (binding.walletRB.isChecked) "ggzj" else paymentMethod
            presenter.registerPartner(code, paymentMethod, type)
        }
    }

    /**
     * The method is read again from the radio buttons when the response arrives, so a selection
     * changed after submitting decides the path taken here.
     */
    override fun showRegisterSuccess(payInfo: PayInfo) {
        var paymentMethod = if (binding.aliRB.isChecked) "zfb" else ""
        paymentMethod = if (binding.weiXinRB.isChecked) "wx" else paymentMethod
        paymentMethod = if (binding.walletRB.isChecked) "ggzj" else paymentMethod

        when {
            paymentMethod == "zfb" -> doAliPay(payInfo)
            // WeChat is chosen only when `wxInfo` is present; otherwise it falls to the error
            // branch. That is why `doWxPay` can use `!!`.
            paymentMethod == "wx" && payInfo.wxInfo != null -> doWxPay(payInfo)
            paymentMethod == "ggzj" -> doWalletPay(payInfo)
            else -> showError("支付数据出错了")
        }
    }

    /**
     * Needs `ggzj` plus both its `amount` and `sign`. If any is null, an error is shown instead.
     * The screen stays open while WalletPayActivity runs.
     */
    private fun doWalletPay(payInfo: PayInfo) {
        payInfo.ggzj?.let {
            if (it.amount != null && it.sign != null) {
                WalletPayActivity.startActivity(this, it.amount ?: "", it.sign ?: "")
                return
            }
        }
        showError("数据出错！")
    }

    private fun doWxPay(payInfo: PayInfo) {
        PayManager.getInstance().doWxPay(
            this,
            payInfo.wxInfo!!.prepayId,
            payInfo.wxInfo!!.nonceStr,
            payInfo.wxInfo!!.timeStamp,
            payInfo.wxInfo!!.sign,
            object : PayManager.OnPayResultListener {
                // Success alone notifies listeners and closes the screen; cancel and failure only
                // show a toast, so the user can pay again.
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    toNext()
                    finish()
                }

                override fun onPayCancel() {
                    ToastUtils.showShort("取消支付了")
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                }
            })
    }

    private fun doAliPay(payInfo: PayInfo) {
        PayManager.getInstance().doAliPay(this, payInfo.orderInfo, object : PayManager.OnPayResultListener {
            override fun onPaySuccess() {
                ToastUtils.showShort("支付成功")
                toNext()
                finish()
            }

            override fun onPayCancel() {
                ToastUtils.showShort("取消支付了")
            }

            override fun onPayFailure(errCode: Int) {
                ToastUtils.showShort("支付失败：$errCode")
            }
        })
    }

    /**
     * Other screens subscribe to this event to react to a completed distribution payment.
     */
    private fun toNext() {
        EventBus.getDefault().post(DistributionPaySuccessEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletPaySuccessEvent(event: WalletPaySuccessEvent) {
        // A failed wallet payment is ignored, which leaves this screen open.
        if (event.isPaySuccess) {
            toNext()
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistering keeps EventBus from holding this destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
