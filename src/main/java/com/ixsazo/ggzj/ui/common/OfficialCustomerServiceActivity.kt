/*
 * Shows a chat screen for one conversation using the chat UI kit's combined chat layout. The
 * conversation arrives as a ChatInfo in the Intent. The companion's startActivity stores it under
 * the "chatInfo" key. initUI reads it back, hands it to the chat layout, and restyles the title
 * bar, message list and input bar. initData then attaches listeners to the views that initUI saved
 * in fields, so initUI must run before initData. Leaving the screen stops voice playback, and
 * destroying it exits the chat.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityOfficalCustomerServiceBinding
import com.ixsazo.ggzj.ui.mine.PersonalInfoActivity
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class OfficialCustomerServiceActivity : BaseActivity() {

    companion object {
        /**
         * Only the ChatInfo is passed. Starting this activity any other way without a "chatInfo"
         * extra makes the cast in initUI fail.
         */
        fun startActivity(context: Context, chatInfo: ChatInfo) {
            val intent = Intent(context, OfficialCustomerServiceActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Inflated in onCreate and used by every later callback, so onCreate must have run before
     * initUI or onDestroy touch it.
     */
    private lateinit var binding: ActivityOfficalCustomerServiceBinding
    private lateinit var mTitleBar: TitleBarLayout
    private lateinit var messageLayout: MessageLayout
    private lateinit var inputLayout: InputLayout
    private lateinit var chatInfo: ChatInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOfficalCustomerServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()

        // The extra must be present and must deserialize to a ChatInfo. A missing extra gives
        // null, and casting null to the non-null type throws here.
        chatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo
        // The layout is set to its defaults before the conversation is attached. The title bar,
        // message and input views are restyled only after that.
        binding.chatLayout.apply {
            initDefault()
            setChatInfo(chatInfo)
        }

        mTitleBar = binding.chatLayout.titleBar
        mTitleBar.middleTitle.setTextColor(Color.WHITE)
        mTitleBar.middleTitle.textSize = 18f
        mTitleBar.middleTitle.paint.isFakeBoldText = true
        mTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.mainColor))
        mTitleBar.leftIcon.setImageResource(R.mipmap.ic_goods_back)
        mTitleBar.rightIcon.visibility = View.GONE

        messageLayout = binding.chatLayout.messageLayout
        messageLayout.apply {
            background = ColorDrawable(ContextCompat.getColor(this@OfficialCustomerServiceActivity, R.color.color_bg))
            setAvatar(R.mipmap.ic_default_avatar)
            setAvatarSize(intArrayOf(48, 48))
            setAvatarRadius(50)
            setLeftChatContentFontColor(
                ContextCompat.getColor(
                    this@OfficialCustomerServiceActivity,
                    R.color.color_grey_333333
                )
            )
            setRightChatContentFontColor(Color.WHITE)
            setRightBubble(resources.getDrawable(R.drawable.bg_im_right_bubble))
            setLeftBubble(resources.getDrawable(R.drawable.bg_im_left_bubble))
        }

        inputLayout = binding.chatLayout.inputLayout
        inputLayout.apply {
            moreInputButton.setImageResource(R.mipmap.ic_im_input_more)
            inputText.hint = "请输入您要咨询的问题"
            inputText.textSize = 16f
            inputText.setHintTextColor(
                ContextCompat.getColor(
                    this@OfficialCustomerServiceActivity,
                    R.color.color_grey_999999
                )
            )
            sendTextButton.setBackgroundResource(R.drawable.bg_rectangle_main_color_4dp)
        }
    }

    override fun initData() {
        // The left title icon was replaced with the app's back image in initUI. Tapping it closes
        // this screen.
        mTitleBar.setOnLeftClickListener {
            finish()
        }

        messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                // The popup menu is given one less than the position the listener reports. For
                // example, a long press reported at position 5 shows the menu for index 4.
                messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            // A null message is ignored. Only a tap on an avatar of a message sent by the current
            // user opens PersonalInfoActivity; other avatars open nothing.
            override fun onUserIconClick(view: View, position: Int, info: MessageInfo?) {
                if (info == null) {
                    return
                }
                val anotherInfo = ChatInfo()
                anotherInfo.id = info.fromUser
                if (info.isSelf) {
                    startActivity(Intent(this@OfficialCustomerServiceActivity, PersonalInfoActivity::class.java))
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The audio player is a shared instance, so any voice message still playing stops as soon
        // as this screen is paused.
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass teardown and tells the chat layout to leave the conversation
        // set in initUI.
        binding.chatLayout.exitChat()
    }
}
