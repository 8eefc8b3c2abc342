/*
 * Shows the instant-messaging conversation list and makes sure an IM session exists.
 * setConversation shows the conversation layout and wires it up only while IMManager reports a
 * login, and hides it otherwise. initData logs into IM when the app user is logged in but IM is
 * not; on success it re-runs setConversation so the list appears, then sends the user's avatar and
 * nickname. Tapping a conversation opens either the official customer-service chat or
 * GoodCustomerServiceActivity, and long-pressing offers deletion. When notifications are disabled,
 * a prompt to enable them follows after a short delay.
 */
package com.ixsazo.ggzj.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.LogUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.ggzj.MyApplication
import com.ixsazo.ggzj.databinding.FragmentMessageCenterBinding
import com.ixsazo.ggzj.manager.IMManager
import com.ixsazo.ggzj.manager.MiPushManager
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ChatListFragment : BaseFragment() {

    private lateinit var binding: FragmentMessageCenterBinding

    companion object {
        /**
         * The arguments bundle stays empty; nothing is read from it.
         */
        fun newInstance(): ChatListFragment {
            val fragment = ChatListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageCenterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        setConversation()
    }

    override fun initData() {
        // Login is skipped when the user is signed out or IM already has a session.
        if (UserManager.isLogin && !IMManager.isLogin)
            IMManager.login(UserManager.getUserName(), UserManager.getUserSig(), object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    LogUtil.d("登录IM成功")
                    setConversation()
                    IMManager.updateSelfInfo(UserManager.getUserAvatar(), UserManager.getNickName())
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Log.e("ChatList", "登录IM失败errcode=$errCode errMsg = $errMsg")
                    // Error 6206 is handed to MyApplication.userSigExpired(); every other error is
                    // only logged.
                    if (errCode == 6206) {
                        MyApplication.userSigExpired()
                    }
                }
            })
        if (!MiPushManager.getInstance().isNotificationEnable(context))
            // The 500 ms post can run after the fragment has been detached, so isAdded guards
            // showPushDialog, whose context!! would otherwise throw.
            MyApplication.mainHandler.postDelayed({ if (isAdded) showPushDialog() },500)
    }

    private fun setConversation() {
        if (IMManager.isLogin) {
            binding.conversationLayout.visibility = View.VISIBLE
            setConversationList()
        } else {
            binding.conversationLayout.visibility = View.GONE
        }
    }

    private fun setConversationList() {
        binding.conversationLayout.initDefault()
        binding.conversationLayout.titleBar.visibility = View.GONE
        binding.conversationLayout.conversationList.setOnItemClickListener(object : ConversationListLayout.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, conversationInfo: ConversationInfo) {
                val chatInfo = ChatInfo()
                // Every chat opened from this list gets type 1, with the conversation's id and
                // title.
                chatInfo.type = 1
                chatInfo.id = conversationInfo.id
                chatInfo.chatName = conversationInfo.title
                // A conversation whose id equals the platform account goes to the official
                // customer-service entry; any other opens GoodCustomerServiceActivity with the
                // built ChatInfo.
                if (chatInfo.id == UserManager.getPlatformAccount())
                    IMManager.startOfficialCustomerService(context!!, chatInfo.id)
                else
                    GoodCustomerServiceActivity.startActivity(context!!, chatInfo, null)
            }
        })
        binding.conversationLayout.conversationList.setOnItemLongClickListener(object : ConversationListLayout.OnItemLongClickListener {
            override fun OnItemLongClick(view: View?, position: Int, conversationInfo: ConversationInfo) {
                // The dialog has a single entry, so any selection deletes the pressed conversation
                // at its list position.
                PopupHelper.showCenterListDialog(context!!, "", arrayOf("        删除")) { index, itemContent ->
                    binding.conversationLayout.deleteConversation(position, conversationInfo)
                }
            }
        })
    }

    private fun showPushDialog() {
        // Only the confirm action gets a listener here, and it opens the notification settings
        // through MiPushManager.
        PopupHelper.showConfirmDialog(context!!, "提示", "您还没有开启消息推送提醒，建议您开启，开启后将获得广告之家及时的信息提醒和更优质的服务", "稍后开启", "去开启",
            //点击"去开启"
            confirmListener = {
                MiPushManager.getInstance().gotoSet(context)
            }
        )
    }
}
