/*
 * Publishing entry screen with two tabs, short video and live, over a ViewPager of two fragments.
 * Tapping a tab label moves the pager to that page. Swiping fires onPageSelected, which highlights
 * the matching label, so labels and pages stay in step either way. The screen opens on the live
 * page.
 */
package com.ixsazo.ggzj.ui.main.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.databinding.ActivityPublishLiveShortVideoBinding

/**
 * 首页发布入口
 */

class HomePublishLiveShortVideoActivity : BaseActivity() {

    private lateinit var binding: ActivityPublishLiveShortVideoBinding
    /**
     * Fragment order sets the page indices: 0 is short video and 1 is live. The tab click handlers
     * and onPageSelected use the same indices.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPublishLiveShortVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        fragments.add(PublishShortVideoFragment.newInstance())
        fragments.add(PublishLiveFragment.newInstance())
        // Keeps both fragments attached instead of destroying the one that goes off screen.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.adapter = MyPagerAdapter(supportFragmentManager)
    }


    override fun initData() {
        binding.shortVideoText.setOnClickListener {
            select(binding.shortVideoText)
            binding.viewpager.setCurrentItem(0, true)
        }
        binding.liveText.setOnClickListener {
            select(binding.liveText)
            binding.viewpager.setCurrentItem(1, true)
        }
        // Registered before currentItem is set below, so the move to page 1 also reaches
        // onPageSelected and highlights the live label.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Any page other than 0 counts as the live tab.
                if (position == 0) {
                    select(binding.shortVideoText)
                } else {
                    select(binding.liveText)
                }
            }
        })
        //默认滑动到直播类型
        binding.viewpager.currentItem = 1

    }


    /**
     * Resets both labels to 20 sp grey first, then enlarges the chosen one to 22 sp white.
     * Reversing the order would leave every label unselected.
     */
    private fun select(selectView: TextView) {
        binding.shortVideoText.textSize = 20f
        binding.shortVideoText.setTextColor(Color.parseColor("#E1E1E1"));
        binding.liveText.textSize = 20f
        binding.liveText.setTextColor(Color.parseColor("#E1E1E1"));
        selectView.textSize = 22f
        selectView.setTextColor(Color.WHITE);
    }

    /**
     * Inner class so it can read the activity's fragments list; the page count follows that list's
     * size.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    HomePublishLiveShortVideoActivity::class.java
                )
            )
        }
    }
}
