/*
 * Shows the home message screen: a tab strip over a ViewPager with one MessageFragment per message
 * category, plus buttons for publishing, personal messages, search and adding more categories.
 * initUI subscribes to EventBus and initData creates the presenters, wires the buttons and
 * requests the tab list and the channel list. The results arrive in showMessageTabList, which
 * rebuilds every page through setTab, and in showMessageChannel, which hooks up the "more" popup.
 * Login, logout and channel-refresh events ask for both lists again. The titles and fragments
 * lists are shared with MyPagerAdapter and must stay parallel by index.
 */
package com.ixsazo.ggzj.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.contract.message.GetMessageChannelListContract
import com.ixsazo.ggzj.contract.message.GetMessageTypeListContract
import com.ixsazo.ggzj.contract.message.GetNavigateTabListContract
import com.ixsazo.ggzj.data.event.ChannelRefreshEvent
import com.ixsazo.ggzj.data.event.LoginEvent
import com.ixsazo.ggzj.data.event.LoginOutEvent
import com.ixsazo.ggzj.data.message.MessageChannelWrapper
import com.ixsazo.ggzj.data.message.MessageTabInfo
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.databinding.FragmentHomeMessageBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.GetMessageChannelListPresenter
import com.ixsazo.ggzj.presenter.message.GetMessageTypeListPresenter
import com.ixsazo.ggzj.presenter.message.GetNavigateTabListPresenter
import com.ixsazo.ggzj.ui.mine.message.MessageFragment
import com.ixsazo.ggzj.ui.mine.message.MessageMorePopup
import com.ixsazo.ggzj.ui.mine.message.MessageSearchActivity
import com.ixsazo.ggzj.ui.mine.message.PersonalMessageActivity
import com.ixsazo.ggzj.ui.mine.message.PublishMessagePopup
import com.ixsazo.ggzj.utils.LoginHelper
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMessageFragment : BaseFragment(), GetNavigateTabListContract.View,
    GetMessageTypeListContract.View, GetMessageChannelListContract.View {

    private lateinit var binding: FragmentHomeMessageBinding

    private lateinit var tabPresenter: GetNavigateTabListPresenter
    private lateinit var typePresenter: GetMessageTypeListPresenter
    private lateinit var channelPresenter: GetMessageChannelListPresenter

    /**
     * Parallel lists: index i of each describes the same page. MyPagerAdapter reads both directly,
     * so change them together and only then notify the adapter.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    companion object {
        var TAG = HomeMessageFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is set here, so this must run before any other method touches the views.
        binding = FragmentHomeMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // The guard keeps a repeated initUI from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        setTitleBar()
    }

    override fun initData() {
        // Each presenter gets this fragment as its view, so its results come back through the
        // show* callbacks below.
        typePresenter = GetMessageTypeListPresenter(this, MessageModel)
        addPresenter(typePresenter)
        tabPresenter = GetNavigateTabListPresenter(this, MessageModel)
        addPresenter(tabPresenter)
        channelPresenter = GetMessageChannelListPresenter(this, MessageModel)
        addPresenter(channelPresenter)

        binding.createImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Publishing needs a login; without one the user is sent to log in and no popup
                // opens.
                if (!UserManager.isLogin) {
                    LoginHelper.toLogin(context!!)
                    return
                }

                XPopup.Builder(context!!)
                    .asCustom(PublishMessagePopup(context!!))
                    .show()
            }

        })
        binding.mineImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!UserManager.isLogin) {
                    LoginHelper.toLogin(context!!)
                    return
                }

                PersonalMessageActivity.startActivity(context!!, UserManager.userName)
            }

        })
        binding.searchLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MessageSearchActivity.startActivity(context!!)
            }

        })
        // The two requests are independent, and their results may arrive in either order.
        tabPresenter.getNavigateTabList()
        channelPresenter.getMessageChannelList()
    }

    /**
     * All three events refetch both lists, so the pages are rebuilt from the server's current
     * data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelEvent(event: ChannelRefreshEvent) {
        channelPresenter.getMessageChannelList()
        tabPresenter.getNavigateTabList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        tabPresenter.getNavigateTabList()
        channelPresenter.getMessageChannelList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent) {
        tabPresenter.getNavigateTabList()
        channelPresenter.getMessageChannelList()
    }

    override fun showMessageTypeList(list: List<MessageTypeInfo>) {

    }

    override fun showMessageChannel(wrapper: MessageChannelWrapper) {
        // A null infoTypes returns before the listener is set, so any listener from an earlier
        // result stays in place.
        if (wrapper.infoTypes == null) {
            showError("获取信息类型出错!")
            return
        }

        // The listener captures this wrapper; a later channel result replaces it. When the user is
        // not logged in, the login screen opens as soon as this data arrives.
        if (UserManager.isLogin)
            binding.moreImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    XPopup.Builder(context)
                        .asCustom(MessageMorePopup(context!!, wrapper).apply {
                            // Switch to the tab if it already exists, otherwise append it
                            this.itemClickBlock = itemClickBlock@{
                                // The match is by exact name. With titles ["推荐", "A"], choosing
                                // "A" selects page 1 and adds nothing.
                                val existingTitle = titles.find { s -> it.name == s }
                                if (existingTitle != null) {
                                    var position = titles.indexOfFirst { s ->
                                        it.name == s
                                    }
                                    if (position > -1) {
                                        binding.viewpager.currentItem = position
                                    }
                                    return@itemClickBlock
                                }
                                // The new page is added to both lists at the same index, so the
                                // adapter stays consistent. With 3 pages, the new one lands at
                                // index 3 and becomes current.
                                titles.add(it.name ?: "")
                                fragments.add(
                                    MessageFragment.newInstance(it.id ?: "")
                                )
                                binding.viewpager.adapter?.notifyDataSetChanged()
                                binding.viewpager.currentItem = fragments.size - 1
                            }
                        }).show()
                }
            })
        else
            LoginHelper.toLogin(context!!)
    }

    override fun showMessageTabList(list: List<MessageTabInfo>?) {
        // A null or empty list only shows the error; the existing pages stay.
        if (list.isNullOrEmpty()) {
            showError("信息导航栏数据出错")
            return
        }
        setTab(list)
    }

    private fun setTab(list: List<MessageTabInfo>) {
        // Clearing both lists makes each call a full rebuild, not a merge.
        titles.clear()
        fragments.clear()
        for (it in list) {
            var name =  it.name ?: ""
            // Only names containing '%' are URL-decoded. A malformed escape makes decode throw
            // IllegalArgumentException, and the raw name is kept.
            if (name.contains("%")) {
                name = try {
                    URLDecoder.decode(name)
                } catch (e: IllegalArgumentException) {
                    name
                }
            }
            titles.add(name)
            fragments.add(MessageFragment.newInstance(it.id ?: ""))
        }
        // The offscreen limit is the page count capped at 5: 8 tabs give 5, 3 tabs give 3.
        var count = fragments.size
        if (count > 5)
            count = 5
        // It only changes while still at 1, so in practice the first load sets it and later
        // rebuilds leave it alone.
        if (binding.viewpager.offscreenPageLimit == 1)
            binding.viewpager.offscreenPageLimit = count

        // A fresh adapter is attached each time over the same lists. setupWithViewPager then
        // recreates the tabs from getPageTitle.
        binding.viewpager.adapter = MyPagerAdapter(childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))

        // The raw list's indices match the page indices, because the loop adds exactly one page
        // per entry. The comparison uses the undecoded name.
        var position = list.indexOfFirst {
            it.name == "推荐"
        }
        if (position > -1) {
            binding.viewpager.currentItem = position
        }
    }

    /**
     * As an inner class it reads the fragment's live lists, so appended pages show up after
     * notifyDataSetChanged.
     */
    inner class MyPagerAdapter(
        fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm) {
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

    private fun setTitleBar() {
        // The cast requires statusBarView's parent to be a RelativeLayout. The view is sized to
        // the status bar height so the title bar sits below it.
        val lp: RelativeLayout.LayoutParams =
            binding.statusBarView.layoutParams as RelativeLayout.LayoutParams
        lp.height = StatusBarUtil.getHeight(context)
        binding.statusBarView.layoutParams = lp
    }

    override fun onDestroy() {
        // Unregistering here matches the registration in initUI; without it this destroyed
        // fragment would keep receiving events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
