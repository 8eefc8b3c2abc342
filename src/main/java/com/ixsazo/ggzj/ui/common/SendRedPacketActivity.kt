/*
 * Lets the user send a red packet into a chat. It reads the target ChatInfo from the launching
 * intent, tracks the typed amount live, requests an SMS wallet code, and submits amount, code and
 * message to the send presenter. On success it returns the content, amount and packet id to the
 * caller through setResult, then closes. The screen has to be started through the companion's
 * startActivity, which uses startActivityForResult, so that the caller receives that result.
 */
package com.ixsazo.ggzj.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.SendRedPacketContract
import com.ixsazo.ggzj.contract.good.GetWalletAuthCodeContract
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.databinding.ActivitySendRedPacketBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.SendRedPacketPresenter
import com.ixsazo.ggzj.presenter.good.GetWalletAuthCodePresenter
import com.ixsazo.ggzj.utils.CountDownTimerUtil
import com.ixsazo.ggzj.utils.SimpleTextWatcher
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getMoney
import com.ixsazo.ggzj.utils.getSafePhone
import com.ixsazo.ggzj.utils.setPrice
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class SendRedPacketActivity : BaseActivity(), SendRedPacketContract.View,
    GetWalletAuthCodeContract.View {
    private lateinit var binding: ActivitySendRedPacketBinding
    private lateinit var sendRedPacketPresenter: SendRedPacketPresenter
    private lateinit var authCodePresenter: GetWalletAuthCodePresenter
    private var countDownTimer: CountDownTimerUtil? = null
    /**
     * Kept in sync with moneyEdit by the text watcher. A value of 0.00 means the field is empty or
     * unparsable, and it blocks sending.
     */
    private var money: Double = 0.00
    private lateinit var chatInfo: ChatInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendRedPacketBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("发红包", onBackClick = { finish() })
        binding.moneyText.setPrice("0.00", 24, 36)
        binding.phoneText.text = "发送验证码至" + UserManager.userPhone.getSafePhone()
    }

    override fun initData() {
        // Throws if the extra is missing or is not a ChatInfo, so launch this screen only through
        // the companion startActivity.
        chatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo
        sendRedPacketPresenter = SendRedPacketPresenter(this, CommonModel).also { addPresenter(it) }
        authCodePresenter = GetWalletAuthCodePresenter(this, GoodModel).also { addPresenter(it) }
        binding.moneyEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    money = 0.00
                    binding.moneyText.setPrice("0.00", 24, 36)
                } else {
                    // Text that does not parse, such as ".", falls back to 0.00, so the send
                    // button rejects it just like an empty field.
                    money = s.toString().toDoubleOrNull() ?: 0.00
                    binding.moneyText.setPrice(money.getMoney(), 24, 36)
                }
            }
        })
        binding.tvGetSmsCode.setOnClickListener {
            authCodePresenter.getWalletAuthCode()
        }
        binding.sendBtn.setOnClickListener {
            // Exact comparison is enough here because both fallbacks assign the literal 0.00. An
            // entry of "0" also parses to 0.0 and is rejected the same way.
            if (money == 0.00) {
                showError("请输入红包金额！")
                return@setOnClickListener
            }
            var authCode = binding.codeEdit.text.toString()
            if (authCode.isEmpty()) {
                showError("请输入验证码")
                return@setOnClickListener
            }
            var content = binding.contentEdit.text.toString()
            if (content.isEmpty()) {
                // Default greeting used when the user leaves the message blank.
                content = "恭喜发财，大吉大利"
            }
            // The same content string is passed for both of the last two parameters.
            sendRedPacketPresenter.sendRedPacket(
                money,
                authCode,
                chatInfo.id,
                chatInfo.chatName,
                content,
                content,
            )
        }
        binding.redPacketRecordText.setOnClickListener {
            RedPacketRecordActivity.startActivity(this)
        }
    }

    override fun showSendRedPacketSuccess(info: RedPacketInfo) {
        ToastUtils.showShort("发送红包成功")
        // Rebuilds the message the same way the send click did, so the returned content matches
        // what was sent unless the field was edited while the request was pending.
        var content = binding.contentEdit.text.toString()
        if (content.isEmpty()) {
            content = "恭喜发财，大吉大利"
        }
        val intent = Intent()
        intent.putExtra("content", content)
        intent.putExtra("money", money)
        // A null id becomes an empty string, so the extra is always a String.
        intent.putExtra("redPacketId", info.id ?: "")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showGetWalletAuthCodeSuccess() {
        ToastUtils.showLong("已发送验证码")
        // Runs for 60 * 1000 = 60000 ms in 1000 ms steps, giving 60 ticks shown on tvGetSmsCode.
        countDownTimer = CountDownTimerUtil(binding.tvGetSmsCode, 60 * 1000L, 1000L)
        countDownTimer?.start()
    }


    override fun onDestroy() {
        // Stops the countdown so it no longer updates views after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        /**
         * The caller uses requestCode to match the RESULT_OK intent carrying content, money and
         * redPacketId when the result comes back.
         */
        fun startActivity(activity: Activity, chatInfo: ChatInfo, requestCode: Int) {
            val intent = Intent(activity, SendRedPacketActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
