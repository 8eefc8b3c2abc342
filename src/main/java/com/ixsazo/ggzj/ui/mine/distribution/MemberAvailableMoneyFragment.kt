/*
 * Shows a member's withdrawable commission details as a vertical list in a RecyclerView. The list
 * is filled with three empty string items. Its adapter's `convert` leaves each row exactly as the
 * `adapter_partner_widthdraw` layout inflates it.
 */
package com.ixsazo.ggzj.ui.mine.distribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.FragmentMemberCommissionBinding

/**
 * 会员-可提现佣金明细
 */
class MemberAvailableMoneyFragment : BaseFragment() {

    private lateinit var binding: FragmentMemberCommissionBinding

    private lateinit var adapter: MyAdapter

    companion object {
        /**
         * The arguments bundle is empty, so nothing is passed in.
         */
        fun newInstance(): MemberAvailableMoneyFragment {
            val fragment = MemberAvailableMoneyFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMemberCommissionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        // Starts with no data, and the rows are supplied right after via `setNewData`.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // Three placeholder items produce three rows; their values are never read.
        adapter.setNewData(listOf("", "", ""))
    }

    private class MyAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_partner_widthdraw, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
        }
    }
}
