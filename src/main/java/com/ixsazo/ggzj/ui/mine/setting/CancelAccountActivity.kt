/*
 * Deletes the logged-in user's account after SMS verification. startActivity opens the screen only
 * when a user is logged in; otherwise it sends them to login. The code button asks codePresenter
 * to send an SMS code, and on success a 60-second countdown runs on that button. Submit passes the
 * trimmed code to cancelPresenter, whose success callback logs the user out and finishes. The
 * countdown is kept in a field so that onDestroy can cancel it.
 */
package com.ixsazo.ggzj.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.common.CancelAccountContract
import com.ixsazo.ggzj.contract.common.GetCancelAccountCodeContract
import com.ixsazo.ggzj.databinding.ActivityCancelAccountBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.common.CancelAccountPresenter
import com.ixsazo.ggzj.presenter.common.GetCancelAccountCodePresenter
import com.ixsazo.ggzj.utils.CountDownTimerUtil
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.bind

class CancelAccountActivity : BaseActivity() , GetCancelAccountCodeContract.View,
    CancelAccountContract.View {

    private lateinit var binding: ActivityCancelAccountBinding

    private lateinit var codePresenter: GetCancelAccountCodePresenter
    private lateinit var cancelPresenter: CancelAccountPresenter

    companion object {
        fun startActivity(context: Context) {
            // Because of this check, the screen never opens without a session.
            if (UserManager.isLogin()){
                val intent = Intent(context, CancelAccountActivity::class.java)
                context.startActivity(intent)
            }else{
                LoginHelper.toLogin(context)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancelAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()

        binding.titleLayout.bind("注销账户",null,{finish()},null)
    }

    override fun initData() {
        codePresenter = GetCancelAccountCodePresenter(this,CommonModel)
        cancelPresenter = CancelAccountPresenter(this,CommonModel)
        addPresenter(cancelPresenter)
        addPresenter(codePresenter)

        // The countdown started in showCodeSuccess runs on this same view.
        binding.tvGetSmsCode.setOnClickListener {
            codePresenter.getCode()
        }

        binding.submitButton.setOnClickListener{

            // The code is trimmed so that input made only of spaces counts as empty and is
            // rejected.
            val code = binding.codeEdit.text.toString().trim()
            if (code.isEmpty()){
                showError("请输入验证码")
                return@setOnClickListener
            }

            cancelPresenter.cancelAccount(code)
        }

    }

    private var countDownTimer: CountDownTimerUtil? = null

    override fun showCodeSuccess() {
        ToastUtils.showLong("已发送验证码")

        // 60000 ms in total with a tick every 1000 ms gives 60 updates of tvGetSmsCode. Each
        // successful request builds a new timer and replaces the stored reference.
        countDownTimer = CountDownTimerUtil(binding.tvGetSmsCode, 60000,1000).also {
            it.start()
        }
    }

    override fun showCancelSuccess() {
        ToastUtils.showShort("注销账号成功")
        // The local session is cleared only after the server has confirmed the cancellation, then
        // the screen closes.
        UserManager.loginOut()
        finish()
    }

    override fun onDestroy() {
        // Cancelling here stops the timer from updating the view after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }
}
