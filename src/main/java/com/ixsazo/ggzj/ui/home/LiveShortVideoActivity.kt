/*
 * Shows a two-page screen, a live page and a short-video page, under a tab strip. initUI makes the
 * status bar transparent and moves the title layout down by the status bar's height. initData
 * wires the back button and builds the pages. The titles and fragments lists are index-aligned and
 * feed MyPagerAdapter, whose page titles become the tab labels.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.databinding.ActivityLiveShortVideoBinding
import com.ixsazo.ggzj.ui.shortvideo.VideoRecommendFragment

class LiveShortVideoActivity : BaseActivity() {


    private lateinit var binding : ActivityLiveShortVideoBinding
    private val fragments = ArrayList<Fragment>()
    /**
     * Same order as fragments, since getPageTitle reads it by page position.
     */
    private val titles = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveShortVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()

    }

    override fun initData() {
        binding.tvBack.setOnClickListener {
            finish()
        }
        setTab()
    }

    private fun setTab(){
        titles.add("直播")
        titles.add("短视频")
        fragments.add(VideoRecommendFragment.newInstance(VideoRecommendFragment.TYPE_LIVE))
        fragments.add(HomeShortVideoListFragment.newInstance())
        // With a limit of 2, both pages stay in memory, so switching tabs does not recreate either
        // fragment.
        binding.viewpager.offscreenPageLimit = titles.size
        binding.viewpager.adapter = MyPagerAdapter(this.supportFragmentManager)
        // Creates the tabs from the adapter's page titles, so the adapter has to be set on the
        // line before.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))
        // Opens on index 1, the short-video page, instead of the first tab.
        binding.viewpager.currentItem = 1
    }

    private fun setTitleBar() {
        // The cast requires the title layout's parent to be a RelativeLayout, or it throws.
        val params = binding.titleLayout.layoutParams as RelativeLayout.LayoutParams
        // The top margin equals the status bar height, so the title sits below the transparent
        // status bar rather than under it.
        params.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.titleLayout.layoutParams = params
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LiveShortVideoActivity::class.java))
        }
    }


     inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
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
