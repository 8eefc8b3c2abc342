/*
 * Runs a wallet payment confirmed by an SMS code. It reads amount and sign from the launching
 * intent, shows the price, and wires the code button to GetWalletAuthCodePresenter and the submit
 * button to WalletPayPresenter. The presenters call back into showGetWalletAuthCodeSuccess, which
 * starts a countdown on the code button, and showWalletPaySuccess. Either way the page ends,
 * paying or backing out, it posts a WalletPaySuccessEvent so the previous page learns the outcome
 * through EventBus. onDestroy cancels any running countdown.
 */
package com.ixsazo.ggzj.ui.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.good.GetWalletAuthCodeContract
import com.ixsazo.ggzj.contract.good.WalletPayContract
import com.ixsazo.ggzj.data.event.WalletPaySuccessEvent
import com.ixsazo.ggzj.databinding.ActivityWalletPayBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.good.GetWalletAuthCodePresenter
import com.ixsazo.ggzj.presenter.good.WalletPayPresenter
import com.ixsazo.ggzj.utils.CountDownTimerUtil
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.setPrice
import org.greenrobot.eventbus.EventBus

/**
 * 类描述：钱包支付页面
 *
 * 传入参数：
 * 1、amount: 支付金额
 * 2、sign: 支付标识
 */
class WalletPayActivity : BaseActivity(), WalletPayContract.View, GetWalletAuthCodeContract.View {

  private lateinit var binding: ActivityWalletPayBinding
  private lateinit var walletPayPresenter: WalletPayPresenter
  private lateinit var authCodePresenter: GetWalletAuthCodePresenter

  // 短信倒计时工具类
  private var countDownTimer: CountDownTimerUtil? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityWalletPayBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun initUI() {
    setStatusBarColor()
    binding.titleLayout.bind(title = "钱包支付", leftIcon = { onBackPressed() })
  }

  override fun initData() {
    walletPayPresenter = WalletPayPresenter(this, GoodModel)
    // Both presenters go through addPresenter: the auth-code one inside apply, and the pay one on
    // the next line.
    authCodePresenter = GetWalletAuthCodePresenter(this, GoodModel).apply { addPresenter(this) }
    addPresenter(walletPayPresenter)


    // 支付金额
    val amount = intent.getStringExtra("amount") ?: ""
    // 支付标识
    val sign = intent.getStringExtra("sign") ?: ""
    // The price is drawn before the check below, so an empty amount still reaches setPrice.
    binding.priceText.setPrice(
      amount,
      18,
      32
    )

    // Returning here leaves both buttons without listeners, so the page shows only the error and
    // stays open until the user backs out.
    if (amount.isEmpty() || sign.isEmpty()) {
      showError("钱包支付数据出错了")
      return
    }

    /**
     * 获取验证码
     */
    binding.tvGetSmsCode.setOnClickListener {
      // The request carries no amount or sign, so only the pay call below links the code to this
      // payment.
      authCodePresenter.getWalletAuthCode()
    }

    /**
     * 确认支付
     * code：验证码
     * sign：支付标识
     */
    binding.submitButton.setOnClickListener {
      val code = binding.codeEdit.text.toString()
      if (code.isEmpty()) {
        showError("请输入验证码")
        return@setOnClickListener
      }

      // sign is the value captured when initData ran, not re-read from the intent.
      walletPayPresenter.walletPay(
        code = code,
        sign = sign
      )
    }
  }

  /**
   * 钱包支付成功
   */
  override fun showWalletPaySuccess() {
    ToastUtils.showShort("支付成功了")

    // 通知上一页面已支付成功
    EventBus.getDefault().post(WalletPaySuccessEvent().apply {
      paySuccess = true
    })
    // The event is posted before finish, so the previous page receives true before this one
    // closes.
    finish()
  }

  /**
   * 获取验证码成功
   */
  override fun showGetWalletAuthCodeSuccess() {
    ToastUtils.showLong("已发送验证码")
    // 60000 ms in total with a 1000 ms step gives 60 one-second ticks on tvGetSmsCode.
    countDownTimer = CountDownTimerUtil(binding.tvGetSmsCode, 60000, 1000)
    countDownTimer!!.start()
  }

  /**
   * 返回按钮
   */
  override fun onBackPressed() {
    // Back never leaves directly; the page closes only through the dialog's okAction (取消支付),
    // which also posts paySuccess = false; 继续支付 keeps the page.
    PopupHelper.showConfirmDialog(
      context = this,
      title = "提示",
      message = "要取消支付？",
      okText = "取消支付",
      cancelText = "继续支付",
      okAction = {
        super.onBackPressed()

        // 通知上一页面已取消支付
        EventBus.getDefault().post(WalletPaySuccessEvent().apply {
          paySuccess = false
        })
      },
      cancelAction = {

      }
    )
  }

  override fun onDestroy() {
    // 关闭获取短信倒计时器
    countDownTimer?.let {
      it.cancel()
      // Clearing the field after cancel means a later onDestroy pass finds null and skips the
      // cancel.
      countDownTimer = null
    }
    super.onDestroy()
  }

  companion object {
    /**
     * The extra keys must match the ones initData reads, or initData sees an empty value and stops
     * at the error check.
     */
    fun startActivity(context: Context, amount: String, sign: String) {
      val intent = Intent(context, WalletPayActivity::class.java).apply {
        putExtra("amount", amount)
        putExtra("sign", sign)
      }
      context.startActivity(intent)
    }
  }

}
