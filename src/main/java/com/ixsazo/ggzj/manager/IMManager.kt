/*
 * Wraps the Tencent IM SDK and its TUIKit UI layer behind one singleton. initTUIKit sets up the
 * SDK before any login. loginQuiet logs in with the credentials held by UserManager and then
 * pushes the avatar and nickname to the IM profile. The chat-opening methods start their screens
 * only when the SDK reports a logged-in status. Reads such as the login user, unread total and
 * message history go straight to the SDK managers, and asynchronous results come back through
 * Kotlin lambdas or SDK callbacks.
 */
package com.ixsazo.ggzj.manager

import android.content.Context
import android.util.Log
import com.ixsazo.commonlib.utils.LogUtil
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.data.im.IMGoodInfo
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.OfficialCustomerServiceActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

/**
 * 描述：IM管理
 */
object IMManager {
    private const val SDKAPPID = 0
    private const val SECRECTKEY = "YOUR_SECRET_KEY"

    // 离线推送证书 ID
    private const val OFFLINE_PUSH_BUSINESS_ID = 0L

    /**
     * These are property forms of the getters below and are recomputed on every read; JvmName
     * gives Java callers the method names loginState, loginUser and unreadTotal.
     */
    val isLogin @JvmName("loginState") get() = isLogin()
    val loginUser @JvmName("loginUser") get() = getLoginUser()
    val unreadTotal @JvmName("unreadTotal") get() = getUnreadTotal()

    /**
     * 初始化IM
     */
    fun initTUIKit(context: Context) {
        // Fresh default SDK, face and general configs replace whatever TUIKit held before init
        // reads them.
        val configs = TUIKit.getConfigs()
        configs.sdkConfig = V2TIMSDKConfig()
        configs.customFaceConfig = CustomFaceConfig()
        configs.generalConfig = GeneralConfig()
        TUIKit.init(context, SDKAPPID, configs)
    }

    /**
     * 销毁IM
     */
    fun unInit() {
        TUIKit.unInit()
    }

    fun getLoginStatus(): Int {
        return V2TIMManager.getInstance().loginStatus
    }

    fun isLogin(): Boolean {
        // Any status other than logged in, including a login still in progress, reads as false.
        return getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED
    }

