/*
 * Shows another user's message profile. The launcher checks login and passes the user id as an
 * intent extra, and the detail presenter loads that profile. showPersonalDetail then fills the
 * header, wires the follow and chat buttons, and only then builds the four tab pages for that id.
 * The follow presenter's result toggles the follow icon, and a delete event from the default
 * EventBus lowers the shown publish count. Both presenters and every tab page read the userId
 * field, which the activity sets up along with its bus registration and later unregisters in
 * onDestroy.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.message.FocusMessagePersonContract
import com.ixsazo.ggzj.contract.message.GetMessagePersonalDetailContract
import com.ixsazo.ggzj.data.event.DeleteMessageEvent
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.databinding.ActivityPersonalMessageBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.FocusMessagePersonPresenter
import com.ixsazo.ggzj.presenter.message.GetMessagePersonalDetailPresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.utils.LoginHelper
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalMessageActivity : BaseActivity(), GetMessagePersonalDetailContract.View,
    FocusMessagePersonContract.View {

    /**
     * Tab pages and their titles stay index-aligned, because the pager adapter reads both lists by
     * the same position.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    /**
     * The profile owner's id comes from the intent and is empty if the extra is missing; being
     * lateinit, any read before initUI assigns it throws.
     */
    private lateinit var userId: String
    private lateinit var binding: ActivityPersonalMessageBinding
    private lateinit var infoPresenter: GetMessagePersonalDetailPresenter
    private lateinit var focusPresenter: FocusMessagePersonPresenter
    /**
     * This is the last loaded profile; it stays null until showPersonalDetail runs, so delete
     * events before then change nothing.
     */
    private var info: MessagePersonalInfo? = null

    companion object {
        /**
         * Guests are sent to login instead, so this screen is opened only for a logged-in user.
         */
        fun startActivity(context: Context, userId: String) {
            if (UserManager.isLogin()) {
                val intent = Intent(context, PersonalMessageActivity::class.java)
                intent.putExtra("userId", userId)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // Registering the same instance twice on the default bus throws, so this must run once per
        // activity; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        userId = intent.getStringExtra("userId") ?: ""
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.shareImage.setOnClickListener {

        }
        // On one's own profile, chat and follow are hidden, by comparing the id with the stored
        // user name.
        if (userId == UserManager.getUserName()) {
            binding.chatText.visibility = View.GONE
            binding.followImage.visibility = View.GONE
        }
    }

    override fun initData() {
        infoPresenter = GetMessagePersonalDetailPresenter(this, MessageModel)
        focusPresenter = FocusMessagePersonPresenter(this, MessageModel)
        addPresenter(focusPresenter)
        addPresenter(infoPresenter)
        // The tabs are not built here but only after this response arrives, in showPersonalDetail.
        infoPresenter.getMessagePersonalDetail(userId)

        binding.createImage.setOnClickListener {
            // Login is checked again at click time, not only when the screen was launched.
            if (!UserManager.isLogin()) {
                LoginHelper.toLogin(this@PersonalMessageActivity)
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .asCustom(PublishMessagePopup(this))
                .show()
        }
    }

    private fun setTab() {
        // Clearing first keeps the two lists from growing and losing their alignment if another
        // detail response rebuilds the tabs.
        titles.clear()
        fragments.clear()
        titles.add("发布")
        titles.add("收藏")
        titles.add("关注")
        titles.add("粉丝")
        fragments.add(MessagePublishFragment.newInstance(userId))
        fragments.add(MessageCollectFragment.newInstance(userId))
        fragments.add(MessageFocusFragment.newInstance(userId))
        fragments.add(MessageFansFragment.newInstance(userId))

        // With only four pages, a limit of 4 keeps every page alive, so switching tabs does not
        // recreate them.
        binding.viewpager.offscreenPageLimit = 4
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        // The tab labels come from the adapter's getPageTitle, that is, from titles.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))
    }

    private fun setTitleBar() {
        // This pushes the back button below the transparent status bar; the cast fails if its
        // parent is not a RelativeLayout.
        val params = binding.tvBack.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.tvBack.layoutParams = params
    }

    override fun showPersonalDetail(info: MessagePersonalInfo) {
        this.info = info
        GlideHelper.loadImage(this, binding.avatarImage, info.avatar)
        binding.nameText.text = info.nickname
        binding.publishCountText.text = info.infoCount.toString()
        binding.collectCountText.text = info.colletCount.toString()
        binding.focusCountText.text = info.focusCount.toString()
        binding.fansCountText.text = info.fansCount.toString()
        // Comparing with true treats a null flag as not followed.
        if (info.isfocus == true) {
            binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
        } else {
            binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
        }

        // These listeners are set only here, so follow and chat do nothing until a profile has
        // loaded.
        binding.followImage.setOnClickListener {
            focusPresenter.focusMessagePerson(userId)
        }

        binding.chatText.setOnClickListener {
            val chatInfo = ChatInfo()
            // The chat target uses the profile's id field, not the userId extra.
            chatInfo.type = 1
            chatInfo.id = info.id
            chatInfo.chatName = info.nickname
            GoodCustomerServiceActivity.startActivity(this, chatInfo, null)
        }
        setTab()
    }

    override fun showFocusResult(result: Boolean?) {
        // A null or false result both show the unfollowed icon and the unfollow toast.
        if (result == true) {
            binding.followImage.setImageResource(R.mipmap.ic_shop_has_follow)
            ToastUtils.showShort("关注成功")
        } else {
            binding.followImage.setImageResource(R.mipmap.ic_shop_follow)
            ToastUtils.showShort("已取消关注")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteMessageEvent(event: DeleteMessageEvent) {
        info?.apply {
            // An unknown count falls back to 0 after the deletion
            infoCount = (infoCount ?: 1) - 1
            binding.publishCountText.text = infoCount.toString()
        }
    }

    /**
     * The adapter serves the activity's own fragments and titles lists, and setTab creates a new
     * one each time it runs.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun onDestroy() {
        // Unregistering here stops delete events from reaching a destroyed activity's views.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
