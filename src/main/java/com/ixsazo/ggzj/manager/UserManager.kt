/*
 * Keeps the signed-in user's profile, location and a set of app flags, holding the profile and
 * location in memory and storing them as JSON in SharedPreferences. Both are read back from
 * preferences when the object is first initialized, so login state survives a restart, and
 * getUserInfo and getUserLocation reload them whenever the field is null. saveUserInfo starts a
 * session: it caches the user, sets the OkGoHelper token, stores the profile fields, registers
 * push and signs in to IM. loginOut ends a session by clearing that data, emptying cart and
 * address state, signing out of IM and posting events. Avatar and nickname have their own
 * preference keys, and IMManager profile updates are built from them.
 */
package com.ixsazo.ggzj.manager

import android.util.Log
import com.ixsazo.commonlib.base.BaseApplication.Companion.application
import com.ixsazo.commonlib.utils.GsonUtil
import com.ixsazo.commonlib.utils.LogUtil
import com.ixsazo.commonlib.utils.SharedPreferencesUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.data.UserInfo
import com.ixsazo.ggzj.data.UserLocationInfo
import com.ixsazo.ggzj.data.event.IMUnreadEvent
import com.ixsazo.ggzj.data.event.LoginOutEvent
import com.ixsazo.ggzj.presenter.good.GetAddressListPresenter
import com.ixsazo.ggzj.utils.OkGoHelper
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import org.greenrobot.eventbus.EventBus

object UserManager {
    /**
     * Filled during object initialization: getUserInfo sees a null backing field at that moment,
     * parses the stored JSON and sets OkGoHelper.token as a side effect.
     */
    @get:JvmName("userInfo")
    var userInfo: UserInfo? = getUserInfo()
        private set
    @get:JvmName("userLocation")
    var userLocation: UserLocationInfo? = getUserLocation()
        private set
    /**
     * Held in memory only, so it starts out empty each time the process starts.
     */
    private var currentSelectCity: String = ""

    fun getCurrentSelectCity(): String = currentSelectCity

    fun setCurrentSelectCity(city: String) {
        currentSelectCity = city
    }

    /**
     * These properties go to the getters on every access, and most of those getters read
     * preferences again rather than caching a value.
     */
    val userName @JvmName("userName") get() = getUserName()
    val nickName @JvmName("nickName") get() = getNickName()
    val userAvatar @JvmName("userAvatar") get() = getUserAvatar()
    val userPhone @JvmName("userPhone") get() = getUserPhone()
    val userSig @JvmName("userSig") get() = getUserSig()
    val memberType @JvmName("memberType") get() = getMemberType()
    val isLogin @JvmName("loginState") get() = isLogin()
    val isFirstRun @JvmName("firstRunState") get() = isFirstRun()

    private const val FIRST_RUN = "345first_run"
    private const val KEY_USER_INFO = "user_info"
    private const val KEY_USER_LOCATION = "user_location"
    private const val KEY_USER_AVATAR = "user_avatar"
    private const val KEY_USER_NICK = "user_nick"
    private const val KEY_QUALITY_BUSINESS = "quality_business"
    private const val PLATFORM_ACCOUNT = ""
    private const val KEY_TOPIC = "topic"
    private const val KEY_SHARE_DOWNLOAD_LINK = "share_download_link"
    private const val KEY_LOGIN_PHONE = "login_phone"
    private const val KEY_AGREE_PERMISSION = "agree_permission"
    private const val KEY_MEMBER_TYPE = "member_type"

    //    0：普通买家 1：正式会员 2：联盟商家
    const val MEMBER_TYPE_CONSUMER = "0"
    const val MEMBER_TYPE_MEMBER = "1"
    const val MEMBER_TYPE_PARTNER = "2"


    /**
     * Defaults to true when nothing is stored, so a fresh install reports a first run until
     * saveFirstRun(false) is called.
     */
    fun isFirstRun(): Boolean {
        return SharedPreferencesUtil.getBoolean(application, FIRST_RUN, true)
    }

    fun saveFirstRun(first: Boolean) {
        SharedPreferencesUtil.putBoolean(application, FIRST_RUN, first)
    }

    fun saveLoginPhone(phone: String) {
        SharedPreferencesUtil.putString(application, KEY_LOGIN_PHONE, phone)
    }

    fun getLoginPhone(): String {
        return SharedPreferencesUtil.getString(application, KEY_LOGIN_PHONE, "")
    }

    fun hasAgreePermission(): Boolean {
        return SharedPreferencesUtil.getBoolean(application, KEY_AGREE_PERMISSION, false)
    }

    fun saveAgreePermission(agree: Boolean) {
        SharedPreferencesUtil.putBoolean(application, KEY_AGREE_PERMISSION, agree)
    }

    /**
     * Checks only the in-memory field. Because that field is filled at initialization, a user
     * saved in an earlier session still counts as logged in.
     */
    fun isLogin(): Boolean {
        return userInfo != null
    }

