/*
 * Hosts the ad publishing screen: a two-page ViewPager with the publish form first and the ad
 * history second, plus two tab labels above it. The static entry point lets only logged-in users
 * in and passes the AdGoodInfo that the first page needs. initData fills the fragment list before
 * it attaches the pager adapter, which reads that list. The page-change listener keeps the tab
 * labels' icons and colours in step with whichever page is shown.
 */
package com.ixsazo.ggzj.ui.mine.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.databinding.ActivityPublishAdBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.bind

class PublishAdActivity : BaseActivity() {

    /**
     * Page order matters: index 0 is the publish form and index 1 is the record list, matching the
     * tab clicks and onPageSelected.
     */
    private val fragments = ArrayList<Fragment>()

    private lateinit var binding: ActivityPublishAdBinding

    companion object {
        fun startActivity(context: Context, info: AdGoodInfo) {
            // A user who is not logged in is sent to login instead, so this entry point never
            // opens the activity without an info extra.
            if (UserManager.isLogin()) {
                val intent = Intent(context, PublishAdActivity::class.java)
                intent.putExtra("info", info)
                context.startActivity(intent)
            } else {
                LoginHelper.toLogin(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("打广告", null, {
            finish()
        })
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Page 0 highlights the publish tab and resets the record tab to its normal icon
                // and colour; any other position does the reverse.
                if (position == 0) {
                    binding.adText.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_ad_create_selected, 0, 0, 0
                    )
                    binding.adText.setTextColor(Color.parseColor("#FFF26E39"))

                    binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_ad_history_normal, 0, 0, 0
                    )
                    binding.recordText.setTextColor(Color.parseColor("#666666"))
                } else {
                    binding.recordText.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_ad_history_selected, 0, 0, 0
                    )
                    binding.recordText.setTextColor(Color.parseColor("#FFF26E39"))

                    binding.adText.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_ad_create_normal, 0, 0, 0
                    )
                    binding.adText.setTextColor(Color.parseColor("#666666"))
                }
            }
        })
    }

    override fun initData() {
        // Throws if the extra is missing; startActivity always supplies it.
        val info = intent.getParcelableExtra<AdGoodInfo>("info")!!
        fragments.add(PublishAdFragment.newInstance(info))
        fragments.add(AdRecordFragment.newInstance())
        // Set only after both fragments are added, because getCount reads the list size.
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
        binding.adText.setOnClickListener {
            binding.viewpager.currentItem = 0
        }
        binding.recordText.setOnClickListener {
            binding.viewpager.currentItem = 1
        }
    }

    /**
     * Declared inner so it can read the activity's fragments list directly; getCount is 2 once
     * initData has run.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

}
