/*
 * Shows a member's team as two switchable lists: first-level and second-level members. The team
 * counts passed to newInstance become the two tab labels. initData sets up both tab click handlers
 * and requests the first list. showTeamList treats the first response as level one: it selects
 * that tab and only then requests the second list, whose response is kept for later. The requests
 * run one after another, and a null listOne is what marks a response as level one. Tab clicks only
 * restyle the labels and swap cached data into the adapter; they never fetch again.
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
import com.ixsazo.ggzj.databinding.FragmentMemberMyTeamBinding
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.GetDistributionTeamListPresenter

class MemberMyTeamFragment : BaseFragment(), GetDistributionTeamListContract.View {

    companion object {
        /**
         * Counts go into the arguments under the same keys initUI reads, so the keys must stay in
         * step on both sides.
         */
        fun newInstance(oneTeamCount:Int,twoTeamCount:Int): MemberMyTeamFragment {
            val fragment = MemberMyTeamFragment()
            val bundle = Bundle()
            bundle.putInt("oneTeamCount",oneTeamCount)
            bundle.putInt("twoTeamCount",twoTeamCount)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentMemberMyTeamBinding
    /**
     * Stays null until the first showTeamList call, and that null is also the flag that routes a
     * response to level one.
     */
    private var listOne: List<DistributionTeamInfo>? = null
    /**
     * Set by the second response. A tap on the second tab before then passes null to setNewData.
     */
    private var listTwo: List<DistributionTeamInfo>? = null
    private lateinit var adapter: MyAdapter
    private lateinit var teamPresenter: GetDistributionTeamListPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, so the root is
        // returned unattached for the framework to add.
        binding = FragmentMemberMyTeamBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no data; rows only appear once a tab click calls setNewData with a cached
        // list.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        // A missing key reads as 0, but with no arguments at all the value is null and the label
        // reads "null"; newInstance(3, 5) gives "一级（3）" and "二级（5）".
        val oneTeamCount = arguments?.getInt("oneTeamCount")
        val twoTeamCount = arguments?.getInt("twoTeamCount")
        binding.firstLevelText.text = "一级（$oneTeamCount）"
        binding.secondLevelText.text = "二级（$twoTeamCount）"
    }

    override fun initData() {
        teamPresenter = GetDistributionTeamListPresenter(this, DistributionModel)
        addPresenter(teamPresenter)

        binding.firstLevelText.setOnClickListener {

            // The selected tab gets full-opacity text, fake bold and the underline drawable, while
            // the other tab gets the same colour with alpha 0x80 and loses both.
            binding.firstLevelText.setTextColor(Color.parseColor("#FFD6A6"))
            binding.firstLevelText.paint.isFakeBoldText = true
            binding.firstLevelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line_member_level)

            binding.secondLevelText.setTextColor(Color.parseColor("#80FFD6A6"))
            binding.secondLevelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.secondLevelText.paint.isFakeBoldText = false

            // Shows the cached first-level list without asking the presenter again.
            adapter.setNewData(listOne)
        }

        binding.secondLevelText.setOnClickListener {

            binding.secondLevelText.setTextColor(Color.parseColor("#FFD6A6"))
            binding.secondLevelText.paint.isFakeBoldText = true
            binding.secondLevelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.line_member_level)

            binding.firstLevelText.setTextColor(Color.parseColor("#80FFD6A6"))
            binding.firstLevelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.firstLevelText.paint.isFakeBoldText = false

            adapter.setNewData(listTwo)
        }
        // The only request made here; the follow-up call with 2 as its first argument is made from
        // showTeamList after this one answers.
        teamPresenter.getTeamList(1, 1, 1000)
    }

    override fun showTeamList(pageInfo: PageInfo<DistributionTeamInfo>) {
        if (listOne == null) {
            listOne = pageInfo.list
            // Runs the first tab's click listener, which applies the selected styling and loads
            // listOne into the adapter.
            binding.firstLevelText.performClick()
            //加载二级团队
            teamPresenter.getTeamList(2, 1, 1000)

        } else {

            // Stored only; the adapter is not refreshed, so these rows appear once the second tab
            // is tapped.
            listTwo = pageInfo.list
        }
    }

    private class MyAdapter(data: MutableList<DistributionTeamInfo>?) :
        BaseQuickAdapter<DistributionTeamInfo, BaseViewHolder>(
            R.layout.adapter_member_my_team,
            data
        ) {
        /**
         * Each row is filled from one team entry: avatar, nickname, user name, a registration-time
         * line, a role badge and a validity badge.
         */
        override fun convert(helper: BaseViewHolder, item: DistributionTeamInfo) {

            val avatarView = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, avatarView, item.avatar)

            helper.setText(R.id.nameText, item.nickname)
            helper.setText(R.id.phoneText, item.userName)

            helper.setText(R.id.timeText, "注册时间 " + item.createTime)

            val typeTextView = helper.getView<TextView>(R.id.typeText)
            // Only type codes "0", "1" and "2" set the badge text, colour and icon; any other
            // value leaves whatever a recycled row last showed.
            if (item.type == "0") {
                typeTextView.text = "用户"
                typeTextView.setTextColor(Color.parseColor("#FFA846"))
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_member_normal, 0, 0, 0)
            } else if (item.type == "1") {
                typeTextView.text = "会员"
                typeTextView.setTextColor(Color.parseColor("#FFA846"))
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_distribution_member_role, 0, 0, 0)
            } else if (item.type == "2") {
                typeTextView.text = "合伙人"
                typeTextView.setTextColor(Color.parseColor("#2D71F2"))
                typeTextView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_partner_role, 0, 0, 0)
            }

            val stateTextView = helper.getView<TextView>(R.id.stateText)
            // Compared with true so that a null value falls into the invalid branch, the same as
            // false.
            if (item.isValid == true) {
                stateTextView.setTextColor(Color.parseColor("#19D8B6"))
                stateTextView.text = "有效"
            } else {
                stateTextView.setTextColor(Color.parseColor("#999999"))
                stateTextView.text = "无效"
            }
        }
    }
}
