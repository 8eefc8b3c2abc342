/*
 * Runs one-tap phone-number login through the SecVerify SDK, and falls back to the ordinary login
 * screen when it can't. preVerify must finish first, because its success sets the flag that
 * toLogin checks. verify sets up the authorization page and its event listeners, then starts
 * verification. When a token arrives, it calls LoginModel.login, and the response leads either to
 * registration or to saving the user and opening MainActivity. Three flags in this object are
 * shared by all these callbacks: one records pre-verification, one records that the user cancelled
 * or closed the page, and one blocks a second login request while the first is pending.
 */
package com.ixsazo.ggzj.utils

import android.content.Context
import android.content.Intent
import com.google.gson.reflect.TypeToken
import com.mob.secverify.CustomUIRegister
import com.mob.secverify.OAuthPageEventCallback
import com.mob.secverify.OperationCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.VerifyCallback
import com.mob.secverify.datatype.UiSettings
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.exception.VerifyException
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.LogUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LoginModel
import com.ixsazo.ggzj.ui.login.LoginActivity
import com.ixsazo.ggzj.ui.login.RegisterActivity
import com.ixsazo.ggzj.ui.main.MainActivity
import org.greenrobot.eventbus.EventBus

object LoginHelper {

    /**
     * Set to true only by the success callback in preVerify, and reset to false when each
     * preVerify starts, so a failed or still-running pre-verification makes toLogin fall back.
     */
    private var preVerifySuccess = false
    /**
     * Set when the user cancels or the authorization page closes, and cleared when verify starts
     * and before each login request. Response and failure callbacks check it and then skip toasts
     * and navigation.
     */
    private var isUserCancel = false

    /**
     * Set just before LoginModel.login and cleared in its onFinish, so any verify completion that
     * arrives while a request is pending is dropped.
     */
    private var isRequestLoginApi = false

    /**
     * Both device support and a finished preVerify are needed, otherwise the ordinary login page
     * opens instead.
     */
    fun toLogin(context: Context) {
        if (SecVerify.isVerifySupport() && isPreVerifySuccess()) {
            verify(context)
        } else {
            //拉取授权页失败,跳到登录页面
            LoginActivity.startActivity(context)
        }
    }

    /**
     * The result arrives asynchronously, so a toLogin call made before onComplete still sees false
     * and falls back.
     */
    fun preVerify() {
        preVerifySuccess = false
        SecVerify.preVerify(object : OperationCallback<Void>() {
            override fun onComplete(data: Void?) {
                preVerifySuccess = true
                LogUtil.e("预登录：成功")
            }

            override fun onFailure(e: VerifyException) {
                LogUtil.e("预登录失败：" + e.message)
            }
        })
    }

    /**
     * UI settings and page callbacks are registered before SecVerify.verify so they apply to the
     * page it opens. Auto-finish is turned off, so the page stays open until finishOAuthPage is
     * called after a successful login.
     */
    fun verify(context: Context) {
        isUserCancel = false
        addCustomView()
        customizeUi()
        SecVerify.autoFinishOAuthPage(false)
        setOAuthPageCallback(context)
        SecVerify.verify(object : VerifyCallback() {
            override fun onOtherLogin() {
                SecVerify.otherLoginAutoFinishOAuthPage(false)
                LoginActivity.startActivity(context)
            }

            override fun onUserCanceled() {
                isUserCancel = true
                LoginModel.cancelLogin()
            }

            // The SDK's opToken, token and operator are passed to LoginModel.login along with the
            // literal arguments 2 and an empty string.
            override fun onComplete(data: VerifyResult) {
                val opToken = data.opToken
                val token = data.token
                val operator = data.operator

                if (isRequestLoginApi) {
                    return
                }
                isUserCancel = false
                isRequestLoginApi = true
                LoginModel.login(
                    2,
                    "",
                    opToken = opToken,
                    token = token,
                    operator = operator,
                    jsonCallback = object :
                        JsonCallback<ResponseData<UserInfo>>(object :
                            TypeToken<ResponseData<UserInfo>>() {}) {

                        override fun onSuccess(data: ResponseData<UserInfo>) {
                            // A response that arrives after the user cancelled or closed the page
                            // is ignored.
                            if (context == null || isUserCancel) return
                            if (data.isSuccess) {
                                val token = data.result.token
                                // A null or empty token with a non-empty phone is treated as an
                                // unregistered account: RegisterActivity opens with that phone and
                                // the authorization page stays open. A null or empty token with no
                                // phone falls through to the success path.
                                if (token == null || token.isEmpty()) {
                                    if (data.result.phone != null && data.result.phone!!.length > 0) {
                                        ToastUtils.showShort("账号还未注册，请先注册！")
                                        RegisterActivity.startActivity(
                                            context,
                                            data.result.phone ?: ""
                                        )
                                        return
                                    }
                                }
                                // Required because verify disabled auto-finish.
                                SecVerify.finishOAuthPage()//需要手动关闭
                                ToastUtils.showShort("登录成功")
                                // The event is posted before saveUserInfo runs, so subscribers
                                // handling it at once may not yet see the saved user.
                                EventBus.getDefault().post(LoginEvent())
                                UserManager.saveUserInfo(data.result)
                                val intent = Intent(context, MainActivity::class.java)
                                // CLEAR_TOP brings an existing MainActivity forward and clears the
                                // activities above it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                context.startActivity(intent)
                            } else {
                                // A server-side failure goes through onError with the server's
                                // code and message.
                                onError(data.errcode, data.errmsg)
                            }
                        }

                        override fun onError(errcode: Int, errmsg: String) {
                            // The error toast is shown even when the user has already cancelled;
                            // only the following call is skipped.
                            ToastUtils.showShort(errmsg)
                            if (context == null || isUserCancel) return
                            onFailure(null)
                        }

                        override fun onFinish() {
                            super.onFinish()
                            // Runs after either success or error, which lets a later completion
                            // send a new login request.
                            isRequestLoginApi = false
                        }

                    })
            }

            // Unless the user cancelled, a verification failure cancels the pending login in
            // LoginModel and opens the ordinary login screen.
            override fun onFailure(e: VerifyException?) {
                LogUtil.e("一键登录失败：" + e?.message)
                if (isUserCancel) return
                ToastUtils.showShort("一键登录失败，跳转到普通登录")
                LoginModel.cancelLogin()
                LoginActivity.startActivity(context)
            }
        })
    }

