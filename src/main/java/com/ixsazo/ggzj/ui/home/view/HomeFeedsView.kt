/*
 * Pairs a row of six tab TextViews with a horizontal ViewPager2 of six FeedsFragment pages and
 * keeps the two in step. A tab click moves the pager to that tab's index. Every page selection,
 * from a swipe or a click, goes through onTabChanged, which restyles all tabs. The adapter is
 * built from the context cast to FragmentActivity, so this view must be created with that kind of
 * context.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewHomeFeedsBinding
import com.ixsazo.ggzj.ui.home.fragment.FeedsFragment

import java.util.ArrayList

class HomeFeedsView(context : Context, attrs : AttributeSet? = null) : FrameLayout(context,attrs){

    private val tabList = ArrayList<TextView>()
    /**
     * Assigned first thing in init, before initUI and bindTabs read it.
     */
    private lateinit var binding: ViewHomeFeedsBinding

    init {
        // Inflated with attachToParent false and then added explicitly, which gives the same
        // result as attaching directly.
        binding = ViewHomeFeedsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // initUI must run first so the pager has its adapter before tab clicks and the page
        // callback are wired to it.
        initUI()
        bindTabs()
    }

    private fun initUI() {
        // 1. 设置 Orientation (横向)
        binding.feedsViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // 2. 预加载数量设置为 6
        binding.feedsViewPager.offscreenPageLimit = 6

        // 3. 设置 Adapter
        binding.feedsViewPager.adapter = FeedsPagerAdapter(context as FragmentActivity)
    }

    private fun bindTabs() {

        val onClickListener = object : OnClickListener{
            override fun onClick(p0: View?) {
                // The clicked view's position in tabList is used directly as the page index.
                tabList.indexOf(p0).let {
                    binding.feedsViewPager.setCurrentItem(it)
                }
            }
        }

        // The order of additions fixes the mapping, so feedsTab1 is page 0 through feedsTab6 as
        // page 5.
        tabList.add(binding.feedsTab1)
        tabList.add(binding.feedsTab2)
        tabList.add(binding.feedsTab3)
        tabList.add(binding.feedsTab4)
        tabList.add(binding.feedsTab5)
        tabList.add(binding.feedsTab6)

        tabList.forEach {
            it.setOnClickListener(onClickListener)
        }


        // 监听 ViewPager2 滑动，更新 UI
        binding.feedsViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onTabChanged(position)

            }
        })

        // Styles the first tab right away instead of waiting for a page-selected callback.
        onTabChanged(0)
    }

    /**
     * The selected tab gets mainColor at 18sp and every other tab gets #333333 at 15sp.
     * feedsDescTab follows tab 0's colour, so index 2 highlights feedsTab3 and turns feedsDescTab
     * grey.
     */
    private fun onTabChanged(index: Int) {
        tabList.forEachIndexed { ind, textView ->
            if(ind == index){
                textView.setTextColor(ContextCompat.getColor(context,R.color.mainColor))
                textView.getPaint().setFakeBoldText(true)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                if(ind == 0){
                    binding.feedsDescTab.setTextColor(ContextCompat.getColor(context,R.color.mainColor))
                }
            }else{
                textView.setTextColor(Color.parseColor("#333333"))
                textView.getPaint().setFakeBoldText(true)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                if(ind == 0){
                    binding.feedsDescTab.setTextColor(Color.parseColor("#333333"))
                }
            }
        }
    }

    class FeedsPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            // Every position gets a plain new FeedsFragment with no arguments, so the adapter does
            // not make pages differ by position.
            return FeedsFragment()
        }
        /**
         * Must match the six tabs in tabList, or clicks and selections would point at missing
         * pages or tabs.
         */
        override fun getItemCount(): Int = 6
    }

}