    fun loginQuiet() {
        // Uses the stored user name and signature. The profile update runs only inside onSuccess,
        // because updateSelfInfo returns early when not logged in.
        login(UserManager.userName, UserManager.userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                updateSelfInfo(UserManager.userAvatar, UserManager.nickName)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                Log.e("lxx", "登录IM失败errcode=$errCode errMsg = $errMsg")
                // Error code 6206 is routed to the app-level userSigExpired handler; every other
                // error is only logged.
                if (errCode == 6206) {
                    MyApplication.userSigExpired()
                }
            }
        })
    }

    fun login(userID: String, userSig: String, callback: IUIKitCallBack) {
        TUIKit.login(userID, userSig, callback)
    }

    fun logout(callback: IUIKitCallBack) {
        TUIKit.logout(callback)
    }

    fun addIMEventListener(listener: IMEventListener) {
        TUIKitImpl.addIMEventListener(listener)
    }

    fun removeIMEventListener(listener: IMEventListener) {
        TUIKitImpl.removeIMEventListener(listener)
    }

    fun startC2CConversation(context: Context, id: String, goodInfo: IMGoodInfo?) {
        val chatInfo = ChatInfo()
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.id = id
        // The chat title falls back to the peer id when there is no good info or no shop name.
        val chatName = goodInfo?.shopName ?: id
        chatInfo.chatName = chatName

        // Without an IM login, the chat screen is not opened and a toast is shown instead.
        if (isLogin()) {
            GoodCustomerServiceActivity.startActivity(context, chatInfo, goodInfo)
        } else {
            ToastUtil.toastShortMessage("未登录IM")
        }
    }

    fun startOfficialCustomerService(context: Context, id: String) {
        val chatInfo = ChatInfo()
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.id = id
        chatInfo.chatName = "官方客服"

        if (isLogin()) {
            OfficialCustomerServiceActivity.startActivity(context, chatInfo)
        } else {
            ToastUtil.toastShortMessage("未登录IM")
        }
    }

    fun getLoginUser(): String? {
        return V2TIMManager.getInstance().loginUser
    }

    fun getUsersInfo(resultCallback: ((String?, String?, String?) -> Unit)) {
        // When not logged in, the method shows a toast and returns without ever calling
        // resultCallback.
        if (!isLogin()) {
            ToastUtil.toastShortMessage("未登录IM")
            return
        }
        val list = ArrayList<String>()
        val selfUser = getLoginUser()
        // Asks only for the logged-in user's own profile; a null login user is sent as an empty
        // id.
        list.add(selfUser ?: "")
        V2TIMManager.getInstance().getUsersInfo(list, object : V2TIMValueCallback<List<V2TIMUserFullInfo?>> {
            override fun onError(code: Int, desc: String) {
                ToastUtil.toastShortMessage("Error code = $code, desc = $desc")

                // On failure, the caller gets all three values as null.
                resultCallback.invoke(null, null, null)
            }

            override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo?>?) {
                // A null or empty result returns without invoking resultCallback, so the caller
                // gets no call in that case.
                if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.isEmpty()) {
                    return
                }
                val v2TIMUserFullInfo = v2TIMUserFullInfos[0]

                val faceUrl = v2TIMUserFullInfo?.faceUrl
                val nickName = v2TIMUserFullInfo?.nickName
                val userID = v2TIMUserFullInfo?.userID
                val signature = v2TIMUserFullInfo?.selfSignature

                // Only the first entry is used, and the callback receives the face URL, nickname
                // and user id in that order.
                resultCallback.invoke(faceUrl, nickName, userID)
            }
        })
    }

    /**
     * 更新自己的用户资料
     */
    fun updateSelfInfo(avatarUrl: String = "", nickName: String = "") {
        if (!isLogin()) {
            return
        }
        // An empty argument leaves its field unset on the info object, so only the non-empty
        // values are put on it.
        val param: MutableMap<Any?, Any?> = HashMap()
        val info = V2TIMUserFullInfo()
        if (avatarUrl.isNotEmpty()) {
            info.faceUrl = avatarUrl
        }
        if (nickName.isNotEmpty()) {
            info.setNickname(nickName)
        }
        // allowType is set to 0 on every update, whatever arguments are given.
        info.allowType = 0
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtil.d("IM修改个人信息成功了")
            }

            override fun onError(code: Int, desc: String) {
                ToastUtil.toastShortMessage("Error code = $code, desc = $desc")
            }
        })
    }

    /**
     * pageCount and lastTIMMsg go to the SDK unchanged as the page size and paging anchor. The
     * result is converted into TUIKit MessageInfo objects before it reaches the callback.
     */
    fun getC2CHistoryMessageList(userID: String, pageCount: Int, lastTIMMsg: V2TIMMessage?, callback: ((Boolean, List<MessageInfo>?) -> Unit)) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, pageCount, lastTIMMsg, object : V2TIMValueCallback<List<V2TIMMessage?>> {
            override fun onError(code: Int, desc: String) {
                LogUtil.e("loadChatMessages getC2CHistoryMessageList failed, code = $code, desc = $desc")
                // On failure, the callback gets false and a null list.
                callback.invoke(false, null)
            }

            override fun onSuccess(v2TIMMessages: List<V2TIMMessage?>?) {
                callback.invoke(true, MessageInfoUtil.TIMMessages2MessageInfos(v2TIMMessages as List<V2TIMMessage>, false))
            }
        })
    }

    /**
     * Requests a one-message page with no anchor and passes on the first converted message. The
     * message is null when the page is empty or the load failed.
     */
    fun getLastMessageInfo(userID: String, callback: ((Boolean, MessageInfo?) -> Unit)) {
        getC2CHistoryMessageList(userID, 1, null) { isSuccess, messages ->
            callback.invoke(isSuccess, messages?.firstOrNull())
        }
    }

    fun getConversationList() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onError(code: Int, desc: String) {
                Log.e("lxx", "loadConversation getConversationList error, code = $code, desc = $desc")
            }

            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult) {
                val conversations = ArrayList<Any>()
                val v2TIMConversationList = v2TIMConversationResult.conversationList
            }
        })
    }

    fun getUnreadTotal(): Int {
        // Reads the TUIKit conversation kit's unread count and converts it to Int.
        return ConversationManagerKit.getInstance().unreadTotal.toInt()
    }

    /**
     * Watchers are registered with the shared conversation kit, so removeUnreadWatcher needs the
     * same instance to detach one.
     */
    fun addUnreadWatcher(messageUnreadWatcher: ConversationManagerKit.MessageUnreadWatcher) {
        ConversationManagerKit.getInstance().addUnreadWatcher(messageUnreadWatcher)
    }

    fun removeUnreadWatcher(messageUnreadWatcher: ConversationManagerKit.MessageUnreadWatcher) {
        ConversationManagerKit.getInstance().removeUnreadWatcher(messageUnreadWatcher)
    }

    /**
     * 设置离线推送配置信息
     */
    fun setOfflinePushConfig(regId: String) {
        // The config is built from the push business id constant and the device regId; success and
        // failure are only logged.
        val config = V2TIMOfflinePushConfig(OFFLINE_PUSH_BUSINESS_ID, regId)
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtil.e("设置离线推送配置信息成功")
            }

            override fun onError(code: Int, desc: String) {
                LogUtil.e("设置离线推送配置信息出错：$desc")
            }
        })
    }
}
