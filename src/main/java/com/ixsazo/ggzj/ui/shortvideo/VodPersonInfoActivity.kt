/*
 * Shows a short-video user's profile page: the target user ID comes from the launching intent, a
 * presenter fetches that user's profile, and the returned data fills the header, builds four
 * tabbed list pages and sets up the chat and shop buttons. initUI assigns userId and initData then
 * reads it, so initUI must run first. The activity subscribes to EventBus in initUI and
 * unsubscribes in onDestroy. While subscribed, follow and delete events adjust the counts on the
 * cached profile without fetching it again.
 */
package com.ixsazo.ggzj.ui.shortvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.contract.live.GetShortVideoPersonInfoContract
import com.ixsazo.ggzj.data.event.DeleteVideoEvent
import com.ixsazo.ggzj.data.event.ShortVideoFocusEvent
import com.ixsazo.ggzj.data.live.ShortVideoPersonInfo
import com.ixsazo.ggzj.databinding.ActivityVodPersonInfoBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetShortVideoPersonInfoPresenter
import com.ixsazo.ggzj.ui.common.GoodCustomerServiceActivity
import com.ixsazo.ggzj.ui.common.ShopActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class VodPersonInfoActivity : BaseActivity(), GetShortVideoPersonInfoContract.View {


    private lateinit var binding : ActivityVodPersonInfoBinding

    private lateinit var infoPresenter: GetShortVideoPersonInfoPresenter

    /**
     * Read from the "userId" extra with a non-null assertion, so starting this screen without that
     * extra throws in initUI.
     */
    private lateinit var userId: String

    /**
     * True when the shown user is the logged-in user (UserManager.userName equals userId); in that
     * case the chat button is hidden.
     */
    private var isSelf = false

    /**
     * Stays null until showPersonInfo runs; both event handlers do nothing while it is null.
     */
    private var info: ShortVideoPersonInfo? = null

    /**
     * Kept in step with titles by index: title i labels page i, and the adapter reads both lists.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    companion object{
        // Passes the user ID under the same "userId" key that initUI reads back.
        fun startActivity(context: Context, userId:String){
            val intent = Intent(context,VodPersonInfoActivity::class.java).apply {
                putExtra("userId",userId)
            }
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVodPersonInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {

        EventBus.getDefault().register(this)
        StatusBarUtil.setTransparent(this)
        setTitleBar()

        binding.tvBack.setOnClickListener { finish() }

        userId = intent.getStringExtra("userId")!!

        val myUserId = UserManager.userName
        isSelf = myUserId == userId

        if(isSelf){
            binding.chatText.visibility = View.GONE
        }
    }


    override fun initData() {
        infoPresenter = GetShortVideoPersonInfoPresenter(this, LiveModel)
        addPresenter(infoPresenter)
        infoPresenter.getShortVideoPersonInfo(userId)
    }

    /**
     * Runs only after the profile arrives, because showPersonInfo calls it; each call appends four
     * titles and four fragments.
     */
    private fun setTab() {
        // 设置 ViewPager
        titles.add("作品")
        titles.add("喜欢")
        titles.add("关注")
        titles.add("粉丝")

        fragments.add(VodPersonVideosFragment.newInstance(userId))
        fragments.add(VodPersonLikeFragment.newInstance(userId))
        fragments.add(VodPersonFocusFragment.newInstance(userId))
        fragments.add(VodPersonFansFragment.newInstance(userId))

        // A limit of 4 covers the other three pages, so all four fragments stay alive while the
        // user switches tabs.
        binding.viewpager.offscreenPageLimit = 4
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))

    }

    inner class MyPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }


    private fun setTitleBar() {
        // The cast requires the back button's parent to be a RelativeLayout. The top margin equal
        // to the status bar height keeps the button below the transparent status bar.
        val params = binding.tvBack.layoutParams as RelativeLayout.LayoutParams
        // 获取顶部电量栏的高度
        val statusBarHeight = StatusBarUtil.getHeight(this)
        params.setMargins(0, statusBarHeight, 0, 0)
        binding.tvBack.layoutParams = params
    }


    override fun showPersonInfo(info: ShortVideoPersonInfo) {
        this.info = info
        GlideHelper.loadImage(this, binding.avatarImage, info.avatar)
        binding.nameText.text = info.nickname
        binding.videoCountText.text = info.videoCount.toString()
        binding.likeCountText.text = info.likeCount.toString()
        binding.focusCountText.text = info.focusCount.toString()
        binding.fansCountText.text = info.fansCount.toString()

        setTab()

        //设置跳转聊天
        binding.chatText.setOnClickListener {
            // The chat target is built from the profile's id and nickname captured by this call.
            val chatInfo = ChatInfo().apply {
                type = 1
                id = info.id
                chatName = info.nickname
            }
            GoodCustomerServiceActivity.startActivity(this, chatInfo, null)
        }

        //设置跳转商店
        if(info.shopId == null){
            binding.toShopText.visibility = View.GONE
        }
        binding.toShopText.setOnClickListener {
            ShopActivity.startActivity(this, info.shopId ?: "")
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFocusEvent(event: ShortVideoFocusEvent) {
        if (info !=null){
            // A null count is treated as 1 before the event offset is added. For example, null
            // with offset +1 gives 2, and 5 with offset -1 gives 4.
            info!!.focusCount = (info!!.focusCount ?: 1) + event.offset
            binding.focusCountText.text = info!!.focusCount.toString()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteVideoEvent(event: DeleteVideoEvent) {
        if (info !=null){
            // Each delete event takes one off the shown count. A null count is treated as 1 and
            // becomes 0; 3 becomes 2.
            info!!.videoCount = (info!!.videoCount ?: 1) - 1
            binding.videoCountText.text = info!!.videoCount.toString()
        }
    }

    override fun onDestroy() {
        // Unsubscribing here means the event handlers no longer write to this activity's views
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