    private fun customizeUi() {
        val uiSettingsBuilder: UiSettings.Builder = UiSettings.Builder()
        uiSettingsBuilder.setNavCloseImgWidth(50) //导航返回图标
            .setNavCloseImgHeight(50) //导航返回图标
            .setLogoImgId(R.mipmap.ic_logo) //logo,
            .setSwitchAccColorId(R.color.color_black) //其他方式登录颜色
            .setSwitchAccText("其他方式登录") //其他方式登录文字
            .setLoginBtnImgId(R.drawable.bg_main_color_btn) //登录按钮
            .setLoginBtnTextId("本机号码一键登录") //登录按钮
            .setLoginBtnHeight(48) //登录按钮高度
            .setCheckboxScaleX(1.5f) //复选框缩放
            .setCheckboxScaleY(1.5f) //复选框缩放
            .setAgreementCmccText("《中国移动认证服务条款》") //cm协议
            .setAgreementColorId(R.color.agreement_color) //协议颜色
            .setCheckboxDefaultState(true)//设置协议框是否选中
            .setCheckboxHidden(true) //设置协议框隐藏
            .setAgreementOffsetBottomY(40)
            .setImmersiveTheme(true)
            .setImmersiveStatusTextColorBlack(true)
            .setSloganOffsetBottomY(10)
            .setBottomTranslateAnim(true)

        val uiSettings = uiSettingsBuilder.build()
        // Passing false keeps the SDK's loading view visible.
        CustomUIRegister.setLoadingViewHidden(false)//是否隐藏loading
        SecVerify.setUiSettings(uiSettings)
    }

    //添加自定义视图
    private fun addCustomView() {
    }

    //监听事件
    private fun setOAuthPageCallback(context: Context) {
        // Of the listeners registered here, only the page-close handler does anything; the rest
        // have empty bodies.
        SecVerify.OtherOAuthPageCallBack(object : OAuthPageEventCallback {
            override fun initCallback(callback: OAuthPageEventCallback.OAuthPageEventResultCallback?) {
                callback?.pageOpenCallback(object : OAuthPageEventCallback.PageOpenedCallback {
                    override fun handle() {

                    }
                })
                callback?.pageCloseCallback(object : OAuthPageEventCallback.PageClosedCallback {
                    override fun handle() {
                        // After the page closes, a login response or verification failure that
                        // arrives later is ignored.
                        isUserCancel = true
                    }
                })
                callback?.loginBtnClickedCallback(object : OAuthPageEventCallback.LoginBtnClickedCallback {
                    override fun handle() {

                    }
                })
                callback?.agreementPageClosedCallback(object : OAuthPageEventCallback.AgreementPageClosedCallback {
                    override fun handle() {

                    }
                })
                callback?.agreementPageOpenedCallback(object : OAuthPageEventCallback.AgreementClickedCallback {
                    override fun handle() {

                    }
                })
                callback?.cusAgreement1ClickedCallback(object : OAuthPageEventCallback.CusAgreement1ClickedCallback {
                    override fun handle() {

                    }
                })
                callback?.cusAgreement2ClickedCallback(object : OAuthPageEventCallback.CusAgreement2ClickedCallback {
                    override fun handle() {

                    }
                })
                callback?.checkboxStatusChangedCallback(object : OAuthPageEventCallback.CheckboxStatusChangedCallback {
                    override fun handle(checked: Boolean) {

                    }
                })
            }
        })
    }

    /**
     * Reads the flag set asynchronously by preVerify.
     */
    private fun isPreVerifySuccess(): Boolean {
        return preVerifySuccess
    }
}
