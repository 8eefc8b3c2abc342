/*
 * Shows a partner's team split into first-level and second-level members, with two tab labels
 * carrying counts passed in through newInstance. On data load it asks the presenter for the
 * first-level list. The first showTeamList callback caches that list, selects the first tab and
 * only then requests the second-level list, whose callback just caches it. The two tab listeners
 * restyle both tabs and swap the adapter between the two cached lists, so the fragment keeps no
 * other selection state.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.distribution.GetDistributionTeamListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.DistributionTeamInfo
import com.ixsazo.ggzj.databinding.FragmentPartnerMyTeamBinding
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.GetDistributionTeamListPresenter

class PartnerMyTeamFragment : BaseFragment(), GetDistributionTeamListContract.View {

    private lateinit var binding: FragmentPartnerMyTeamBinding
    private lateinit var teamPresenter: GetDistributionTeamListPresenter

    /**
     * Cached results of the two requests; listOne being null is what tells showTeamList that a
     * response belongs to the first request.
     */
    private var listOne: List<DistributionTeamInfo>? = null
    private var listTwo: List<DistributionTeamInfo>? = null
    private lateinit var adapter: MyAdapter

    companion object {
        /**
         * The counts are stored under the keys read back in initUI and are only shown in the tab
         * labels, never compared with the list sizes.
         */
        fun newInstance(oneTeamCount: Int, twoTeamCount: Int): PartnerMyTeamFragment {
            val fragment = PartnerMyTeamFragment()
            val bundle = Bundle()
            bundle.putInt("oneTeamCount", oneTeamCount)
            bundle.putInt("twoTeamCount", twoTeamCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPartnerMyTeamBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // 列表
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts empty; rows appear when the first response is pushed in through the first tab's
        // listener.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // 团队统计
        val oneTeam = arguments?.getInt("oneTeamCount")
        val twoTeam = arguments?.getInt("twoTeamCount")
        binding.firstLevelText.text = "一级（${oneTeam}）"
        binding.secondLevelText.text = "二级（${twoTeam}）"
    }

    override fun initData() {
        teamPresenter = GetDistributionTeamListPresenter(this, DistributionModel)
        addPresenter(teamPresenter)
        // Selecting a tab paints it blue and bold with an underline drawable below it, resets the
        // other tab to grey with no drawable, and shows that tab's cached list; a list not yet
        // loaded is passed as null.
        binding.firstLevelText.setOnClickListener {
            binding.firstLevelText.setTextColor(Color.parseColor("#2D71F2"))
            binding.firstLevelText.paint.isFakeBoldText = true
            binding.firstLevelText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, R.drawable.line_partner_level
            )
            binding.secondLevelText.setTextColor(Color.parseColor("#666666"))
            binding.secondLevelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.secondLevelText.paint.isFakeBoldText = false
            adapter.setNewData(listOne)
        }

        binding.secondLevelText.setOnClickListener {
            binding.secondLevelText.setTextColor(Color.parseColor("#2D71F2"))
            binding.secondLevelText.paint.isFakeBoldText = true
            binding.secondLevelText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, R.drawable.line_partner_level
            )
            binding.firstLevelText.setTextColor(Color.parseColor("#666666"))
            binding.firstLevelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.firstLevelText.paint.isFakeBoldText = false
            adapter.setNewData(listTwo)
        }
        // Only the first request is sent here; the request with 2 as its first argument waits
        // until this one answers, so the responses arrive one at a time in that order.
        teamPresenter.getTeamList(1, 1, 1000)
    }

    override fun showTeamList(pageInfo: PageInfo<DistributionTeamInfo>) {
        // A null check rather than a flag: the first response fills listOne, and any later one
        // goes to listTwo.
        if (listOne == null) {
            listOne = pageInfo.list
            // Runs the first tab's listener, so the tab style and the adapter data are set in one
            // place.
            binding.firstLevelText.performClick()
            teamPresenter.getTeamList(2, 1, 1000)
        } else {
            // Only cached; if the second tab is already selected, its rows appear the next time it
            // is clicked.
            listTwo = pageInfo.list
        }
    }

    private class MyAdapter(data: List<DistributionTeamInfo>?) :
        BaseQuickAdapter<DistributionTeamInfo, BaseViewHolder>(R.layout.adapter_my_team, data) {

        /**
         * Every field is rebound on each call because BaseQuickAdapter reuses row views.
         */
        override fun convert(helper: BaseViewHolder, item: DistributionTeamInfo) {
            // 头像
            val avatarImage = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, avatarImage, item.avatar)
            // 昵称
            helper.setText(R.id.nameText, item.nickname)
            // 手机号
            helper.setText(R.id.phoneText, item.userName)
            // 注册时间
            helper.setText(R.id.timeText, "注册时间 ${item.createTime}")
            // 身份标签
            val typeText = helper.getView<TextView>(R.id.typeText)
            // Type codes "0", "1" and "2" choose the label text, colour and left icon for user,
            // member and partner.
            when (item.type) {
                "0" -> {
                    typeText.text = "用户"
                    typeText.setTextColor(Color.parseColor("#FF19D8B6"))
                    typeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_member_normal,
                        0,
                        0,
                        0
                    )
                }
                "1" -> {
                    typeText.text = "会员"
                    typeText.setTextColor(Color.parseColor("#FFA846"))
                    typeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_distribution_member_role,
                        0,
                        0,
                        0
                    )
                }
                "2" -> {
                    typeText.text = "合伙人"
                    typeText.setTextColor(Color.parseColor("#2D71F2"))
                    typeText.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_partner_role,
                        0,
                        0,
                        0
                    )
                }
            }
            // 状态标签
            if (item.mode == "1") {
                // statusText is hidden only when mode is "1"; any other value, null included,
                // shows it.
                helper.setGone(R.id.statusText, true)
            } else {
                helper.setGone(R.id.statusText, false)
            }
            // 有效/无效
            val stateText = helper.getView<TextView>(R.id.stateText)
            // Compared with true, so a null isValid is shown as invalid.
            if (item.isValid == true) {
                stateText.setTextColor(Color.parseColor("#19D8B6"))
                stateText.text = "有效"
            } else {
                stateText.setTextColor(Color.parseColor("#999999"))
                stateText.text = "无效"
            }
        }
    }
}
