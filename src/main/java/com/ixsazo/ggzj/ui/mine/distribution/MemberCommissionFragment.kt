/*
 * Shows the user's earnings records in a vertical RecyclerView. initData creates the presenter,
 * attaches an adapter that starts with no data, and requests the list once with arguments 1 and
 * 500. showEarnList then swaps the adapter's data for the returned page's list, and each row shows
 * the item name, operate time and a formatted money amount.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.distribution.GetDistributionEarnListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.DistributionEarnInfo
import com.ixsazo.ggzj.databinding.FragmentMemberCommissionBinding
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.distribution.GetDistributionEarnListPresenter
import com.ixsazo.ggzj.utils.setPrice

/**
 * desc: 我的收益
 */
class MemberCommissionFragment : BaseFragment(), GetDistributionEarnListContract.View {

    private lateinit var binding: FragmentMemberCommissionBinding
    private lateinit var earnListPresenter: GetDistributionEarnListPresenter
    private lateinit var adapter: MyAdapter

    companion object {
        /**
         * The bundle is empty, so the fragment takes no parameters.
         */
        fun newInstance(): MemberCommissionFragment {
            val args = Bundle()
            val fragment = MemberCommissionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater without attaching to container, and
        // returns the root for the fragment to host.
        binding = FragmentMemberCommissionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        earnListPresenter = GetDistributionEarnListPresenter(this, DistributionModel)
        addPresenter(earnListPresenter)

        // Passing null starts the adapter with an empty list, so nothing appears until
        // showEarnList runs.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        // This is the only load request made here, so the rows shown are exactly what this call
        // returns.
        earnListPresenter.getEarnList(1, 500)
    }

    override fun showEarnList(pageInfo: PageInfo<DistributionEarnInfo>) {
        // setNewData replaces the current rows instead of appending, so a repeated response does
        // not duplicate entries.
        adapter.setNewData(pageInfo.list)
    }

    private class MyAdapter(data: MutableList<DistributionEarnInfo>?)
        : BaseQuickAdapter<DistributionEarnInfo, BaseViewHolder>(R.layout.adapter_partner_commission, data) {

        override fun convert(helper: BaseViewHolder, item: DistributionEarnInfo) {
            helper.setText(R.id.nameText, item.item)
            helper.setText(R.id.timeText, item.operateTime)
            // A null money becomes an empty string before setPrice formats it with arguments 14
            // and 20.
            helper.getView<TextView>(R.id.moneyText).setPrice(item.money ?: "", 14, 20)
        }
    }
}
