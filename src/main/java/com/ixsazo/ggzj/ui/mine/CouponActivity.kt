/*
 * Shows two coupon tabs in a ViewPager linked to a TabLayout, each tab backed by a CouponFragment
 * built with true or false. onCreate inflates the binding. initUI sets the pager's offscreen
 * limit. initData fills the parallel titles and fragments lists before attaching MyPagerAdapter,
 * which reads both lists by position. initUI and initData both touch binding, so they must run
 * after onCreate has assigned it.
 */
package com.ixsazo.ggzj.ui.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityCouponBinding

class CouponActivity : BaseActivity() {

    private lateinit var binding: ActivityCouponBinding

    /**
     * This list runs parallel to titles: titles[i] labels fragments[i]. Both lists must stay the
     * same length, because getPageTitle indexes titles with positions bounded by fragments.size.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        // A limit of 2 keeps both pages attached, so switching tabs does not rebuild either coupon
        // list.
        binding.viewpager.offscreenPageLimit = 2
    }

    override fun initData() {

        titles.add("平台优惠券")
        titles.add("店铺优惠券")
        // Passing true selects the platform coupon list, and false selects the store-grouped list
        // in CouponFragment.
        fragments.add(CouponFragment.newInstance(true))
        fragments.add(CouponFragment.newInstance(false))

        // Both lists are already filled at this point, so the adapter's count is 2 when it is
        // attached.
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        // This builds one tab per page, using the text from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))

        binding.backImage.setOnClickListener {
            finish()
        }
    }

    /**
     * The class is inner so it can read the activity's lists. getItem returns the pre-built
     * instances, so each position always maps to the same fragment object.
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

}
