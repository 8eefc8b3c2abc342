/*
 * Sends the account requests: verification codes, password and code login, registration, password
 * reset, and WeChat login and phone binding. Each method fills a parameter map and either GETs
 * (auth code) or posts it as JSON through OkGoHelper. The request tag lets cancelLogin stop a
 * pending login. Passwords pass through MD5Util.getMD5Str before they leave the device.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.MD5Util
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.utils.OkGoHelper
import kotlin.Unit

object LoginModel : BaseModel() {

    /**
     * Paths are relative to HostConfig.host and double as request tags.
     */
    private const val LOGIN_URL = "login"
    private const val AUTH_CODE_URL = "authcode"
    private const val REGISTER_URL = "registry"
    private const val FORGET_PASSWORD_URL = "retrievePwd"
    private const val THIRD_PART_LOGIN_URL = "wx/login"
    private const val BIND_WX = "wx/bind"

    /**
     * 微信和手机绑定
     * @param code  验证码
     * @param phone  手机号
     */
    fun bindWx(
        code: String, phone: String, wxOpenId: String, wxUnionId: String,
        jsonCallback: JsonCallback<ResponseData<UserInfo>>
    ) {
        // The verification code, phone and both WeChat ids are posted together as one JSON body.
        val params: MutableMap<String, Any> = HashMap()
        params["code"] = code
        params["phone"] = phone
        params["wxOpenId"] = wxOpenId
        params["wxUnionId"] = wxUnionId
        OkGoHelper.getInstance().postJson(HostConfig.host + BIND_WX, params, BIND_WX, jsonCallback)
    }

    /**
     * 获取验证码
     * @param type 验证码类型
     * @param phone  手机号
     */
    fun getAuthCode(
        type: Int = 0,
        phone: String,
        jsonCallback: JsonCallback<ResponseData<Unit>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        // Callers that omit type send 0.
        params["type"] = type
        params["phone"] = phone
        OkGoHelper.getInstance().get(HostConfig.host + AUTH_CODE_URL, params, AUTH_CODE_URL, jsonCallback)
    }

    /**
     * 登录
     */
    fun login(
        loginType: Int,
        phone: String,
        code: String = "",
        password: String = "",
        opToken: String = "",
        token: String = "",
        operator: String = "",
        jsonCallback: JsonCallback<ResponseData<UserInfo>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        // Every field is always sent, whichever loginType is used, so the unused ones go out as
        // empty strings.
        params["loginType"] = loginType
        params["phone"] = phone
        params["code"] = code
        // Only a non-empty password is hashed, so code or token logins send "" rather than the
        // hash of an empty string.
        params["password"] = if (password.isNotEmpty()) MD5Util.getMD5Str(password) else password
        params["mtOpToken"] = opToken
        params["mtToken"] = token
        params["mtOperator"] = operator
        // username is filled with the same value as phone.
        params["username"] = phone
        OkGoHelper.getInstance().postJson(HostConfig.host + LOGIN_URL, params, LOGIN_URL, jsonCallback)
    }

    fun cancelLogin() {
        // Only requests tagged LOGIN_URL are cancelled, which means only those started by login.
        OkGoHelper.getInstance().cancelTag(LOGIN_URL)
    }

    /**
     * 注册
     */
    fun register(
        phone: String,
        password: String,
        code: String,
        jsonCallback: JsonCallback<ResponseData<UserInfo>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["code"] = code
        // The password is always hashed here, even when empty.
        params["password"] = MD5Util.getMD5Str(password)
        params["phone"] = phone
        OkGoHelper.getInstance().postJson(HostConfig.host + REGISTER_URL, params, REGISTER_URL, jsonCallback)
    }

    /**
     * 忘记密码
     */
    fun forgetPassword(
        code: String,
        password: String,
        phone: String,
        jsonCallback: JsonCallback<ResponseData<Unit>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        params["code"] = code
        // The new password is hashed the same way as in register before it is posted.
        params["password"] = MD5Util.getMD5Str(password)
        params["phone"] = phone
        OkGoHelper.getInstance()
            .postJson(HostConfig.host + FORGET_PASSWORD_URL, params, FORGET_PASSWORD_URL, jsonCallback)
    }

    /**
     * 第三方登录
     */
    fun thirdPartLogin(
        thirdPartId: String,
        openId: String,
        jsonCallback: JsonCallback<ResponseData<UserInfo>>
    ) {
        val params: MutableMap<String, Any> = HashMap()
        // thirdPartId is sent as wxUnionId, and openId as wxOpenId.
        params["wxUnionId"] = thirdPartId
        params["wxOpenId"] = openId
        // This request is tagged FORGET_PASSWORD_URL, not LOGIN_URL, so cancelLogin does not stop
        // it.
        OkGoHelper.getInstance()
            .postJson(HostConfig.host + THIRD_PART_LOGIN_URL, params, FORGET_PASSWORD_URL, jsonCallback)
    }


}
