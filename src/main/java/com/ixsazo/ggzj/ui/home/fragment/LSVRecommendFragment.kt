/*
 * Builds a two-page tab screen in which each page is a VideoRecommendFragment created for a
 * different type, and each tab takes its title from a matching list. initData fills the titles and
 * fragments lists. It then attaches a ViewPager through the inner adapter, which reads both lists
 * by position, and links a TabLayout to that pager. A private banner adapter is also defined; it
 * inflates adapter_lsv_banner and loads an image into each page with GlideHelper.
 */
package com.ixsazo.ggzj.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.FragmentLsvRecommendBinding
import com.ixsazo.ggzj.ui.shortvideo.VideoRecommendFragment
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class LSVRecommendFragment : BaseFragment() {
    private lateinit var binding: FragmentLsvRecommendBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This uses the fragment's own layoutInflater instead of the passed inflater and does not
        // attach to container. binding is lateinit, so setTab would throw if it ran before this.
        binding = FragmentLsvRecommendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
    }

    override fun initData() {
        setBannerView()
        setTab()
    }

    /**
     * fragments and titles are parallel lists: index 0 is the live page and index 1 is the short
     * video page. The adapter reads both at the same position, so they must grow together. setTab
     * appends to them without clearing them first.
     */
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()
    private fun setTab() {
        titles.add("直播")
        titles.add("短视频")
        fragments.add(VideoRecommendFragment.newInstance(VideoRecommendFragment.TYPE_LIVE))
        fragments.add(VideoRecommendFragment.newInstance(VideoRecommendFragment.TYPE_SHORT_VIDEO))
        // With two pages and a limit of 2, neither page is torn down when the other is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = MyPagerAdapter(childFragmentManager)
        // setupWithViewPager builds the tabs from getPageTitle and keeps the tab selection in sync
        // with the pager. The listener added below also moves the pager when a tab is selected.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                binding.viewPager
            )
        )

    }

    private fun setBannerView() {
    }

    /**
     * This is an inner class so it can read the outer fragments and titles lists. getCount follows
     * fragments.size, so titles must be at least as long or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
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

    companion object {
        fun newInstance(): LSVRecommendFragment {
            val args = Bundle()
            val fragment = LSVRecommendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The library hands over nullable view, holder and data arguments, and they are asserted
     * non-null with !!. A null value in any of them throws NullPointerException.
     */
    private class BannerAdapter : BaseBannerAdapter<String,BannerAdapter.MyViewHolder>() {
        override fun createViewHolder(itemView: View?, viewType: Int): MyViewHolder {
            return MyViewHolder(itemView!!)
        }

        override fun onBind(holder: MyViewHolder?, data: String?, position: Int, pageSize: Int) {
            holder!!.bindData(data!!,position,pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.adapter_lsv_banner
        }
        /**
         * bindData finds banner_image and loads one fixed image address into it through
         * GlideHelper. The item, position and pageSize arguments are not read.
         */
        private class MyViewHolder(itemView:View):BaseViewHolder<String>(itemView){
            override fun bindData(item: String, position: Int, pageSize: Int) {
                val imageView = findView<ImageView>(R.id.banner_image)
                GlideHelper.loadImage(imageView.context,imageView,"http://img11.360buyimg.com/da/s1180x940_jfs/t1/114397/17/14614/66072/5f338806E5d7a9a83/5ff2f3a6323bb5d8.jpg.webp")
            }

        }
    }
}
