/*
 * Lets the user pay coins for the live-room item passed in as a LiveHotInfo, confirmed by an SMS
 * code. initData reads the item, registers an auth-code presenter and a payment presenter with the
 * base activity, and shows the item's label and coin price. Requesting a code starts a 60-second
 * countdown on the request button once the send succeeds. Submitting passes the typed code, the
 * item id and "0" to the payment presenter; on success an event is posted and the screen closes.
 */
package com.ixsazo.ggzj.ui.main.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.good.GetWalletAuthCodeContract
import com.ixsazo.ggzj.contract.live.PayLiveHotContract
import com.ixsazo.ggzj.data.event.PayLiveHotSuccessEvent
import com.ixsazo.ggzj.data.live.LiveHotInfo
import com.ixsazo.ggzj.databinding.ActivityPayLiveHotBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.good.GetWalletAuthCodePresenter
import com.ixsazo.ggzj.presenter.live.PayLiveHotPresenter
import com.ixsazo.ggzj.utils.CountDownTimerUtil
import com.ixsazo.ggzj.utils.bind
import org.greenrobot.eventbus.EventBus

/**
 * 直播间-购买热力值
 *
 */
class PayLiveHotActivity : BaseActivity(), GetWalletAuthCodeContract.View, PayLiveHotContract.View {

    companion object {
        /**
         * The "info" key here must match the one initData reads back.
         */
        fun startActivity(context: Context, liveHotInfo: LiveHotInfo) {
            val intent = Intent(context, PayLiveHotActivity::class.java)
            intent.putExtra("info", liveHotInfo)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPayLiveHotBinding
    private lateinit var authCodePresenter: GetWalletAuthCodePresenter
    private lateinit var payLiveHotPresenter: PayLiveHotPresenter

    private lateinit var liveHotInfo: LiveHotInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayLiveHotBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("广告币支付", null, {
            onBackPressed()
        })
    }

    override fun initData() {
        // The !! throws if the extra is absent, so this screen relies on being started through
        // startActivity.
        liveHotInfo = intent.getParcelableExtra("info")!!
        authCodePresenter = GetWalletAuthCodePresenter(this, GoodModel)
        addPresenter(authCodePresenter)
        payLiveHotPresenter = PayLiveHotPresenter(this, LiveModel)
        addPresenter(payLiveHotPresenter)

        // A null label shows as empty text.
        binding.nameText.text = liveHotInfo.label ?: ""
        binding.priceText.text = liveHotInfo.coin.toString()

        binding.tvGetSmsCode.setOnClickListener {
            authCodePresenter.getWalletAuthCode()
        }

        binding.submitButton.setOnClickListener {
            val authCode = binding.codeEdit.text.toString()
            // Only an empty field is rejected; whitespace still reaches the presenter.
            if (authCode.isEmpty()) {
                showError("请输入验证码")
                return@setOnClickListener
            }
            // A null id is sent as an empty string.
            payLiveHotPresenter.payLiveHot(authCode, liveHotInfo.id ?: "", "0")
        }
    }

    override fun showGetWalletAuthCodeSuccess() {
        ToastUtils.showLong("已发送验证码")
        // 60000 ms total with 1000 ms ticks gives 60 updates on the button.
        countDownTimer = CountDownTimerUtil(binding.tvGetSmsCode, 60000, 1000)
        countDownTimer!!.start()
    }

    /**
     * Kept as a field so onDestroy can cancel a countdown still running.
     */
    private var countDownTimer: CountDownTimerUtil? = null

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun showPayLiveHotSuccess() {
        ToastUtils.showShort("支付成功")
        // Posted before finish so other screens learn of the payment.
        EventBus.getDefault().post(PayLiveHotSuccessEvent())
        finish()
    }
}
