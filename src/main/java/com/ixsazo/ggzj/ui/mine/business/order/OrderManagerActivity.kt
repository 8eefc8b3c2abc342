/*
 * Hosts a merchant's order list as six swipeable tabs, each one a BusinessOrderFragment built for
 * one status code. initData fills titles and fragments in matching order, and the pager adapter
 * reads both lists by position. So titles[i] always labels fragments[i], and the tabs take their
 * text from that adapter.
 */
package com.ixsazo.ggzj.ui.mine.business.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityOrderManagerBinding
import com.ixsazo.ggzj.utils.bind

class OrderManagerActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderManagerBinding

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, OrderManagerActivity::class.java))
        }

        // These codes are the strings passed to BusinessOrderFragment.newInstance to pick which
        // orders a tab lists.
        const val TYPE_TO_BE_PAY = "0" // 待付款
        const val TYPE_TO_BE_DELIVERED = "1" // 待发货
        const val TYPE_TO_BE_RECEIVED = "2" // 待收货
        const val TYPE_TO_BE_COMMENT = "3" // 待评价
        const val TYPE_HAS_COMMENT = "4" // 已评价
        const val TYPE_ALL = "" // 全部
        const val TYPE_REFUND = "5" //  已退款
        const val TYPE_FINISH = "6" //已完成
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.titleLayout.bind("订单管理", null, { finish() })
        // The limit counts pages on each side of the current one. With six pages the farthest
        // neighbour is five away, so every page stays alive once it is created.
        binding.viewpager.offscreenPageLimit = 6
    }

    override fun initData() {
        // The order here must match the fragments added below. For example, position 5 is titled
        // "退换/售后" and shows TYPE_REFUND.
        titles.add("全部")
        titles.add("待付款")
        titles.add("待发货")
        titles.add("待收货")
        titles.add("待评价")
        titles.add("退换/售后")

        fragments.add(BusinessOrderFragment.newInstance(TYPE_ALL))
        fragments.add(BusinessOrderFragment.newInstance(TYPE_TO_BE_PAY))
        fragments.add(BusinessOrderFragment.newInstance(TYPE_TO_BE_DELIVERED))
        fragments.add(BusinessOrderFragment.newInstance(TYPE_TO_BE_RECEIVED))
        fragments.add(BusinessOrderFragment.newInstance(TYPE_TO_BE_COMMENT))
        fragments.add(BusinessOrderFragment.newInstance(TYPE_REFUND))
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        // setupWithViewPager creates one tab per page, and getPageTitle gives each tab its text.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))
    }

    /**
     * It is an inner class, so it reads the activity's lists. getItem returns the prebuilt
     * fragment instead of creating a new one.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * The tab count comes from fragments, so titles must hold at least as many entries, or
         * getPageTitle would index past its end.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }


}
