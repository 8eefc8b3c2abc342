/*
 * Shows the member's accumulated commission above a ViewPager whose pages come from the shared
 * fragments list. initUI writes the earn argument into the commission label. initData wires the
 * withdrawal button to the wallet screen and adds the commission page. It then attaches the pager
 * adapter and restyles the two tab labels each time a page is selected. The adapter reads
 * fragments directly, so the list must be filled before the adapter is set.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.FragmentMemberProfitBinding
import com.ixsazo.ggzj.ui.mine.wallet.MyWalletActivity

class MemberProfitFragment : BaseFragment() {

    companion object {
        /**
         * The value is stored under "earn", the key initUI reads back.
         */
        fun newInstance(earn: String): MemberProfitFragment {

            val fragment = MemberProfitFragment()
            val bundle = Bundle()
            bundle.putString("earn", earn)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var binding: FragmentMemberProfitBinding
    /**
     * Owned here and read by MyPagerAdapter; page order is the order of add calls.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemberProfitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        val earn = arguments?.getString("earn")
        // The line break puts the amount under the caption; newInstance("12.50") shows "累计佣金" then
        // "12.50", and missing arguments show "null".
        binding.commissionText.text = "累计佣金\n$earn"
    }

    override fun initData() {
        binding.withdrawalText.setOnClickListener {
            // context!! throws if the fragment is detached when the click arrives.
            MyWalletActivity.startActivity(context!!)
        }

        binding.commissionText.setOnClickListener {
            binding.viewpager.currentItem = 0
        }

        // The only page, so it sits at index 0, the page the commission label selects.
        fragments.add(MemberCommissionFragment.newInstance())

        // Uses childFragmentManager so the pages are nested inside this fragment rather than its
        // activity.
        binding.viewpager.adapter = MyPagerAdapter(childFragmentManager)

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Position 0 highlights the commission label; any other position highlights
            // availableMoneyText, with the same colour and underline scheme.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.commissionText.setTextColor(Color.parseColor("#FFD6A6"))
                    binding.commissionText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        R.drawable.line_member_level
                    )

                    binding.availableMoneyText.setTextColor(Color.parseColor("#80FFD6A6"))
                    binding.availableMoneyText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else {

                    binding.availableMoneyText.setTextColor(Color.parseColor("#FFD6A6"))
                    binding.availableMoneyText.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        R.drawable.line_member_level
                    )

                    binding.commissionText.setTextColor(Color.parseColor("#80FFD6A6"))
                    binding.commissionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }

        })

        binding.viewpager.currentItem = 0
    }

    /**
     * Inner so that it reads the outer fragments list; its count is that list's size.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
