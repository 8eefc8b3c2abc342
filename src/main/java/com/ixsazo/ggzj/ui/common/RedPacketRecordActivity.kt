/*
 * Shows the current user's red packet record screen: a header with the avatar, nickname and phone
 * number from UserManager, then two tabs that are built only once the statistics request succeeds.
 * initData creates the presenter and requests statistics, and the callback showRedPacketSuccess
 * hands the result to setTab. setTab fills the titles and fragments lists and then attaches the
 * pager adapter, which reads both lists by position.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetRedPacketStatisticsContract
import com.ixsazo.ggzj.data.common.RedPacketStatistics
import com.ixsazo.ggzj.databinding.ActivityRedPacketRecordBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetRedPacketStatisticsPresenter
import com.ixsazo.ggzj.ui.common.fragment.RedPacketRecordFragment
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.utils.getSafePhone

class RedPacketRecordActivity : BaseActivity(), GetRedPacketStatisticsContract.View {
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, RedPacketRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRedPacketRecordBinding
    private lateinit var presenter: GetRedPacketStatisticsPresenter
    /**
     * fragments and titles are parallel lists: index 0 is the received tab and index 1 the sent
     * tab, so both must be filled in the same order.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedPacketRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        // The back button in the title bar only closes this activity.
        binding.titleLayout.bind("红包记录", backClick = {
            finish()
        })
        GlideHelper.loadCircleImage(
            this,
            binding.avatarImage,
            UserManager.getUserAvatar(),
            R.mipmap.ic_default_avatar
        )
        binding.nickNameText.text = UserManager.getNickName()
        binding.phoneText.text = UserManager.getUserPhone().getSafePhone()
    }

    override fun initData() {
        presenter = GetRedPacketStatisticsPresenter(this, CommonModel)
        // The presenter is handed to BaseActivity before the request is sent.
        addPresenter(presenter)
        presenter.getRedPacketStatistics()
    }

    /**
     * Both fragments get the same statistics object; only the type argument tells them apart.
     */
    private fun setTab(info: RedPacketStatistics) {
        titles.add("我收到的")
        titles.add("我发出的")
        // type 1: received packets, type 0: sent packets
        fragments.add(RedPacketRecordFragment.newInstance(RedPacketRecordFragment.TYPE_RECEIVE, info))
        fragments.add(RedPacketRecordFragment.newInstance(RedPacketRecordFragment.TYPE_SEND, info))
        // The adapter is attached only after both lists are filled, because getCount reads
        // fragments.size.
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        // setupWithViewPager takes each tab's label from getPageTitle, i.e. from the titles list.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))
    }

    /**
     * Until this callback runs, the pager has no adapter and no tabs, so a request that never
     * succeeds leaves the lower part empty.
     */
    override fun showRedPacketSuccess(info: RedPacketStatistics) {
        setTab(info)
    }

    /**
     * The adapter is inner so that it can read the activity's fragments and titles lists.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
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
}
