/*
 * Shows a paged list of browsed goods with pull-to-refresh, load-more and a clear-all action. The
 * refresh and load-more listeners set loadType and ask the history presenter for a page of 10.
 * showGoodHistory then replaces or appends rows and advances page, and hideProgress uses loadType
 * to stop the matching spinner. initData reads adapter, so initUI must run before it. Clearing
 * goes through a confirm dialog to the clear presenter, whose success empties the list.
 */
package com.ixsazo.ggzj.ui.mine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.contract.mine.ClearHistoryContract
import com.ixsazo.ggzj.contract.mine.GetGoodHistoryContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.GoodHistoryInfo
import com.ixsazo.ggzj.databinding.ActivityHistoryBinding
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.presenter.mine.ClearHistoryPresenter
import com.ixsazo.ggzj.presenter.mine.GetGoodHistoryPresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.mine.adapter.HistoryAdapter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.view.RVEmptyView

class HistoryActivity : BaseActivity(), GetGoodHistoryContract.View, ClearHistoryContract.View {
    private lateinit var binding: ActivityHistoryBinding
    private lateinit var historyPresenter: GetGoodHistoryPresenter

    private lateinit var clearHistoryPresenter: ClearHistoryPresenter

    private lateinit var adapter: HistoryAdapter
    /**
     * Next page number for load-more. It is set to 2 after a refresh and incremented after each
     * appended page.
     */
    private var page = 1

    // 200 = refresh, anything else = load more
    private var loadType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind(
            "浏览历史",
            "清空",
            { finish() },
            {
                // The clear request is sent only after the user confirms the dialog.
                PopupHelper.showConfirmDialog(
                    this@HistoryActivity,
                    "提示",
                    "清空浏览历史记录吗？",
                    confirmListener = {
                        clearHistoryPresenter.clearHistory()
                    }
                )
            }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = HistoryAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(RVEmptyView(this).apply {
            setEmptyText("暂无数据")
        })
    }

    override fun initData() {
        historyPresenter = GetGoodHistoryPresenter(this, GoodModel)
        clearHistoryPresenter = ClearHistoryPresenter(this, GoodModel)
        addPresenter(clearHistoryPresenter)
        addPresenter(historyPresenter)
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            historyPresenter.getHistory(1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            historyPresenter.getHistory(page, 10)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val productId = adapter.getItem(position)?.productId ?: ""
            GoodsDetailActivity.startActivity(this, productId)
        }

        // Fires the refresh listener, so the first page is requested with loadType 200.
        binding.refreshLayout.autoRefresh()
    }

    override fun showClearHistorySuccess() {
        ToastUtils.showShort("已清空浏览历史")
        adapter.setNewData(null)
    }

    override fun hideProgress() {
        super.hideProgress()
        // A loadType of 0, before any listener has fired, also takes the finishLoadMore branch.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showGoodHistory(datas: PageInfo<GoodHistoryInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            // A refresh always loads page 1, so the next load-more asks for page 2.
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load-more stays enabled while the server total exceeds the rows shown. For example, a
        // total of 25 with 20 rows after two pages allows a third request for page 3.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }
}