    /**
     * Any userType other than "0", null included, counts as business, and with no stored user the
     * result is false.
     */
    fun isBusiness(): Boolean {
        val userInfo = getUserInfo()
        if (userInfo != null) {
            return userInfo.userType != "0"
        }
        return false
    }

    /**
     * The order matters: the token, the JSON and the avatar and nickname keys are all written
     * before loginIM, so the IM profile update reads the new values.
     */
    fun saveUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        OkGoHelper.token = userInfo.token ?: ""
        val userInfoStr = GsonUtil.toJson(userInfo)
        SharedPreferencesUtil.putString(application, KEY_USER_INFO, userInfoStr)
        // A null or empty memberType leaves the previously stored member type unchanged.
        if (userInfo.memberType?.isNotEmpty() == true) {
            saveMemberType(userInfo.memberType ?: "")
        }
        SharedPreferencesUtil.putString(application, KEY_USER_AVATAR, userInfo.avatar ?: "")
        SharedPreferencesUtil.putString(application, KEY_USER_NICK, userInfo.nickname ?: "")
        MiPushManager.getInstance().registerPush(application)
        loginIM(userInfo)
    }

    /**
     * A null userSig stops the IM login with a toast, and the non-null assertions below depend on
     * this check.
     */
    private fun loginIM(userInfo: UserInfo) {
        if (userInfo.userSig == null) {
            ToastUtils.showShort("error：userSig为null")
            return
        }
        // When IM is already signed in, it signs out first and logs in only from the logout
        // success callback, so a failed logout means no new login.
        if (IMManager.isLogin()) {
            IMManager.logout(object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    IMManager.login(userInfo.userName ?: "", userInfo.userSig!!, object : IUIKitCallBack {
                        override fun onSuccess(data: Any?) {
                            LogUtil.d("登录IM成功")
                            IMManager.updateSelfInfo(getUserAvatar(), getNickName())
                        }

                        override fun onError(module: String?, errCode: Int, errMsg: String?) {
                            Log.e("lxx", "登录IM失败errcode=$errCode errMsg = $errMsg")
                            // Only error code 6206 leads to MyApplication.userSigExpired, and
                            // every other failure is just logged.
                            if (6206 == errCode) {
                                MyApplication.userSigExpired()
                            }
                        }
                    })
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Log.e("lxx", "IM退出登录失败:$errCode : $errMsg")
                }

            })
        } else {
            // The same login and profile push, without a logout first.
            IMManager.login(userInfo.userName ?: "", userInfo.userSig!!, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    LogUtil.d("登录IM成功")
                    // The profile stored in saveUserInfo is pushed once login finishes.
                    IMManager.updateSelfInfo(getUserAvatar(), getNickName())
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Log.e("lxx", "登录IM失败errcode=$errCode errMsg = $errMsg")
                    if (6206 == errCode) {
                        MyApplication.userSigExpired()
                    }
                }
            })
        }
    }

    /**
     * Goes through getUserInfo so a null field can be reloaded from preferences. It returns an
     * empty string when no user is stored or the token is null, and the three getters below follow
     * the same pattern.
     */
    fun getUserToken(): String {
        if (getUserInfo() == null) {
            return ""
        }
        return getUserInfo()!!.token ?: ""
    }

    fun getUserSig(): String {
        if (getUserInfo() == null) {
            return ""
        }
        return getUserInfo()!!.userSig ?: ""
    }

    fun getUserName(): String {
        if (getUserInfo() == null) {
            return ""
        }
        return getUserInfo()!!.userName ?: ""
    }

    fun getUserPhone(): String {
        if (getUserInfo() == null) {
            return ""
        }
        return getUserInfo()!!.phone ?: ""
    }

    /**
     * Storing an empty string makes getUserInfo treat the user as absent on its next reload. The
     * first-run, login phone, permission, topic and share-link keys are left as they are.
     */
    fun clearUserInfo() {
        userInfo = null
        OkGoHelper.token = ""
        SharedPreferencesUtil.putString(application, KEY_USER_NICK, "")
        SharedPreferencesUtil.putString(application, KEY_USER_AVATAR, "")
        saveMemberType("")
        updateQualityBusiness(false)
        SharedPreferencesUtil.putString(application, KEY_USER_INFO, "")
    }

    /**
     * Reloads only when the field is null and the stored string is non-empty, and a successful
     * parse also restores OkGoHelper.token.
     */
    fun getUserInfo(): UserInfo? {
        if (userInfo == null) {
            val userInfoStr = SharedPreferencesUtil.getString(application, KEY_USER_INFO, "")
            if (userInfoStr.isNotEmpty()) {
                userInfo = GsonUtil.fromJson(userInfoStr, UserInfo::class.java)
                OkGoHelper.token = userInfo?.token ?: ""
            }
        }
        return userInfo
    }

    /**
     * Stored user data is cleared first, so isLogin already returns false when listeners handle
     * the events posted at the end.
     */
    fun loginOut() {
        clearUserInfo()
        MiPushManager.getInstance().doForLogout(application)
        CartManager.saveCartInfoList(mutableListOf())
        GetAddressListPresenter.addressList = mutableListOf()
        // The IM logout is skipped when IM is not signed in. The two events below are posted right
        // after this call, not from its callback, and the unread event carries a count of 0.
        if (IMManager.isLogin()) {
            IMManager.logout(object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    Log.e("lxx", "IM退出登录成功")
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Log.e("lxx", "IM退出登录失败:$errCode : $errMsg")
                }

            })
        }
        EventBus.getDefault().post(LoginOutEvent())
        EventBus.getDefault().post(IMUnreadEvent(0))
    }

    /**
     * The coordinates also go to OkGoHelper as strings before the JSON is stored; a latitude of
     * 31.2, for example, becomes "31.2".
     */
    fun saveLocation(locationInfo: UserLocationInfo) {
        this.userLocation = locationInfo
        OkGoHelper.latitude = locationInfo.latitude.toString()
        OkGoHelper.longitude = locationInfo.longitude.toString()
        val locationStr = GsonUtil.toJson(locationInfo)
        SharedPreferencesUtil.putString(application, KEY_USER_LOCATION, locationStr)
    }


    fun getUserLocation(): UserLocationInfo? {
        if (userLocation == null) {
            val locationStr = SharedPreferencesUtil.getString(application, KEY_USER_LOCATION, "")
            if (locationStr.isNotEmpty()) {
                userLocation = GsonUtil.fromJson(locationStr, UserLocationInfo::class.java)
            }
        }
        return userLocation
    }

    /**
     * Returns an empty string when no location is stored or its province is null.
     */
    fun getProvince(): String {
        val province = getUserLocation()?.province
        if (province != null) {
            return province
        }
        return ""
    }

    /**
     * Only the preference key changes and the cached UserInfo keeps its old avatar. getUserAvatar
     * reads this key, so later IM profile updates use the new value.
     */
    fun updateAvatar(avatar: String) {
        SharedPreferencesUtil.putString(application, KEY_USER_AVATAR, avatar)
        // The new avatar is sent with the currently stored nickname.
        IMManager.updateSelfInfo(avatar, getNickName())
    }

    /**
     * Works like updateAvatar in reverse: the stored avatar is sent together with the new
     * nickname.
     */
    fun updateNickName(nickName: String) {
        SharedPreferencesUtil.putString(application, KEY_USER_NICK, nickName)
        IMManager.updateSelfInfo(getUserAvatar(), nickName)
    }

    fun getUserAvatar(): String {
        return SharedPreferencesUtil.getString(application, KEY_USER_AVATAR, "")
    }

    fun getNickName(): String {
        return SharedPreferencesUtil.getString(application, KEY_USER_NICK, "")
    }

    /**
     * clearUserInfo sets this back to false when the user logs out.
     */
    fun updateQualityBusiness(qualityBusiness: Boolean) {
        SharedPreferencesUtil.putBoolean(application, KEY_QUALITY_BUSINESS, qualityBusiness)
    }

    fun isQualityBusiness(): Boolean {
        return SharedPreferencesUtil.getBoolean(application, KEY_QUALITY_BUSINESS, false)
    }

    fun updatePlatformAccount(userId: String) {
        SharedPreferencesUtil.putString(application, PLATFORM_ACCOUNT, userId)
    }

    fun getPlatformAccount(): String {
        return SharedPreferencesUtil.getString(application, PLATFORM_ACCOUNT, "")
    }

    /**
     * Stored as one comma-joined string, so ["food", "travel"] becomes "food,travel" and an empty
     * list becomes an empty string.
     */
    fun updateTopic(list: List<String>) {
        val topics = list.joinToString(",")
        SharedPreferencesUtil.putString(application, KEY_TOPIC, topics)
    }

    fun getTopic(): String {
        return SharedPreferencesUtil.getString(application, KEY_TOPIC, "")
    }

    fun saveShareDownloadLink(link: String) {
        SharedPreferencesUtil.putString(application, KEY_SHARE_DOWNLOAD_LINK, link)
    }

    fun getShareDownloadLink(): String {
        return SharedPreferencesUtil.getString(application, KEY_SHARE_DOWNLOAD_LINK, "")
    }

    /**
     * Called by saveUserInfo with a non-empty type and by clearUserInfo with an empty one.
     */
    fun saveMemberType(type: String) {
        SharedPreferencesUtil.putString(application, KEY_MEMBER_TYPE, type)
    }

    /**
     * After clearUserInfo this returns an empty string, which matches none of the MEMBER_TYPE
     * constants.
     */
    fun getMemberType(): String {
        return SharedPreferencesUtil.getString(application, KEY_MEMBER_TYPE, "")
    }

}
