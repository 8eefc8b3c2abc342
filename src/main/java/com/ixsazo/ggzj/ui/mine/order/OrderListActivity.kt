/*
 * Shows orders across six tabs, one OrderFragment per tab, and opens on the tab that the caller
 * picks through the "type" extra. onCreate inflates the binding that initUI and initData then use,
 * so both must run after it or the lateinit binding throws. initData fills titles and fragments in
 * the same order before the inner adapter reads them by position, then turns the extra into a
 * starting page. Callers come in through the companion's startActivity, whose TYPE_ constants
 * equal the page indices.
 */
package com.ixsazo.ggzj.ui.mine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityOrderListBinding
import com.ixsazo.ggzj.utils.bind

class OrderListActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderListBinding
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        binding.tvBack.setOnClickListener { finish() }
        binding.searchText.setOnClickListener {
            OrderSearchActivity.startActivity(this)
        }

        binding.titleLayout.bind("我的订单", back = { finish() })

        // A limit of 6 covers every other page of the six, so the ViewPager keeps all fragments
        // alive instead of rebuilding them when tabs switch.
        binding.viewpager.offscreenPageLimit = 6

    }

    override fun initData() {
        // Title order must match the fragment order below, since the adapter uses the same
        // position to index both lists.
        titles.add("全部")
        titles.add("待付款")
        titles.add("待发货")
        titles.add("待收货")
        titles.add("待评价")
        titles.add("退换/售后")

        // Each argument equals the tab position that fragment sits at.
        fragments.add(OrderFragment.newInstance(0))
        fragments.add(OrderFragment.newInstance(1))
        fragments.add(OrderFragment.newInstance(2))
        fragments.add(OrderFragment.newInstance(3))
        fragments.add(OrderFragment.newInstance(4))
        fragments.add(OrderFragment.newInstance(5))

        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        // The tabs take their labels from the adapter's getPageTitle, so the adapter must be set
        // first.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                binding.viewpager
            )
        )

        // A missing extra reads as 0. For example, startActivity(ctx, TYPE_TO_BE_RECEIVED) passes
        // 3 and selects page 3, the fourth tab, while any value outside 1 to 5 falls back to page
        // 0.
        when (intent.getIntExtra("type", 0)) {
            TYPE_TO_BE_PAY -> findViewById<ViewPager>(R.id.viewpager).currentItem = 1
            TYPE_TO_BE_DELIVERED -> findViewById<ViewPager>(R.id.viewpager).currentItem =
                2
            TYPE_TO_BE_RECEIVED -> findViewById<ViewPager>(R.id.viewpager).currentItem =
                3
            TYPE_TO_BE_COMMENT -> findViewById<ViewPager>(R.id.viewpager).currentItem =
                4
            TYPE_REFUND -> findViewById<ViewPager>(R.id.viewpager).currentItem = 5
            else -> findViewById<ViewPager>(R.id.viewpager).currentItem = 0
        }

    }

    /**
     * Hands out the prebuilt fragments by position; getPageTitle would throw if titles held fewer
     * entries than fragments.
     */
    inner class MyPagerAdapter constructor(fm: FragmentManager) :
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

    companion object {
        const val TYPE_TO_BE_PAY = 1
        const val TYPE_TO_BE_DELIVERED = 2
        const val TYPE_TO_BE_RECEIVED = 3
        const val TYPE_TO_BE_COMMENT = 4
        const val TYPE_REFUND = 5
        fun startActivity(context: Context, type: Int = 0) {
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
