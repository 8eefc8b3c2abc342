/*
 * Runs the registration screen, where the user enters a phone number, a password twice and an SMS
 * code, ticks the privacy agreement, and submits. initUI fills the title, pre-fills the phone
 * number from the launching intent and builds the clickable agreement text. initData creates the
 * two presenters and wires the back, SMS-code and register buttons. A successful registration
 * opens the login screen with the phone number carried over.
 */
package com.ixsazo.ggzj.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.login.AuthCodeContract
import com.ixsazo.ggzj.contract.login.RegisterContract
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.databinding.ActivityRegisterBinding
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.ggzj.presenter.AuthCodePresenter
import com.ixsazo.ggzj.presenter.login.RegisterPresenter
import com.ixsazo.ggzj.ui.common.AgreementActivity
import com.ixsazo.ggzj.utils.SpanUtils

/**
 * Description:注册页面
 */
class RegisterActivity : BaseActivity(), RegisterContract.View, AuthCodeContract.View {

    private lateinit var binding: ActivityRegisterBinding
    private lateinit var registerPresenter: RegisterPresenter//注册
    private lateinit var codePresenter: AuthCodePresenter//获取验证码

    companion object {
        /**
         * The phone extra is always put, so with the default an empty string arrives and the field
         * starts blank.
         */
        fun startActivity(context: Context, phone: String = "") {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before initUI or initData run, since both read it and a
        // lateinit access before assignment throws.
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.tvTitle.text = "注册"
        // getStringExtra returns null when the extra is absent, so the field falls back to empty
        // text.
        binding.editMobile.setText(intent.getStringExtra("phone") ?: "")
        // Without LinkMovementMethod the ClickableSpan in the checkbox text would not receive
        // taps.
        binding.cbRegisterAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.cbRegisterAgreement.text = SpanUtils()
            .append("我阅读并同意")
            .append("《广告之家隐私政策》").setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AgreementActivity.startActivity(this@RegisterActivity, "PrivatePolicy")
                }

                // Gives the policy link its own color and drops the default link underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(this@RegisterActivity, R.color.agreement_color)
                    ds.isUnderlineText = false
                }
            }).create()
    }

    override fun initData() {
        registerPresenter = RegisterPresenter(this, LoginModel)
        codePresenter = AuthCodePresenter(this, LoginModel, binding.tvGetSmsCode)
        addPresenter(codePresenter)
        addPresenter(registerPresenter)
        binding.titleLayout.tvBack.setOnClickListener {
            finish()
        }
        binding.tvGetSmsCode.setOnClickListener {
            // Uses the same two phone checks as checkData, so no code request is made for an empty
            // or malformed number.
            if (binding.editMobile.text.isEmpty()) {
                showError("请输入手机号")
                return@setOnClickListener
            } else if (!RegexUtil.isMobileExact(binding.editMobile.text)) {
                showError("请输入正确的手机号码")
                return@setOnClickListener
            } else {
                codePresenter.getAuthCode(1, binding.editMobile.text.toString())
            }
        }
        binding.btnRegister.setOnClickListener {
            // The registration request is sent only when checkData returns true.
            if (checkData()) {
                val phone = binding.editMobile.text.toString()
                val password = binding.editPassword.text.toString()
                val smsCode = binding.editSmsCode.text.toString()
                registerPresenter.register(phone, password, smsCode)
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing only that message.
     * For example, a five-character password reports the length error even when the confirmation
     * is empty. Both passwords are trimmed before they are compared, so " abc123" and "abc123"
     * count as equal.
     */
    private fun checkData(): Boolean {
        if (binding.editMobile.text.isEmpty()) {
            showError("请输入手机号")
            return false
        } else if (!RegexUtil.isMobileExact(binding.editMobile.text)) {
            showError("请填写正确的手机号码")
            return false
        } else {
            val password = binding.editPassword.text.trim().toString()
            val confirmPassword = binding.editConfirmPassword.text.trim().toString()
            when {
                // Length is counted after trimming, so "  abcde " has five characters and fails.
                password.length < 6 -> {
                    showError("密码长度至少为6位")
                    return false
                }
                confirmPassword.isEmpty() -> {
                    showError("请再次输入密码")
                    return false
                }
                password != confirmPassword -> {
                    showError("两次输入密码不一样")
                    return false
                }
                binding.editSmsCode.text.trim().isEmpty() -> {
                    showError("请输入验证码")
                    return false
                }
                !binding.cbRegisterAgreement.isChecked -> {
                    showError("请勾选隐私政策")
                    return false
                }
                else -> {
                    return true
                }
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if a LoginActivity is already on the back stack, the
     * activities above it, this one included, are removed.
     */
    override fun showRegisterSuccess(userInfo: UserInfo?) {
        ToastUtils.showShort("注册成功")
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("phone", binding.editMobile.text.toString())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
