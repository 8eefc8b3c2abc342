/*
 * Shows a user's collected messages in a paged RecyclerView with pull-to-refresh and load-more.
 * The refresh and load-more listeners record the load type and ask the presenter for a page of 10.
 * The presenter then calls showCollectList and hideProgress, which read that type to replace or
 * append items and to stop the right indicator. initData uses the adapter built in initUI, so
 * initUI must run first.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.ggzj.contract.message.GetMessageCollectListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.data.mine.MultipleMessageInfo
import com.ixsazo.ggzj.databinding.FragmentMessageCollectBinding
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.GetMessageCollectListPresenter
import com.ixsazo.ggzj.view.RVEmptyView

class MessageCollectFragment : BaseFragment(), GetMessageCollectListContract.View {
    private lateinit var binding: FragmentMessageCollectBinding
    private lateinit var collectListPresenter: GetMessageCollectListPresenter

    /**
     * Starts at 0, which showCollectList and hideProgress treat the same as load-more.
     */
    private var loadType = 0 //加载类型：100：上拉加载；200：下拉刷新
    private lateinit var adapter: MessageFragment.MyAdapter
    /**
     * Next page to request on load-more; a refresh always asks for page 1 and then resets this to
     * 2.
     */
    private var page = 1

    companion object {
        fun newInstance(userId: String): MessageCollectFragment {
            val fragment = MessageCollectFragment()
            val args = Bundle()
            args.putString("userId", userId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageCollectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MessageFragment.MyAdapter(null)
        binding.recyclerView.adapter = adapter
        val empty = RVEmptyView(context!!)
        empty.setEmptyText("暂无数据")
        adapter.emptyView = empty

    }

    override fun initData() {
        collectListPresenter = GetMessageCollectListPresenter(this, MessageModel)
        addPresenter(collectListPresenter)

        // A missing argument becomes an empty user ID rather than null.
        val userId = arguments?.getString("userId") ?: ""
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            collectListPresenter.getCollectList(userId, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            collectListPresenter.getCollectList(userId, page, 10)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.data[position] as MultipleMessageInfo
            MessageDetailActivity.startActivity(this@MessageCollectFragment.context!!, info.messageInfo?.id ?: "")
        }
        // The first load goes through the refresh listener, so loadType is 200 before any data
        // arrives.
        binding.refreshLayout.autoRefresh()
    }

    override fun hideProgress() {
        super.hideProgress()
        if (loadType == 200) binding.refreshLayout.finishRefresh() else binding.refreshLayout.finishLoadMore()
    }

    override fun showCollectList(datas: PageInfo<GgzjMessageInfo>?) {
        if (datas == null) {
            showError("数据返回为null")
            return
        }
        val list = datas.list.map {
            MultipleMessageInfo().apply { messageInfo = it }
        }

        if (loadType == 200) {
            adapter.setNewData(list)
            page = 2
        } else {
            adapter.addData(list)
            page++
        }
        // For example, with total 25 and 10 per page, load-more stays on at 20 items and turns off
        // once 25 are shown.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }
}
