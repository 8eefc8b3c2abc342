/*
 * Runs a wallet payment for a demand. The caller passes a DemandPayInfo in the intent, the user
 * requests an SMS code, and then pays with that code plus the info's sign. Both presenters use
 * this activity as their view and share GoodModel. initData must run before either button works,
 * because it reads the info and creates the presenters. A successful payment posts a refresh event
 * and closes the screen, and leaving the screen needs confirmation.
 */
package com.ixsazo.ggzj.ui.mine.demand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.good.GetWalletAuthCodeContract
import com.ixsazo.ggzj.contract.good.WalletPayContract
import com.ixsazo.ggzj.data.event.DemandRefreshEvent
import com.ixsazo.ggzj.data.mine.DemandPayInfo
import com.ixsazo.ggzj.databinding.ActivityDemandPayBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetWalletAuthCodePresenter
import com.ixsazo.ggzj.presenter.good.WalletPayPresenter
import com.ixsazo.ggzj.utils.CountDownTimerUtil
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getSafePhone
import org.greenrobot.eventbus.EventBus

class DemandPayActivity : BaseActivity(),
    GetWalletAuthCodeContract.View, WalletPayContract.View {

    private lateinit var binding: ActivityDemandPayBinding

    private lateinit var authCodePresenter: GetWalletAuthCodePresenter
    private lateinit var walletPayPresenter: WalletPayPresenter

    /**
     * Stays null until initData reads the extra. Without it, walletPay is sent an empty sign.
     */
    private var info: DemandPayInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDemandPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind(
            title = "支付",
            onBackClick = ::onBackPressed
        )
        binding.phoneText.text = "发送验证码至${getSafePhone(UserManager.userPhone)}"
    }

    override fun initData() {
        info = intent.getParcelableExtra(KEY_INFO)

        authCodePresenter = GetWalletAuthCodePresenter(this, GoodModel)
        walletPayPresenter = WalletPayPresenter(this, GoodModel)

        addPresenter(walletPayPresenter)
        addPresenter(authCodePresenter)

        binding.tvGetSmsCode.setOnClickListener {
            authCodePresenter.getWalletAuthCode()
        }

        binding.payButton.setOnClickListener {
            val code = binding.codeEdit.text.toString()
            // Only an empty field is rejected here, so whitespace-only input still reaches the
            // presenter.
            if (code.isEmpty()) {
                showError("请输入验证码")
                return@setOnClickListener
            }
            // The code and the sign from the passed info are sent together.
            walletPayPresenter.walletPay(code, info?.ggzj?.sign ?: "")
        }

        binding.moneyText.text = "￥${info?.ggzj?.amount}"
    }

    // 发送验证码成功
    override fun showGetWalletAuthCodeSuccess() {
        ToastUtils.showLong("已发送验证码")
        // Counts down 60 seconds (60 * 1000 ms) in 1000 ms ticks on the send-code button. The
        // timer is kept in a field so onDestroy can cancel it.
        countDownTimer = CountDownTimerUtil(binding.tvGetSmsCode, 60 * 1000, 1000).apply { start() }
    }

    // 支付成功
    override fun showWalletPaySuccess() {
        // The event is posted before finish so subscribers can refresh once this screen is gone.
        EventBus.getDefault().post(DemandRefreshEvent())
        ToastUtils.showShort("消息发布成功")
        finish()
    }

    // 点击了返回键
    override fun onBackPressed() {
        // super.onBackPressed runs only on confirm. The title bar's back button also calls this
        // method, so both exits ask first.
        PopupHelper.showConfirmDialog(this, "提示", "取消支付吗？", onConfirm = {
            super.onBackPressed()
        })
    }

    private var countDownTimer: CountDownTimerUtil? = null

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no tick touches the button after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        private const val KEY_INFO = "info"

        /**
         * Stores info under KEY_INFO, the same key initData reads back with getParcelableExtra.
         */
        fun startActivity(context: Context, info: DemandPayInfo) {
            context.startActivity(Intent(context, DemandPayActivity::class.java).apply {
                putExtra(KEY_INFO, info)
            })
        }
    }

}
