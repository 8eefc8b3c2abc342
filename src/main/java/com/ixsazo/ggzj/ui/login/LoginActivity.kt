/*
 * Runs the login screen, which signs in by phone with an SMS code or a password, or through
 * WeChat. Presenters are built in initData before initListener wires the views to them, and their
 * results come back through the View callbacks near the end of the class. The current login mode
 * is not kept in a field: it is read from the text of switchText, both when switching and when
 * validating and sending a login. A WeChat sign-in stores the union and open ids, which are used
 * both for the login request and for phone binding when the account is not yet linked.
 */
package com.ixsazo.ggzj.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.RegexUtil
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.ThirdPartLoginContract
import com.ixsazo.ggzj.contract.login.AuthCodeContract
import com.ixsazo.ggzj.contract.login.LoginContract
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.databinding.ActivityLoginBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.ggzj.presenter.AuthCodePresenter
import com.ixsazo.ggzj.presenter.ThirdPartLoginPresenter
import com.ixsazo.ggzj.presenter.login.LoginPresenter
import com.ixsazo.ggzj.ui.common.AgreementActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import com.ixsazo.ggzj.utils.ThirdPartyLoginHelper
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginActivity : BaseActivity(), AuthCodeContract.View, LoginContract.View,
    ThirdPartLoginContract.View {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var codePresenter: AuthCodePresenter
    private lateinit var loginPresenter: LoginPresenter
    private lateinit var thirdPartLoginPresenter: ThirdPartLoginPresenter
    /**
     * Filled only by WeChat onComplete and read again by thirdPartUnbind, so phone binding gets
     * the ids of the most recent authorization; they stay empty before any WeChat attempt.
     */
    private var thirdPartId = ""
    private var openId = ""

    companion object {
        /**
         * Intent extra key read by handleForceOffline; the launch helper below never sets it, so
         * only intents built elsewhere with this key set to true show the notice.
         */
        const val FORCE_OFFLINE = "ForceOffline"

        /**
         * 启动页面
         * @param phone 登录手机号
         */
        fun startActivity(context: Context, phone: String = "") {
            // An empty phone, the default, is still stored as an extra; initUI treats it like a
            // missing one and falls back to the saved phone.
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setColor(this, Color.WHITE)
    }

    override fun initUI() {
        val phone = intent.getStringExtra("phone")
        // For example, startActivity(ctx) passes "", so the field gets
        // UserManager.getLoginPhone(), the number saved by the last login attempt.
        if (!phone.isNullOrEmpty()) {
            binding.phoneEdit.setText(phone)
        } else {
            binding.phoneEdit.setText(UserManager.getLoginPhone())
        }
    }

    override fun initData() {
        // This presenter is the only one given a view besides the activity: the get-code button
        // itself.
        codePresenter = AuthCodePresenter(this, LoginModel, binding.tvGetSmsCode)
        loginPresenter = LoginPresenter(this, LoginModel)
        thirdPartLoginPresenter = ThirdPartLoginPresenter(this, LoginModel)
        addPresenter(thirdPartLoginPresenter)
        addPresenter(codePresenter)
        addPresenter(loginPresenter)

        initListener()

        // 处理强制下线提示
        handleForceOffline()
    }

    private fun initListener() {
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Trimming means a field holding only spaces still hides the clear button.
                if (s.toString().trim().isNotEmpty()) {
                    binding.deleteImage.visibility = View.VISIBLE
                } else {
                    binding.deleteImage.visibility = View.INVISIBLE
                }
            }
        })
        //删除输入手机号
        binding.deleteImage.setOnClickListener {
            binding.phoneEdit.setText("")
        }
        //忘记密码
        binding.forgetPasswordText.setOnClickListener {
            ToastUtils.showShort("忘记密码")
        }
        //切换密码显示隐藏
        binding.switchImage.setOnClickListener {
            // The tag acts as the toggle state: null means the password is masked, and any
            // non-null value means it is shown as plain text.
            if (binding.switchImage.tag == null) {
                binding.switchImage.tag = ""
                binding.switchImage.setImageResource(R.mipmap.ic_login_show_password)
                binding.passwordEdit.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                binding.switchImage.tag = null
                binding.switchImage.setImageResource(R.mipmap.ic_login_hide_password)
                binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        // 协议
        binding.agreementText.setOnClickListener {
            AgreementActivity.startActivity(this, "PrivatePolicy")
        }
        // 返回
        binding.layoutTitle.tvBack.setOnClickListener {
            finish()
        }
        // 注册按钮
        binding.registerText.setOnClickListener {
            RegisterActivity.startActivity(this)
        }
        // 忘记密码
        binding.forgetPasswordText.setOnClickListener {
            ForgetPasswordActivity.startActivity(this)
        }
        // 切换登录方式
        binding.switchText.setOnClickListener {
            // The label names the mode the user can switch to, so the text "账号密码登录" means the SMS
            // code layout is currently visible.
            if (binding.switchText.text == "账号密码登录") {
                binding.switchText.text = "短信验证码登录"
                binding.codeLayout.visibility = View.GONE
                binding.passwordLayout.visibility = View.VISIBLE
            } else {
                binding.switchText.text = "账号密码登录"
                binding.codeLayout.visibility = View.VISIBLE
                binding.passwordLayout.visibility = View.GONE
            }
        }
        // 获取验证码
        binding.tvGetSmsCode.setOnClickListener {
            // These are the same phone checks that checkData runs, repeated so a code is never
            // requested for an empty or malformed number.
            if (binding.phoneEdit.text.isEmpty()) {
                showError("请输入手机号")
                return@setOnClickListener
            }
            if (!RegexUtil.isMobileExact(binding.phoneEdit.text)) {
                showError("请输入正确的手机号码")
                return@setOnClickListener
            }
            codePresenter.getAuthCode(0, binding.phoneEdit.text.toString())
        }
        // 登录
        binding.loginButton.setOnClickListener {
            // The keyboard is hidden before validation, so it is also dismissed when checkData
            // rejects the input and shows an error.
            DisplayUtil.hideSoftInputFromWindow(this)
            if (checkData()) {
                val phone = binding.phoneEdit.text.toString()
                var authCode = ""
                var password = ""
                val loginType: Int
                // The label means SMS mode, so type 1 sends only the trimmed code and type 0 sends
                // only the password, untrimmed; the unused one stays "".
                if (binding.switchText.text == "账号密码登录") {
                    loginType = 1
                    authCode = binding.codeEdit.text.toString().trim()
                } else {
                    loginType = 0
                    password = binding.passwordEdit.text.toString()
                }
                // 保存当前登录手机号
                UserManager.saveLoginPhone(phone)
                loginPresenter.login(loginType, phone, authCode, password)
            }
        }
        // 微信登录
        binding.weiXinLoginText.setOnClickListener {
            weixinLogin()
        }
    }

    /**
     * 登录数据校验
     */
    private fun checkData(): Boolean {
        if (binding.phoneEdit.text.isEmpty()) {
            showError("请输入手机号")
            return false
        }
        if (!RegexUtil.isMobileExact(binding.phoneEdit.text)) {
            showError("请输入正确的手机号码")
            return false
        }
        if (binding.switchText.text == "账号密码登录") {
            // The code is trimmed before the empty check but the password is not, so a password of
            // only spaces passes.
            if (binding.codeEdit.text.trim().isEmpty()) {
                showError("请输入验证码")
                return false
            }
        } else {
            if (binding.passwordEdit.text.isEmpty()) {
                showError("请输入密码")
                return false
            }
        }
        return true
    }

    override fun loginSuccess(data: UserInfo?) {
        ToastUtils.showShort("登录成功")
        // The success toast is always shown, but MainActivity opens only when user data came back;
        // with null data the screen stays on login.
        data?.let {
            val intent = Intent(this, MainActivity::class.java)
            // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
            // activities above it are removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * 微信登录
     */
    private fun weixinLogin() {
        ThirdPartyLoginHelper.weiXinAuth(this, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {

            }

            override fun onComplete(
                share_media: SHARE_MEDIA,
                i: Int,
                data: MutableMap<String, String>
            ) {
                // Kotlin's toString on a missing map value gives the text "null", so the ids then
                // hold "null" rather than staying empty.
                thirdPartId = data["unionid"].toString()
                openId = data["openid"].toString()
                thirdPartLoginPresenter.thirdPartLogin(thirdPartId, openId)
                Log.e("lxx", "unionid = $thirdPartId")
            }

            override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                // The WeChat SDK error code 2008 gets a fixed not-installed message, and every
                // other code shows the throwable's own message.
                if (i == 2008) {
                    ToastUtils.showShort("未安装微信！")
                } else {
                    ToastUtils.showShort(throwable.message!!)
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                ToastUtils.showShort("取消微信登录")
            }
        })
    }

    /**
     * 第三方登录成功
     */
    override fun thirdPartLoginSuccess(data: UserInfo?) {
        // A WeChat login that finds a linked account ends exactly like a phone login.
        loginSuccess(data)
    }

    /**
     * 绑定手机号
     */
    override fun thirdPartUnbind() {
        // Reached when the WeChat account has no linked phone; the ids stored in onComplete are
        // passed on so the binding screen can finish the login.
        BindPhoneActivity.startActivity(this, thirdPartId, openId)
    }

    /**
     * 处理强制下线提示
     */
    private fun handleForceOffline() {
        // The extra defaults to false, so a normal launch shows no dialog; both dialog callbacks
        // are empty, so closing it only dismisses the notice.
        if (intent.getBooleanExtra(FORCE_OFFLINE, false)) {
            PopupHelper.showConfirmDialog(
                this,
                "提示",
                "您的帐号已在其它终端登录,请重新登录!",
                {},
                {},
                true,
                false,
                null,
                null
            )
        }
    }
}
