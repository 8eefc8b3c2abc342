/*
 * Lets the user withdraw wallet balance. The caller passes in a balance, and a service fee rate is
 * fetched with the "DRAW" key. The typed amount is checked against both, then a verification code
 * is requested, and finally the withdrawal is submitted with the code, the amount and the channel
 * chosen by radio button. Four presenters, one per request, report back through the View callbacks
 * here. The fetched rate is held in brokerageInfo and is read by both the live fee display and the
 * validation. On success a WalletRefreshEvent is posted and the screen closes.
 */
package com.ixsazo.ggzj.ui.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.GetCardListContract
import com.ixsazo.ggzj.contract.common.GetBrokerageRateContract
import com.ixsazo.ggzj.contract.good.GetWalletAuthCodeContract
import com.ixsazo.ggzj.contract.good.WalletWithdrawalContract
import com.ixsazo.ggzj.data.CardInfo
import com.ixsazo.ggzj.data.common.BrokerageInfo
import com.ixsazo.ggzj.data.event.WalletRefreshEvent
import com.ixsazo.ggzj.databinding.ActivityWithdrawalBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.GetCardListPresenter
import com.ixsazo.ggzj.presenter.common.GetBrokerageRatePresenter
import com.ixsazo.ggzj.presenter.good.GetWalletAuthCodePresenter
import com.ixsazo.ggzj.presenter.good.WalletWithdrawalPresenter
import com.ixsazo.ggzj.ui.mine.setting.CardListActivity
import com.ixsazo.ggzj.utils.CountDownTimerUtil
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getMoney
import org.greenrobot.eventbus.EventBus

