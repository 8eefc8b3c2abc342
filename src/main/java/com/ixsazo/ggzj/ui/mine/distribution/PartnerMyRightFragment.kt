/*
 * Shows a fixed, manually swiped carousel of eight partner benefit cards, each with a background
 * image, a title and two income lines. The cards are built once in bannerList. initData calls
 * setBanner, which configures the banner view, attaches the adapter from PartnerActivity, calls
 * create() and then pushes the list with refreshData.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.FragmentPartnerMyRightBinding
import com.ixsazo.ggzj.utils.dp

class PartnerMyRightFragment : BaseFragment() {

    companion object {

        /**
         * Takes no parameters; the bundle stays empty and nothing in the fragment reads arguments.
         */
        fun newInstance(): PartnerMyRightFragment {
            val args = Bundle()
            val fragment = PartnerMyRightFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentPartnerMyRightBinding

    /**
     * All eight entries share the same two income lines except the sixth, which gives fixed
     * per-person amounts instead of percentages; the order here is the swipe order.
     */
    private val bannerList: List<PartnerActivity.BannerInfo> = listOf(
        PartnerActivity.BannerInfo(
            R.mipmap.bg_right1,
            "信息推广",
            "一级  合伙人收益利润的40%",
            "二级  合伙人收益利润的20%"
        ),
        PartnerActivity.BannerInfo(
            R.mipmap.bg_right2,
            "大数据精准推荐",
            "一级  合伙人收益利润的40%",
            "二级  合伙人收益利润的20%"
        ),
        PartnerActivity.BannerInfo(
            R.mipmap.bg_right3,
            "推广上热门",
            "一级  合伙人收益利润的40%",
            "二级  合伙人收益利润的20%"
        ),
        PartnerActivity.BannerInfo(
            R.mipmap.bg_right4,
            "ERP云存储",
            "一级  合伙人收益利润的40%",
            "二级  合伙人收益利润的20%"
        ),
        PartnerActivity.BannerInfo(
            R.mipmap.bg_right5,
            "广告位",
            "一级  合伙人收益利润的40%",
            "二级  合伙人收益利润的20%"
        ),
        PartnerActivity.BannerInfo(
            R.mipmap.bg_right6,
            "网络展会",
            "一级  合伙人收益利润100元/人",
            "二级  合伙人收益利润300元/人"
        ),
        PartnerActivity.BannerInfo(
            R.mipmap.bg_right7,
            "商城商品交易佣金抽成",
            "一级  合伙人收益利润的40%",
            "二级  合伙人收益利润的20%"
        ),
        PartnerActivity.BannerInfo(
            R.mipmap.bg_right8,
            "直播收益",
            "一级  合伙人收益利润的40%",
            "二级  合伙人收益利润的20%"
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPartnerMyRightBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
    }

    override fun initData() {
        setBanner()
    }

    /**
     * 设置轮播图
     */
    private fun setBanner() {
        // All options and the adapter are set before create(), and the data is supplied only
        // afterwards through refreshData. With auto play and looping off, the user swipes from the
        // first card to the last and stops there, and no indicator is shown.
        binding.bannerView.apply {
            setAutoPlay(false)
            setPageMargin(15.0f.dp)
            setCanLoop(false)
            setRevealWidth(20f.dp)
            setIndicatorVisibility(View.GONE)
            // 设置多页轮播效果
            setPageStyle(8)
            setAdapter(PartnerActivity.BannerAdapter())
            create()
        }

        binding.bannerView.refreshData(bannerList)
    }

}
