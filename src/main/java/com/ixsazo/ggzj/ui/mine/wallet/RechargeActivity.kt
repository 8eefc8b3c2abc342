/*
 * Wallet top-up screen where the user enters an amount and picks WeChat or Alipay. The submit
 * handler checks the amount and asks WalletRechargePresenter to create the order. The presenter's
 * showRechargeSuccess callback then passes the returned PayInfo to PayManager for the chosen
 * channel. On success, either channel posts WalletRefreshEvent and closes the screen, while cancel
 * and failure only show a toast. The channel is read from the radio buttons twice, once at submit
 * and again when the order returns.
 */
package com.ixsazo.ggzj.ui.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.good.WalletRechargeContract
import com.ixsazo.ggzj.data.event.WalletRefreshEvent
import com.ixsazo.ggzj.databinding.ActivityRechargeBinding
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.presenter.good.WalletRechargePresenter
import com.ixsazo.ggzj.utils.bind

import org.greenrobot.eventbus.EventBus

/**
 * 钱包充值页面
 */
class RechargeActivity : BaseActivity(), WalletRechargeContract.View {

    private lateinit var binding: ActivityRechargeBinding
    private lateinit var rechargePresenter: WalletRechargePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUI and initData read binding, so it must be assigned before they run; reading a
        // lateinit earlier throws UninitializedPropertyAccessException.
        binding = ActivityRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initUI() {
        binding.titleLayout.bind("充值") {
            this.finish()
        }
        // WeChat is the default choice.
        binding.weiXinRB.isChecked = true
    }

    override fun initData() {
        rechargePresenter = WalletRechargePresenter(this, GoodModel).also {
            addPresenter(it)
        }

        binding.submitButton.setOnClickListener {
            if (binding.moneyEdit.text.toString().isEmpty()) {
                showError("请输入充值金额")
                return@setOnClickListener
            }
            // Input such as "." or "abc" is not empty but parses to null, so it gets the same
            // message as an empty field.
            val money = binding.moneyEdit.text.toString().toDoubleOrNull() ?: run {
                showError("请输入充值金额")
                return@setOnClickListener
            }
            // "0.5" parses but is rejected here; "1" is the smallest accepted amount.
            if (money < 1) {
                showError("最小充值金额为￥1")
                return@setOnClickListener
            }

            // Any state other than aliRB checked maps to "wx".
            val payType = if (binding.aliRB.isChecked) {
                "zfb"
            } else {
                "wx"
            }
            rechargePresenter.walletRecharge(money, payType)
        }
    }

    override fun showRechargeSuccess(payInfo: PayInfo) {
        binding.aliRB.isChecked
        // Here the channel comes from weiXinRB instead, so when neither button is checked it
        // becomes "zfb".
        val payType = if (binding.weiXinRB.isChecked) {
            "wx"
        } else {
            "zfb"
        }
        // A wx order with null wxInfo stops at the error branch, so doWxPay is reached only with
        // wxInfo set, which its !! reads rely on.
        if (payType == "zfb") {
            //支付宝
            doAliPay(payInfo)
        }else if (payType == "wx" && payInfo.wxInfo == null){
            showError("支付数据出错了")
        } else {
            //微信
            doWxPay(payInfo)
        }
    }

    /**
     * 微信支付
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
                    // Notifies EventBus subscribers of WalletRefreshEvent of the top-up before the
                    // screen closes.
                    EventBus.getDefault().post(WalletRefreshEvent())
                    finish()
                }

                override fun onPayCancel() {
                    ToastUtils.showShort("您已经取消了支付")
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败")
                }

            }
        )
    }

    private fun doAliPay(payInfo: PayInfo) {
        PayManager.getInstance().doAliPay(this,payInfo.orderInfo, object : PayManager.OnPayResultListener{
            override fun onPaySuccess() {
                ToastUtils.showShort("支付成功")
                EventBus.getDefault().post(WalletRefreshEvent())
                finish()
            }

            override fun onPayCancel() {
                ToastUtils.showShort("您已经取消了支付")
            }

            override fun onPayFailure(errCode: Int) {
                ToastUtils.showShort("支付失败：$errCode")
            }

        })
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }
    }
}
