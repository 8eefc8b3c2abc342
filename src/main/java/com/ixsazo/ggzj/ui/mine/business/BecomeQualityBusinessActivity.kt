/*
 * Handles applying to become a quality merchant: it loads and shows the price, lets the user pick
 * a payment method, submits the application, then starts the matching payment flow. initData
 * builds two presenters on BusinessModel and registers them. The price request comes back through
 * showQualityPrice. The submit button stores the chosen code in currentPayWay before calling
 * qualityApply. showQualityApplySuccess later reads that same field to pick the ali, wx or wallet
 * path, so the field must be set before the apply result arrives.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.business.GetQualityPriceContract
import com.ixsazo.ggzj.contract.business.QualityApplyContract
import com.ixsazo.ggzj.data.business.QualityPriceInfo
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent
import com.ixsazo.ggzj.databinding.ActivityBecomeQualityBusinessBinding
import com.ixsazo.ggzj.manager.PayManager
import com.ixsazo.ggzj.model.BusinessModel
import com.ixsazo.ggzj.presenter.business.GetQualityPricePresenter
import com.ixsazo.ggzj.presenter.business.QualityApplyPresenter
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.ui.mine.wallet.WalletPayActivity
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getMoney

import org.greenrobot.eventbus.EventBus

class BecomeQualityBusinessActivity : BaseActivity(), GetQualityPriceContract.View,
    QualityApplyContract.View {
    private lateinit var binding : ActivityBecomeQualityBusinessBinding
    private lateinit var pricePresenter : GetQualityPricePresenter
    private lateinit var qualityPresenter : QualityApplyPresenter

    private var priceInfo : QualityPriceInfo? = null
    /**
     * Holds the payment code sent to qualityApply and read back in showQualityApplySuccess; it
     * stays empty until the first submit click.
     */
    private var currentPayWay = ""

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context,BecomeQualityBusinessActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBecomeQualityBusinessBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind(title = "成为品质商家", backClick = {
            finish()
        })
        // Checking the wallet option by default means a submit with no user choice sends "ggzj".
        binding.walletRB.isChecked = true
    }

    override fun initData() {
        pricePresenter = GetQualityPricePresenter(this, BusinessModel)
        qualityPresenter = QualityApplyPresenter(this, BusinessModel)
        addPresenter(qualityPresenter)
        addPresenter(pricePresenter)
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The three checks run in order and each match overwrites the code, so if several
                // were checked the wallet code would win; if none is checked the value from the
                // previous click is reused.
                if (binding.aliRB.isChecked) {
                    currentPayWay = "zfb"
                }
                if (binding.weiXinRB.isChecked){
                    currentPayWay = "wx"
                }
                if (binding.walletRB.isChecked) {
                    currentPayWay = "ggzj"
                }
                qualityPresenter.qualityApply(currentPayWay)
            }

        })
        // The price request is sent once per initData call, and its result is delivered to
        // showQualityPrice.
        pricePresenter.getQualityPrice()
    }


    private fun doWalletPay(payInfo: PayInfo) {
        // Both the amount and the sign must be present before the wallet screen is opened;
        // otherwise an error is shown and this screen stays open.
        val amount = payInfo.ggzj?.amount
        val sign = payInfo.ggzj?.sign
        if (amount != null && sign != null) {
            WalletPayActivity.startActivity(this, amount, sign)
            finish()
        }else{
            showError("数据出错！")
        }

    }

    private fun doWxPay(payInfo: PayInfo) {
        // The wxInfo fields are forced non-null here; showQualityApplySuccess routes to this
        // method only after checking that wxInfo is not null.
        PayManager.getInstance().doWxPay(
            this, payInfo.wxInfo!!.prepayId, payInfo.wxInfo!!.nonceStr,
            payInfo.wxInfo!!.timeStamp, payInfo.wxInfo!!.sign, object : PayManager.OnPayResultListener{
                override fun onPaySuccess() {
                    ToastUtils.showShort("支付成功")
                    // On success the event is posted before finish(), so its listeners are told
                    // about the payment as this screen closes.
                    EventBus.getDefault().post(
                        WalletPaySuccessEvent().apply {
                            paySuccess = true
                        }
                    )
                    finish()
                }

                override fun onPayCancel() {
                    ToastUtils.showShort("取消支付了")
                }

                override fun onPayFailure(errCode: Int) {
                    ToastUtils.showShort("支付失败：$errCode")
                }
            }
        )
    }

    private fun doAliPay(payInfo : PayInfo){
        PayManager.getInstance().doAliPay(this, payInfo.orderInfo,object : PayManager.OnPayResultListener {
            override fun onPaySuccess() {
                ToastUtils.showShort("支付成功")
                EventBus.getDefault().post(
                    WalletPaySuccessEvent().apply {
                        paySuccess = true
                    }
                )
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

    override fun showQualityPrice(priceInfo: QualityPriceInfo) {
        // Keeps the latest price info on the activity alongside the displayed text.
        this.priceInfo = priceInfo
        binding.priceText.text = "¥${priceInfo.price?.getMoney()}"
    }

    override fun showQualityApplySuccess(payInfo : PayInfo?) {
        // A null payInfo from the apply call stops the flow before any payment method is tried.
        if (payInfo == null) {
            showError("支付数据出错了")
            return
        }

        when{
            currentPayWay == "zfb" -> {
                doAliPay(payInfo)
            }
            // Only the wx branch checks its own data here, and a missing wxInfo falls through to
            // the error branch; the wallet branch checks its data inside doWalletPay instead.
            currentPayWay == "wx" && payInfo.wxInfo != null -> {
                doWxPay(payInfo)
            }
            currentPayWay == "ggzj" -> {
                doWalletPay(payInfo)
            }
            else -> showError("支付数据出错了")
        }

    }


}
