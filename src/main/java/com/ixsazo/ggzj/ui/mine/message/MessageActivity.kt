/*
 * Shows a tabbed message screen: a ViewPager of MessageFragment pages, with a TabLayout mirroring
 * it. initData wires three presenters to the shared MessageModel and asks for the tab list and the
 * channel list. showMessageTabList rebuilds the pager from the tab reply, and showMessageChannel
 * arms the "more" popup that can append a tab later. An EventBus subscription, registered in
 * initUI and unregistered in onDestroy, asks for channels again whenever a ChannelRefreshEvent
 * arrives.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.contract.message.GetMessageChannelListContract
import com.ixsazo.ggzj.contract.message.GetMessageTypeListContract
import com.ixsazo.ggzj.contract.message.GetNavigateTabListContract
import com.ixsazo.ggzj.data.event.ChannelRefreshEvent
import com.ixsazo.ggzj.data.message.MessageChannelWrapper
import com.ixsazo.ggzj.data.message.MessageTabInfo
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.databinding.ActivityMessageBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.GetMessageChannelListPresenter
import com.ixsazo.ggzj.presenter.message.GetMessageTypeListPresenter
import com.ixsazo.ggzj.presenter.message.GetNavigateTabListPresenter
import com.ixsazo.ggzj.utils.LoginHelper
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageActivity : BaseActivity(), GetNavigateTabListContract.View,
    GetMessageTypeListContract.View, GetMessageChannelListContract.View {

    private lateinit var typePresenter: GetMessageTypeListPresenter
    private lateinit var tabPresenter: GetNavigateTabListPresenter
    private lateinit var channelPresenter: GetMessageChannelListPresenter
    /**
     * fragments and titles are parallel lists: index i of each describes the same page, and
     * MyPagerAdapter reads both by position, so every add or clear must touch both.
     */
    val fragments = arrayListOf<Fragment>()
    val titles = arrayListOf<String>()

    private lateinit var binding: ActivityMessageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        // This registration pairs with the unregister in onDestroy; onChannelEvent only receives
        // events while registered.
        EventBus.getDefault().register(this)
        setStatusBarColor()
    }

    override fun initData() {
        typePresenter = GetMessageTypeListPresenter(this, MessageModel)
        addPresenter(typePresenter)
        tabPresenter = GetNavigateTabListPresenter(this, MessageModel)
        addPresenter(tabPresenter)
        channelPresenter = GetMessageChannelListPresenter(this, MessageModel)
        addPresenter(channelPresenter)

        // Publishing requires login; without it the user is sent to LoginHelper and no popup
        // opens.
        binding.createImage.setOnClickListener {
            //发布信息
            if (!UserManager.isLogin) {
                LoginHelper.toLogin(this)
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .asCustom(PublishMessagePopup(this))
                .show()

        }

        binding.backImage.setOnClickListener {
            finish()
        }

        //个人
        binding.mineImage.setOnClickListener {
            PersonalMessageActivity.startActivity(this,UserManager.userName)
        }

        //搜索
        binding.searchLayout.setOnClickListener {
            MessageSearchActivity.startActivity(this)
        }

        // The tab reply builds the pager, and the channel reply only sets the more button's
        // listener.
        tabPresenter.getNavigateTabList()
        channelPresenter.getMessageChannelList()
    }

    override fun showMessageTypeList(list: List<MessageTypeInfo>) {
    }

    /**
     * Each ChannelRefreshEvent asks for the channel list again, so the more button is re-armed
     * with the fresh wrapper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelEvent(event: ChannelRefreshEvent) {
        channelPresenter.getMessageChannelList()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showMessageChannel(wrapper: MessageChannelWrapper) {
        // When infoTypes is null, the more button keeps whatever listener it had before, which is
        // none on the first load.
        if (wrapper.infoTypes == null) {
            showError("获取信息类型出错!")
            return
        }

        // Each call replaces the listener, so the popup always opens with the latest wrapper.
        binding.moreImage.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(MessageMorePopup(this, wrapper).apply {
                    // A channel whose name already matches a tab title only switches to that tab.
                    // Any other channel is appended as a new page; for example, with 4 tabs the
                    // new one lands at index 4, which is fragments.size - 1.
                    itemClickBlock = { info ->
                        val title = titles.firstOrNull() { it == info.name }
                        if (title != null) {
                            //表示不能添加，数据已经存在
                            val index = titles.indexOf(info.name)
                            if (index > -1) {
                                binding.viewpager.currentItem = index
                            }
                        } else {
                            //表示数据没有，需要添加
                            titles.add(info.name ?: "")
                            fragments.add(
                                MessageFragment.newInstance(
                                    info.id ?: "",
                                )
                            )
                            // The adapter must see the new count before currentItem moves to it;
                            // the ?. skips the notify when setTab has not installed an adapter
                            // yet.
                            binding.viewpager.adapter?.notifyDataSetChanged()
                            //重新设置当前位置
                            binding.viewpager.currentItem = fragments.size - 1
                        }

                    }
                })
                .show()
        }
    }

    override fun showMessageTabList(list: List<MessageTabInfo>?) {
        if (list != null && list.isNotEmpty()) {
            setTab(list)
        } else {
            showError("信息导航栏数据出错")
        }
    }

    private fun setTab(list: List<MessageTabInfo>) {
        // Clearing first makes a repeated tab reply replace the pages rather than append to them.
        titles.clear()
        fragments.clear()
        for (tabInfo in list) {
            var name = tabInfo.name ?: ""
            // Only names containing % are URL-decoded. A malformed escape, such as a lone %,
            // throws IllegalArgumentException, and the raw name is kept.
            if (name.contains("%")) {
                name = try {
                    URLDecoder.decode(name)
                } catch (e: IllegalArgumentException) {
                    name
                }
            }
            titles.add(name)

            // A missing id is passed to the fragment as an empty string.
            val fragment = MessageFragment.newInstance(
                tabInfo.id ?: "",
            )
            fragments.add(fragment)
        }


        // The offscreen limit is the page count capped at 5, so 8 tabs give 5 and 3 tabs give 3.
        // It is only changed while it is still 1.
        var size = fragments.size
        if (size > 5) {
            size = 5
        }
        if (binding.viewpager.offscreenPageLimit == 1) {
            binding.viewpager.offscreenPageLimit = size
        }
        // A fresh adapter is built on each rebuild, and setupWithViewPager creates the tabs from
        // getPageTitle.
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewpager)

        // 创建ViewPagerOnTabSelectedListener实例
        val viewPagerOnTabSelectedListener =
            TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager)

        // 设置为TabLayout的OnTabSelectedListener
        binding.tabLayout.addOnTabSelectedListener(viewPagerOnTabSelectedListener)

        // An empty id, the default from startActivity, skips the selection step entirely.
        val id = intent.getStringExtra("id") ?: ""
        if (id.isNotEmpty()) {
            // The last tab with a matching id wins. If none matches, the tab named 推荐 is chosen;
            // if that is absent too, the current position is left as it is.
            val index = list.indexOfLast { it.id == id }
            if (index > -1 && index < fragments.size) {
                binding.viewpager.currentItem = index
            } else {
                //没有找到
                val index2 = list.indexOfFirst { it.name == "推荐" }
                if (index2 > -1) {
                    binding.viewpager.currentItem = index2
                }
            }
        }
    }

    companion object {

        /**
         * id defaults to empty, which opens the screen with no tab preselected.
         */
        fun startActivity(
            context: Context,
            id: String = "",
        ) {
            val intent = Intent(context, MessageActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * The adapter reads the activity's lists directly, so positions follow whatever those lists
     * hold at the time of each call.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
