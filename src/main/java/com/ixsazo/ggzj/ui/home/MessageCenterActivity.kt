/*
 * Provides a message center with two tabs, chat list and system messages, shown in a ViewPager.
 * startActivity opens the screen only for a logged-in user and otherwise sends the user to login.
 * initData builds the titles and fragments, attaches the pager adapter and tab layout, then
 * selects the page given by the "index" extra. The pager adapter reads the activity's lists
 * directly, so those lists must be filled before it is attached.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityMessageCenterBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.utils.LoginHelper

class MessageCenterActivity : BaseActivity() {

    private lateinit var binding: ActivityMessageCenterBinding
    /**
     * These are parallel lists, where position i in fragments matches position i in titles, and
     * the pager adapter reads both.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    companion object {
        fun startActivity(context: Context) {
            if (UserManager.isLogin()) {
                val intent = Intent(context, MessageCenterActivity::class.java)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()

        binding.tvBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        setTab()
        // startActivity above never sets "index", so launches through it open page 0, the chat
        // tab.
        val index = intent.getIntExtra("index", 0)
        binding.viewpager.currentItem = index
    }

    /**
     * Appends to the lists instead of replacing them, so a second call would duplicate both tabs.
     */
    private fun setTab() {
        titles.add("聊天信息")
        titles.add("系统消息")
        fragments.add(ChatListFragment.newInstance())
        fragments.add(NoticeMessageFragment.newInstance())

        // The limit equals the page count (2), so both fragments stay alive while the user
        // switches tabs.
        binding.viewpager.offscreenPageLimit = titles.size
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        // The tab labels come from getPageTitle, so their order follows the titles list.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager)
        )
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Returns the stored instance, and FragmentPagerAdapter calls getItem only when it has
            // no fragment for that position yet.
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