class WithdrawalActivity : BaseActivity(), WalletWithdrawalContract.View, GetWalletAuthCodeContract.View,
    GetCardListContract.View, GetBrokerageRateContract.View {

    /**
     * Read once from the "balance" extra; with the 0.0 default, every amount of 1 or more fails
     * checkData.
     */
    private var balance: Double = 0.0

    /**
     * Created each time a code is sent, and cancelled and cleared in onDestroy.
     */
    private var countDownTimer: CountDownTimerUtil? = null

    /**
     * Null until showBrokerageInfo delivers a rate; while null, checkData rejects every attempt
     * and showServiceRate requests the rate again.
     */
    private var brokerageInfo: BrokerageInfo? = null

    override fun initUI() {
        balance = intent.getDoubleExtra("balance", 0.0)
        binding.titleLayout.bind("提现", backBlock = { finish() })
        // Preselects the first channel, so submit sends "zfb" unless the other option is picked.
        binding.aliRB.isChecked = true
        binding.balanceText.text = "钱包余额￥" + balance.getMoney()
    }

    override fun initData() {
        withdrawalPresenter = WalletWithdrawalPresenter(this, GoodModel)
        authCodePresenter = GetWalletAuthCodePresenter(this, GoodModel)
        cartListPresenter = GetCardListPresenter(this, CommonModel)
        ratePresenter = GetBrokerageRatePresenter(this, CommonModel)

        addPresenter(ratePresenter)
        addPresenter(cartListPresenter)
        addPresenter(authCodePresenter)
        addPresenter(withdrawalPresenter)

        // Refreshes the fee line after every edit, including when the field is cleared.
        binding.moneyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(edit: Editable) {
                showServiceRate()
            }

        })

        // A code is requested only once the amount passes every check in checkData.
        binding.tvGetSmsCode.setOnClickListener {
            if (checkData()) {
                authCodePresenter.getWalletAuthCode()
            }
        }

        binding.submitButton.setOnClickListener {
            if (!checkData()) {
                return@setOnClickListener
            }
            val authCode = binding.codeEdit.text.toString()
            if (authCode.isEmpty()) {
                showError("请输入验证码")
                return@setOnClickListener
            }
            val money = binding.moneyEdit.text.toString().toDouble()
            val type: String = if (binding.aliRB.isChecked) {
                "zfb"
            } else {
                "wx"
            }

            withdrawalPresenter.walletWithdrawal(authCode, money, type)
        }

        // Both requests start with the screen: the card list, to prompt binding an account, and
        // the rate, so fees can be shown and checked.
        cartListPresenter.getCartList()
        ratePresenter.getBrokerageRate("DRAW")
        setTip()
    }

    /**
     * Checks, in order, that the rate is loaded, the amount is present and numeric, it is at least
     * 1, it is not above the balance, and the amount plus fee is not above the balance; the first
     * failure shows its message and returns false.
     */
    private fun checkData(): Boolean {
        if (brokerageInfo == null) {
            // Asks for the rate again so that a later attempt can pass.
            ratePresenter.getBrokerageRate("DRAW")
            showError("未获取服务费率")
            return false
        }
        if (binding.moneyEdit.text.toString().isEmpty()) {
            showError("请输入提现金额")
            return false
        }

        val money = binding.moneyEdit.text.toString().toDoubleOrNull()
        if (money == null) {
            showError("请输入正确的提现金额")
            return false
        }

        if (money < 1) {
            showError("最小提现金额为￥1")
            return false
        }

        if (money > balance) {
            showError("提现金额不可大于钱包余额")
            return false
        }

        // The fee is a percentage of the amount, and 1.0 is used when the rate has no value.
        // Example: an amount of 100 at rate 0.6 gives a fee of 0.6, so a balance of 100 passes the
        // check above but fails the next one, because 100.6 exceeds it.
        val fee = money * (brokerageInfo!!.rateValue?: 1.0) / 100

        if (money + fee > balance) {
            showError("提现金额+提现服务费 不可大于钱包余额！")
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private lateinit var binding: ActivityWithdrawalBinding
    private lateinit var withdrawalPresenter: WalletWithdrawalPresenter
    private lateinit var authCodePresenter: GetWalletAuthCodePresenter
    private lateinit var cartListPresenter: GetCardListPresenter
    private lateinit var ratePresenter: GetBrokerageRatePresenter

    override fun showWithdrawalSuccess() {
        ToastUtils.showShort("提现成功")
        // Listeners on the default EventBus are told to reload the wallet, since the balance has
        // changed.
        EventBus.getDefault().post(WalletRefreshEvent())
        finish()
    }

    override fun showGetWalletAuthCodeSuccess() {
        ToastUtils.showLong("已发送验证码")

        // Counts down 60 seconds in 1-second ticks on the code button.
        countDownTimer = CountDownTimerUtil(binding.tvGetSmsCode, 60000, 1000)
        countDownTimer!!.start()
    }

    companion object {
        /**
         * The balance given here is the value every amount check compares against.
         */
        fun startActivity(context: Context, balance: Double) {
            val intent = Intent(context, WithdrawalActivity::class.java)
            intent.putExtra("balance", balance)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun showCartList(list: List<CardInfo>) {
        // A non-empty list needs no action; with no bound account, a dialog offers to open the
        // card list screen.
        if (list.isEmpty()) {
            PopupHelper.showConfirmDialog(this, "提示", "您还未绑定账号，请先绑定提现账号", confirmText = "前往", block = {
                CardListActivity.startActivity(this)
            })
        }
    }

    private fun setTip() {
        binding.marqueeView.setContent("若提现失败，请您更换其他提现方式或联系云帆客服")
    }

    override fun onResume() {
        super.onResume()
        // The marquee rolls only between onResume and onPause.
        binding.marqueeView.continueRoll()
    }

    override fun onPause() {
        super.onPause()
        binding.marqueeView.stopRoll()
    }

    /**
     * A null info keeps brokerageInfo null, so showServiceRate requests the rate again.
     */
    override fun showBrokerageInfo(info: BrokerageInfo?) {
        brokerageInfo = info
        showServiceRate()
    }

    /**
     * Uses the same formula and 1.0 default as checkData, and shows the fee through getMoney.
     */
    private fun showServiceRate() {
        if (brokerageInfo == null) {
            ratePresenter.getBrokerageRate("DRAW")
            return
        }

        // An empty field shows the rate with a zero fee instead of being parsed.
        if (binding.moneyEdit.text.toString().isEmpty()) {
            val rate = brokerageInfo!!.rateValue ?: 1.0
            binding.serviceText.text = "费率:$rate%    服务费￥0.00"
            return
        }
        try {
            val money = binding.moneyEdit.text.toString().toDouble()
            val rate = brokerageInfo!!.rateValue ?: 1.0
            val service = money * rate / 100
            binding.serviceText.text = "费率:$rate%    服务费￥" + service.getMoney()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
