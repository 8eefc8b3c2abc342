/*
 * Provides a screen where the user enters a phone number, an SMS code and a new password twice to
 * reset the password. Two presenters share LoginModel. AuthCodePresenter runs from the get-code
 * button once the phone number passes its checks. ForgetPasswordPresenter runs from the submit
 * button once checkData accepts every field. The binding is inflated in onCreate, and initUI and
 * initData both read it, so it must be set before they run; a successful reset comes back through
 * showSuccess, which closes the screen.
 */
package com.ixsazo.ggzj.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.login.AuthCodeContract
import com.ixsazo.ggzj.contract.login.ForgetPasswordContract
import com.ixsazo.ggzj.databinding.ActivityForgetPasswordBinding
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.ggzj.presenter.AuthCodePresenter
import com.ixsazo.ggzj.presenter.login.ForgetPasswordPresenter

/**
 * description: 忘记密码/设置新密码页面
 */
class ForgetPasswordActivity : BaseActivity(), AuthCodeContract.View,
    ForgetPasswordContract.View {

    companion object {
        /**
         * Callers pass a title so the same screen can serve other password flows; it is stored
         * under the "title" key and shown in initUI.
         */
        fun startActivity(context: Context, title: String = "忘记密码") {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityForgetPasswordBinding
    private lateinit var codePresenter: AuthCodePresenter
    private lateinit var forgetPresenter: ForgetPasswordPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // getStringExtra returns null when the extra is missing, which leaves the title text
        // empty.
        val title = intent.getStringExtra("title")
        binding.titleLayout.tvTitle.text = title
    }

    override fun initData() {

        // Besides this activity as its view, the presenter also gets the get-code text view.
        codePresenter = AuthCodePresenter(this, LoginModel, binding.tvGetSmsCode)
        forgetPresenter = ForgetPasswordPresenter(this, LoginModel)
        // Both presenters are registered with the base class through addPresenter.
        addPresenter(forgetPresenter)
        addPresenter(codePresenter)


        binding.titleLayout.tvBack.setOnClickListener {
            finish()
        }


        binding.tvGetSmsCode.setOnClickListener {


            // The same two phone checks run again in checkData; here they only gate the code
            // request.
            if (binding.inputPhoneNumber.content.isEmpty()) {
                showError("请输入手机号")

                return@setOnClickListener
            }
            if (!RegexUtil.isMobileExact(binding.inputPhoneNumber.content)) {
                showError("请输入正确的手机号码")

                return@setOnClickListener

            }

            // The code request is sent only when the number is non-empty and passes
            // RegexUtil.isMobileExact.
            codePresenter.getAuthCode(2, binding.inputPhoneNumber.content)


        }


        binding.submitButton.setOnClickListener {


            if (checkData()) {
                forgetPresenter.forgetPassword(
                    binding.etCode.text.toString(),
                    binding.inputSetPassword.content,
                    binding.inputPhoneNumber.content
                )
            }


        }

    }


    /**
     * Checks the fields in a fixed order: phone, password length, confirmation, match, then code.
     * It shows only the first failing message and returns false, or returns true when every field
     * passes.
     */
    private fun checkData(): Boolean {


        if (binding.inputPhoneNumber.content.isEmpty()) {
            showError("请输入手机号")
            return false
        }
        if (!RegexUtil.isMobileExact(binding.inputPhoneNumber.content)) {
            showError("请输入正确的手机号码")
            return false

        }
        val content = binding.inputSetPassword.content.trim()
        val confirmPassword = binding.inputConfirmPassword.content.trim()
        // Length is counted after trimming, so "  12345 " becomes "12345" with length 5 and is
        // rejected.
        if (content.length < 6) {
            showError("密码长度至少为6位")
            return false
        }

        if (confirmPassword.isEmpty()) {
            showError("请再次输入密码")
            return false
        }

        if (content != confirmPassword) {
            showError("两次输入密码不一样")
            return false
        }
        // The code is checked last, so a missing code is reported only after the phone and
        // password checks pass.
        if(binding.etCode.text.trim().isEmpty()){
            showError("请输入验证码")
            return false
        }

        return true
    }


    override fun showSuccess() {
        ToastUtils.showShort("修改密码成功！")
        finish()
    }
}
