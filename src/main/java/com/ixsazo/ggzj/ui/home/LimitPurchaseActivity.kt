/*
 * Shows timed promotion sessions as a tab strip paired with a swipeable pager, with one list
 * fragment per session. initData creates the presenter and asks it for sessions, and the result
 * arrives in showGoodPromotionPeriod. A non-empty result is stored, and setTabs rebuilds the tabs,
 * fragments and adapter from it. The tabs, fragments and periodList lists stay index-aligned, and
 * isUpdateFeeds stops the tab listeners from restyling or paging during a rebuild. Selecting a tab
 * moves the pager, and swiping the pager selects the matching tab.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.home.LimitPurchasePeriodContract
import com.ixsazo.ggzj.data.home.LimitPurchasePeriodInfo
import com.ixsazo.ggzj.databinding.ActivityLimitPurchaseBinding
import com.ixsazo.ggzj.model.HomeModel
import com.ixsazo.ggzj.presenter.home.LimitPurchasePeriodPresenter
import com.ixsazo.ggzj.ui.home.fragment.LimitPurchaseListFragment
import com.ixsazo.ggzj.utils.bind

class LimitPurchaseActivity : BaseActivity(), LimitPurchasePeriodContract.View {


    /**
     * Created in initData and registered through addPresenter, so it must not be used before
     * initData runs.
     */
    private lateinit var periodPresenter: LimitPurchasePeriodPresenter

    private lateinit var binding: ActivityLimitPurchaseBinding

    /**
     * Parallel to fragments, so index i in both lists refers to the same session; onPageSelected
     * relies on this to map a page back to its tab.
     */
    private val tabs = ArrayList<TabLayout.Tab>()

    private val fragments = ArrayList<Fragment>()

    /**
     * True only while setTabs is rebuilding, and both tab listener callbacks return early while it
     * is set.
     */
    private var isUpdateFeeds = false

    private var periodList : List<LimitPurchasePeriodInfo> = ArrayList()

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LimitPurchaseActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLimitPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()

        binding.titleLayout.bind("限时限购", backClick = {
            finish()
        })

    }


    override fun initData() {
        periodPresenter = LimitPurchasePeriodPresenter(this, HomeModel)
        addPresenter(periodPresenter)
        periodPresenter.getGoodPromotionPeriod()

    }


    /**
     * Needs a non-empty periodList because it ends by reading tabs[0]; showGoodPromotionPeriod
     * guarantees that before calling it.
     */
    private fun setTabs() {
        isUpdateFeeds = true
        tabs.clear()
        fragments.clear()

        // Old tabs are removed first so that tab positions start at 0 and match the list indexes.
        binding.tabLayout.removeAllTabs()

        periodList.forEach {
            val tab = binding.tabLayout.newTab()

            val view = LayoutInflater.from(this).inflate(R.layout.view_limit_purchase_tab, binding.tabLayout, false)

            val timeTextView = view.findViewById<TextView>(R.id.timeText)
            val descTextView = view.findViewById<TextView>(R.id.descText)

            // A null hour falls back to 0, and single digits get a leading zero, so 9 gives
            // "09:00", 14 gives "14:00" and null gives "00:00".
            val time = it.value?:0
            timeTextView.text = (if (time > 9) time.toString() else "0$time")+":00"

            // Status 0, 1 and 2 each pick a fixed label, and any other value leaves the label
            // empty.
            when (it.status) {
                0 -> {
                    descTextView.text = "即将开始"
                }
                1 -> {
                    descTextView.text = "进行中"
                }
                2 -> {
                    descTextView.text = "已结束"
                }
                else -> {
                    descTextView.text = ""
                }
            }

            tab.customView = view

            tabs.add(tab)

            //设置每个tab
            binding.tabLayout.addTab(tab)

            // Each fragment gets the same hour value its tab shows, with null mapped to 0.
            val frag = LimitPurchaseListFragment.newInstance(it.value?:0)
            fragments.add(frag)
        }

        // Set only after the loop, because getCount and getItem read the fragments list directly.
        binding.viewPager.adapter = MyPagerAdapter(supportFragmentManager)

        setListener()

        // Keeps every session page alive, so swiping between sessions does not recreate their
        // fragments.
        binding.viewPager.offscreenPageLimit = fragments.size

        // The first tab was selected automatically when it was added, before any listener existed,
        // so its highlighted style is applied directly on the next line.
        isUpdateFeeds = false

        //默认选中第一个切换标签，否则背景没有设置上
        tabSelected(tabs[0])
    }


    /**
     * Sets the highlighted style: the time in the main colour and a bold white label on a rounded
     * main-colour background, which onTabUnselected reverses. The non-null customView holds for
     * every tab built in setTabs.
     */
    private fun tabSelected(tab: TabLayout.Tab) {
        val customView = tab.customView

        val timeTextView = customView!!.findViewById<TextView>(R.id.timeText)

        timeTextView.setTextColor(ContextCompat.getColor(this, R.color.mainColor))

        val descTextView = customView.findViewById<TextView>(R.id.descText)

        descTextView.setTextColor(Color.WHITE)
        descTextView.paint.isFakeBoldText = true

        descTextView.setBackgroundResource(R.drawable.bg_main_color_round)
    }


    private fun setListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Restores the plain style: grey time, lighter grey non-bold label and a transparent
            // background.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (isUpdateFeeds) {
                    return
                }

                val customView = tab.customView

                val timeTextView = customView!!.findViewById<TextView>(R.id.timeText)

                timeTextView.setTextColor(Color.parseColor("#333333"))

                val descTextView = customView.findViewById<TextView>(R.id.descText)

                descTextView.setTextColor(Color.parseColor("#666666"))

                descTextView.paint.isFakeBoldText = false

                descTextView.setBackgroundColor(Color.TRANSPARENT)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isUpdateFeeds) {
                    return
                }

                tabSelected(tab)

                binding.viewPager.currentItem = tab.position

            }
        })


        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected, which sets currentItem to the page
                // already showing, so the two listeners do not loop.
                binding.tabLayout.selectTab(tabs[position])
            }
        })
    }

    override fun showGoodPromotionPeriod(list: List<LimitPurchasePeriodInfo>) {
        // On an empty result the screen shows an error and closes instead of building tabs, so
        // setTabs never sees an empty list.
        if (list.isEmpty()){
            showError("当前无限时限购场次")
            finish()
            return
        }
        periodList = list.toMutableList()
        setTabs()
    }

    /**
     * Serves fragments straight from the activity's fragments list, so that list must be filled
     * before the adapter is attached.
     */
    inner class MyPagerAdapter(var fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }


}
