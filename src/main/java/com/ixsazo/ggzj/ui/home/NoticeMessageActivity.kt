/*
 * Shows a paged list of notice messages with pull-to-refresh and load-more, marks an unread
 * message as read when tapped, and deletes a message after a long press. initData creates three
 * presenters on the shared CommonModel and starts the first refresh. The list presenter answers
 * through showMessageList and hideProgress, which both read loadType to decide whether to replace
 * or append rows and which indicator to stop. page holds the next page to request, and
 * deletePosition carries the chosen row from the long-press dialog to showDeleteMessageSuccess.
 * initData uses the lateinit adapter, so initUI must have run first.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.mine.DeleteMessageContract
import com.ixsazo.ggzj.contract.mine.GetMessageDetailContract
import com.ixsazo.ggzj.contract.mine.GetMessageListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.MessageInfo
import com.ixsazo.ggzj.databinding.ActivityNoticeMessageBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetMessageListPresenter
import com.ixsazo.ggzj.presenter.mine.DeleteMessagePresenter
import com.ixsazo.ggzj.presenter.mine.GetMessageDetailPresenter
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.view.RVEmptyView

class NoticeMessageActivity : BaseActivity(), GetMessageListContract.View, GetMessageDetailContract.View, DeleteMessageContract.View {


    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, NoticeMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var adapter: MyAdapter

    private lateinit var binding: ActivityNoticeMessageBinding
    private lateinit var presenter: GetMessageListPresenter
    private lateinit var messageDetailPresenter: GetMessageDetailPresenter
    private lateinit var deleteMessagePresenter: DeleteMessagePresenter

    /**
     * 200 marks a refresh and 100 a load-more; the initial 0 is treated as load-more by
     * hideProgress and showMessageList.
     */
    private var loadType: Int = 0
    /**
     * Next page for load-more; a refresh always loads page 1, so showMessageList sets this to 2
     * afterwards.
     */
    private var page = 1

    // Position of the item whose deletion is pending; removed once the server confirms
    private var deletePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNoticeMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("通知消息", backClick = { finish() })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        val emptyView = RVEmptyView(this)
        emptyView.setEmptyText("暂无通知消息")
        emptyView.setOnRefreshListener { binding.refreshLayout.autoRefresh() }
        adapter.emptyView = emptyView
    }

    override fun initData() {
        presenter = GetMessageListPresenter(this, CommonModel)
        deleteMessagePresenter = DeleteMessagePresenter(this, CommonModel)
        messageDetailPresenter = GetMessageDetailPresenter(this, CommonModel)
        addPresenter(messageDetailPresenter)
        addPresenter(deleteMessagePresenter)
        addPresenter(presenter)
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            presenter.getMessageList(1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            // Requests the page counter, e.g. 2 right after a refresh and 3 after one load-more.
            presenter.getMessageList(page, 10)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MessageInfo?
            if (item != null) {
                // Status "0" counts as unread: the detail request is sent, the item is set to "1"
                // locally and the row is redrawn so convert picks up the new status.
                if ("0" == item.status) {
                    messageDetailPresenter.getMessageDetail(item.id ?: "")
                    item.status = "1"
                    adapter.notifyItemChanged(position)
                }
                // The content dialog opens for every tapped item, whether it was unread or not.
                PopupHelper.showConfirmDialog(this, "消息内容", item.content ?: "", isCanel = true)
            }
        }
        adapter.setOnItemLongClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MessageInfo?
            PopupHelper.showCenterListDialog(
                this,
                "",
                arrayOf("        删除")
            ) { _, _ ->
                deletePosition = position
                // A null item sends an empty id.
                val id = item?.id ?: ""
                deleteMessagePresenter.deleteMessage(id)
            }
            // Returning true consumes the long press.
            return@setOnItemLongClickListener true
        }
        binding.refreshLayout.autoRefresh()

    }

    override fun showDeleteMessageSuccess() {
        // -1 means no deletion was requested, so nothing is removed.
        if (deletePosition >= 0) {
            adapter.remove(deletePosition)
        }
        ToastUtils.showShort("删除成功")
    }

    override fun showMessageDetail() {
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the indicator that matches the request that just finished.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showMessageList(datas: PageInfo<MessageInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // Load-more stays enabled while the server total exceeds the loaded rows, e.g. total 25
        // with 20 loaded keeps it on and 25 loaded turns it off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    private class MyAdapter(data: MutableList<MessageInfo>?) :
        BaseQuickAdapter<MessageInfo, BaseViewHolder>(
            R.layout.adapter_notice_message,
            data
        ) {

        override fun convert(helper: BaseViewHolder, item: MessageInfo) {
            helper.setText(R.id.titleText, item.title)
            helper.setText(R.id.timeText, item.createTime)
            helper.setText(R.id.contentText, item.content)
            // The dot's visibility follows the status, so notifyItemChanged after a tap updates
            // it.
            if ("0" == item.status) {
                helper.setGone(R.id.dotText, true)
            } else {
                helper.setGone(R.id.dotText, false)
            }

        }

    }
}
