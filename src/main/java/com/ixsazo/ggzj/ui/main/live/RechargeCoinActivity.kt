/*
 * Lets the user pay for the coin package passed in the launching intent. The user picks one of
 * three channels with radio buttons, and the submit click asks the presenter to create an order.
 * The presenter then calls back into showRechargeSuccess, which sends the returned PayInfo to the
 * Alipay, WeChat or wallet flow. The channel is read from the radio buttons again in that
 * callback. An Alipay or WeChat success posts a WalletPaySuccessEvent and closes the screen.
 */
package com.ixsazo.ggzj.ui.main.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.live.RechargeCoinContract
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent
import com.ixsazo.ggzj.data.live.LiveCoinInfo
import com.ixsazo.ggzj.databinding.ActivityRechargeCoinBinding
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.presenter.live.RechargeCoinPresenter
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus

class RechargeCoinActivity : BaseActivity(), RechargeCoinContract.View {
    private lateinit var binding: ActivityRechargeCoinBinding
    private lateinit var rechargeCoinPresenter: RechargeCoinPresenter
    /**
     * Filled once in initUI from the intent extra that startActivity writes.
     */
    private lateinit var info: LiveCoinInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeCoinBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // The !! throws if the activity was started without the "info" extra, so callers should go
        // through startActivity.
        info = intent.getParcelableExtra("info")!!
        // Uses binding, so this needs onCreate to have assigned it first.
        binding.titleLayout.bind("充值", backClick = { finish() })
        // Wallet is the default channel, so type is not empty unless the user unchecks every
        // option.
        binding.walletRB.isChecked = true
        binding.coinsText.text = info.coin.toString()
        binding.submitButton.text = "支付${info.money} 元"
    }

    override fun initData() {
        rechargeCoinPresenter = RechargeCoinPresenter(this, LiveModel)
        addPresenter(rechargeCoinPresenter)

        binding.submitButton.setOnClickListener {
            // Later checks overwrite earlier ones, so if several buttons were somehow checked,
            // wallet wins over WeChat and WeChat wins over Alipay. If none is checked, an empty
            // type is sent.
            var type = ""
            if (binding.aliRB.isChecked)
                type = "zfb"
            if (binding.weiXinRB.isChecked)
                type = "wx"
            if (binding.walletRB.isChecked)
                type = "ggzj"
            // A null package id is sent as an empty string rather than blocking the request.
            rechargeCoinPresenter.rechargeCoin(info.id ?: "", type)
        }
    }

    override fun showRechargeSuccess(payInfo: PayInfo) {
        // The type is recomputed from the radio state when the response arrives, not taken from
        // the request.
        var type = ""
        if (binding.aliRB.isChecked)
            type = "zfb"
        if (binding.weiXinRB.isChecked)
            type = "wx"
        if (binding.walletRB.isChecked)
            type = "ggzj"

        if (type == "zfb") {
            doAliPay(payInfo)
        } else if (type == "wx" && payInfo.wxInfo != null) {
            doWxPay(payInfo)
        } else if (type == "ggzj") {
            doWalletPay(payInfo)
        } else {
            showError("支付数据出错了")
        }
    }

    private fun doWalletPay(payInfo: PayInfo) {
        payInfo.ggzj?.let {
            if (it.amount != null && it.sign != null) {
                // The wallet screen handles the payment itself. The return skips the error toast.
                WalletPayActivity.startActivity(this, it.amount ?: "", it.sign ?: "")
                finish()
                return
            }
        }
        // Reached when ggzj, its amount or its sign is null.
        showError("数据出错！")
    }

    private fun doWxPay(payInfo: PayInfo) {
        PayManager.getInstance().doWxPay(this, payInfo.wxInfo!!.prepayId, payInfo.wxInfo!!.nonceStr, payInfo.wxInfo!!.timeStamp, payInfo.wxInfo!!.sign, object : PayManager.OnPayResultListener {
            override fun onPaySuccess() {
                com.ixsazo.commonlib.utils.ToastUtils.showShort("支付成功")
                // Other screens listening on EventBus learn that the recharge succeeded.
                EventBus.getDefault().post(WalletPaySuccessEvent().apply {
                    paySuccess = true
                })
                finish()
            }

            // Cancel and failure only show a toast and keep this screen open, so the user can pick
            // again and resubmit.
            override fun onPayCancel() {
                com.ixsazo.commonlib.utils.ToastUtils.showShort("取消支付了")
            }

            override fun onPayFailure(errCode: Int) {
                com.ixsazo.commonlib.utils.ToastUtils.showShort("支付失败：$errCode")
            }
        })
    }

    private fun doAliPay(payInfo: PayInfo) {
        PayManager.getInstance().doAliPay(this, payInfo.orderInfo, object : PayManager.OnPayResultListener {
            override fun onPaySuccess() {
                com.ixsazo.commonlib.utils.ToastUtils.showShort("支付成功")
                EventBus.getDefault().post(WalletPaySuccessEvent().apply {
                    paySuccess = true
                })
                finish()
            }

            override fun onPayCancel() {
                com.ixsazo.commonlib.utils.ToastUtils.showShort("取消支付了")
            }

            override fun onPayFailure(errCode: Int) {
                com.ixsazo.commonlib.utils.ToastUtils.showShort("支付失败：$errCode")
            }
        })
    }

    companion object {
        fun startActivity(context: Context, info: LiveCoinInfo) {
            val intent = Intent(context, RechargeCoinActivity::class.java)
            intent.putExtra("info", info)
            context.startActivity(intent)
        }
    }
}
