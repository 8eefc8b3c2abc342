/*
 * Screen that binds a third-party account, identified by thirdId and openId, to a phone number
 * confirmed by SMS code. The companion launcher passes both ids as extras, initUI reads them back,
 * and initData creates and registers the code and binding presenters and wires the click handlers.
 * The code button checks the number before asking AuthCodePresenter for a code. The bind button
 * runs checkData before calling bindWx, and the loginSuccess callback opens MainActivity.
 */
package com.ixsazo.ggzj.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.login.AuthCodeContract
import com.ixsazo.ggzj.contract.login.WxLoginContract
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.databinding.ActivityBindPhoneBinding
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.ggzj.presenter.AuthCodePresenter
import com.ixsazo.ggzj.presenter.login.WxLoginPresenter
import com.ixsazo.ggzj.ui.main.MainActivity

class BindPhoneActivity : BaseActivity(), AuthCodeContract.View, WxLoginContract.View {

    private lateinit var binding: ActivityBindPhoneBinding
    /**
     * Stays empty if the extra is missing, and bindWx then receives the empty value.
     */
    private var thirdId: String = ""
    private var openId: String = ""

    private lateinit var codePresenter: AuthCodePresenter

    private lateinit var wxLoginPresenter: WxLoginPresenter

    companion object {
        /**
         * These extra keys must match the ones read back in initUI.
         */
        fun startActivity(context: Context, thirdId: String, openId: String) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra("thirdId", thirdId)
            intent.putExtra("openId", openId)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit and both initUI and initData use it, so inflation must happen
        // before either of them runs.
        binding = ActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        thirdId = intent.getStringExtra("thirdId") ?: ""
        openId = intent.getStringExtra("openId") ?: ""
        binding.layoutTitle.tvTitle.text = "绑定手机"
    }

    override fun initData() {
        wxLoginPresenter = WxLoginPresenter(this, LoginModel)
        addPresenter(wxLoginPresenter)

        codePresenter = AuthCodePresenter(this, LoginModel, binding.tvGetSmsCode)
        addPresenter(codePresenter)
        binding.layoutTitle.tvBack.setOnClickListener {
            finish()
        }
        binding.tvGetSmsCode.setOnClickListener {
            // These are the same two phone checks as in checkData, but the SMS code field is not
            // required to request a code.
            if (binding.editMobile.text.isEmpty()) {
                showError("请输入手机号")
                return@setOnClickListener
            }
            if (!RegexUtil.isMobileExact(binding.editMobile.text)) {
                showError("请输入正确的手机号码")
                return@setOnClickListener
            }
            codePresenter.getAuthCode(0, binding.editMobile.text.toString())
        }
        binding.btnBind.setOnClickListener {
            if (checkData()) {
                wxLoginPresenter.bindWx(
                    binding.editSmsCode.text.toString(),
                    binding.editMobile.text.toString(),
                    openId,
                    thirdId
                )
            }
        }
    }

    /**
     * Shows the message of the first failing check and returns false, checking in order: empty
     * phone, phone format, empty code.
     */
    private fun checkData(): Boolean {
        if (binding.editMobile.text.isEmpty()) {
            showError("请输入手机号")
            return false
        }
        if (!RegexUtil.isMobileExact(binding.editMobile.text)) {
            showError("请输入正确的手机号码")
            return false
        }
        if (binding.editSmsCode.text.isEmpty()) {
            showError("请输入验证码")
            return false
        }
        return true
    }

    override fun loginSuccess(userInfo: UserInfo?) {
        // The toast appears even when userInfo is null, but navigation happens only for a non-null
        // user.
        ToastUtils.showShort("登录成功")
        userInfo?.let {
            val intent = Intent(this, MainActivity::class.java)
            // If MainActivity is already in the task, the activities above it, including this one,
            // are finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }
}
