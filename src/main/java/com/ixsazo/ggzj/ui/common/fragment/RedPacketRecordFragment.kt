/*
 * Shows a paged list of sent or received red-packet records under a header summarizing the
 * matching totals. newInstance stores the list type and statistics in the arguments, initUI reads
 * them and builds the adapter and header, and initData wires the presenter to the refresh and
 * load-more gestures and starts the first load. loadType records which gesture issued the current
 * request, so hideProgress knows which indicator to stop and showRedPacketList knows whether to
 * replace or append rows. page holds the next page number to request.
 */
package com.ixsazo.ggzj.ui.common.fragment

import android.graphics.Color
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
import com.ixsazo.ggzj.contract.GetRedPacketListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.data.common.RedPacketStatistics
import com.ixsazo.ggzj.databinding.FragmentRedPacketRecordBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetRedPacketListPresenter
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.view.RVEmptyView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class RedPacketRecordFragment : BaseFragment(), GetRedPacketListContract.View {

    private lateinit var binding: FragmentRedPacketRecordBinding
    /**
     * Selects which list the presenter fetches and which fields the header and rows display; it
     * stays TYPE_SEND when the arguments lack a type.
     */
    private var type = TYPE_SEND
    // 200: pull-to-refresh, 100: load more
    private var loadType = 0
    /**
     * Next page for load more: a refresh resets it to 2 and each appended page adds one, so
     * refresh loads page 1, the next load more asks for 2, then 3.
     */
    private var page = 1
    private lateinit var adapter: MyAdapter
    private lateinit var info: RedPacketStatistics
    private lateinit var presenter: GetRedPacketListPresenter


    companion object {
        const val TYPE_SEND = 0
        const val TYPE_RECEIVE = 1
        /**
         * The "type" and "info" keys written here must match those read in initUI.
         */
        fun newInstance(type: Int, info: RedPacketStatistics): RedPacketRecordFragment {
            val fragment = RedPacketRecordFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putParcelable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedPacketRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        type = arguments?.getInt("type") ?: TYPE_SEND
        // With no statistics argument, the header shows zero counts from this fallback.
        info = arguments?.getParcelable("info") ?: RedPacketStatistics(0, "0", 0, "")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter must exist before setHeaderView runs below, since that method attaches the
        // header to it.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // context!! throws if the fragment is not attached when initUI runs.
        val emptyView = RVEmptyView(context!!)
        emptyView.setEmptyText("暂无红包记录")
        adapter.setEmptyView(emptyView)
        setHeaderView()
    }

    override fun initData() {
        presenter = GetRedPacketListPresenter(this, CommonModel)
        addPresenter(presenter)
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // Refresh always asks for page 1 with 10 rows, whatever the current page is.
            presenter.getRedPacketList(type, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            presenter.getRedPacketList(type, page, 10)
        }
        // autoRefresh fires the refresh listener, so the first load takes the loadType 200 path
        // and replaces the adapter data.
        binding.refreshLayout.autoRefresh()
    }

    private fun setHeaderView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_red_packet_header, null)
        val moneyText = view.findViewById<TextView>(R.id.moneyText)
        val countText = view.findViewById<TextView>(R.id.countText)
        // Only the totals that match type are shown, with the count drawn in a highlight color
        // between the fixed prefix and suffix text.
        if (type == TYPE_SEND) {
            moneyText.text = info.sendAmount.toString()
            countText.text = SpanUtils()
                .append("共发出")
                .append(info.sendCount.toString()).setForegroundColor(Color.parseColor("#FFE1251B"))
                .append("个红包")
                .create()
        } else {
            moneyText.text = info.receivedAmount.toString()
            countText.text = SpanUtils()
                .append("共收到")
                .append(info.receivedCount.toString()).setForegroundColor(Color.parseColor("#FFE1251B"))
                .append("个红包")
                .create()
        }
        adapter.setHeaderView(view)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops whichever indicator matches the gesture that started the request.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showRedPacketList(datas: PageInfo<RedPacketInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load more stays on only while the server total is larger than the number of loaded records.
        // Once a page brings the count up to the total, further paging stops.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.data.size)
    }

    /**
     * Inner class, so convert reads the fragment's current type for each bound row.
     */
    private inner class MyAdapter(data: MutableList<RedPacketInfo>?) :
        BaseQuickAdapter<RedPacketInfo, BaseViewHolder>(R.layout.adapter_red_packet_record, data) {
        override fun convert(helper: BaseViewHolder, item: RedPacketInfo) {
            if (type == TYPE_SEND) {
                helper.setText(R.id.nameText, item.receivedNickname)
                // Sent rows append the currency suffix to amount, while received rows show it as
                // given.
                helper.setText(R.id.moneyText, item.amount + "元")
                helper.setText(R.id.timeText, item.sendTime)
                // Status values other than "0" or "1" set no state text.
                if (item.status == "0") {
                    helper.setText(R.id.stateText, "未领取")
                } else if (item.status == "1") {
                    helper.setText(R.id.stateText, "已领取")
                }
            } else {
                helper.setText(R.id.nameText, item.sendNickname)
                helper.setText(R.id.moneyText, item.amount)
                helper.setText(R.id.timeText, item.receivedTime)
                if (item.status == "0") {
                    helper.setText(R.id.stateText, "未领取")
                } else if (item.status == "1") {
                    helper.setText(R.id.stateText, "已存入广告之家钱包")
                }
            }
        }

    }


}
