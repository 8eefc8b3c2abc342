/*
 * Shows notice messages in a refreshable, paged list, ten items per request, with results from the
 * list presenter rendered in showMessageList. Pull-to-refresh asks for page 1 and load-more asks
 * for the page counter. loadType records which of the two started the request, so the shared
 * callbacks know whether to replace or append data and which animation to finish. Tapping an
 * unread item asks the detail presenter to fetch it, marks it read locally and shows its content
 * in a dialog. Long-pressing offers deletion, and the row is removed only when the delete
 * presenter reports success; initUI must run before initData, which attaches listeners to the
 * adapter initUI creates.
 */
package com.ixsazo.ggzj.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.mine.DeleteMessageContract
import com.ixsazo.ggzj.contract.mine.GetMessageDetailContract
import com.ixsazo.ggzj.contract.mine.GetMessageListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.MessageInfo
import com.ixsazo.ggzj.databinding.FragmentNoticeMessageBinding
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.presenter.GetMessageListPresenter
import com.ixsazo.ggzj.presenter.mine.DeleteMessagePresenter
import com.ixsazo.ggzj.presenter.mine.GetMessageDetailPresenter
import com.ixsazo.ggzj.view.RVEmptyView

class NoticeMessageFragment : BaseFragment(), GetMessageListContract.View, GetMessageDetailContract.View,
    DeleteMessageContract.View {
    private lateinit var presenter: GetMessageListPresenter
    private lateinit var messageDetailPresenter: GetMessageDetailPresenter
    private lateinit var deleteMessagePresenter: DeleteMessagePresenter
    private lateinit var binding: FragmentNoticeMessageBinding
    /**
     * Next page to request on load-more; it becomes 2 after every refresh because a refresh always
     * fetches page 1.
     */
    private var page = 1
    // 200 = refresh, 100 = load more
    private var loadType = 0
    private lateinit var adapter: MyAdapter

    companion object {
        fun newInstance(): NoticeMessageFragment {
            val fragment = NoticeMessageFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without the container, so the root is not attached here but returned for the
        // fragment to attach.
        binding = FragmentNoticeMessageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // context!! throws if the fragment is not attached when this runs.
        val rvEmptyView = RVEmptyView(context!!)
        rvEmptyView.setEmptyText("暂无通知消息")
        // autoRefresh fires the refresh listener set in initData, so the empty view's retry takes
        // the same path as pull-to-refresh.
        rvEmptyView.setOnRefreshListener {
            binding.refreshLayout.autoRefresh()
        }
        adapter.setEmptyView(rvEmptyView)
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
            presenter.getMessageList(page, 10)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val message = adapter.data[position] as MessageInfo
            if ((message.content ?: "").contains("请及时处理")) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://shop.example/shop")
                )
            }
            // The item is marked read and rebound right away, without waiting for the detail
            // request, so its dot disappears at once.
            if (message.status == "0") {
                messageDetailPresenter.getMessageDetail(message.id ?: "")
                message.status = "1"
                adapter.notifyItemChanged(position)
            }
            PopupHelper.showConfirmDialog(
                context!!,
                "消息内容",
                message.content ?: "",
                null,
                null,
                true
            )

        }

        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position)
            PopupHelper.showCenterListDialog(context!!, "", arrayOf("        删除")) { _, _ ->
                deletePosition = position
                deleteMessagePresenter.deleteMessage(item?.id ?: "")
            }
            // Returning true consumes the long press, so the click handler does not also open the
            // content dialog.
            true
        }
        binding.refreshLayout.autoRefresh()
    }

    private var deletePosition= -1
    override fun showDeleteMessageSuccess() {
        // -1 means no row was chosen for deletion, so only the toast is shown.
        if (deletePosition >= 0) {
            adapter.remove(deletePosition)
        }
        ToastUtils.showShort("删除成功")
    }

    override fun hideProgress() {
        super.hideProgress()
        // Any value other than 200 ends load-more, which keeps the animation that started the
        // request matched with the one that is finished.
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
        // Load-more stays enabled only while the server total exceeds the rows shown, e.g. total
        // 25: after a refresh 10 rows leave it on, after two load-mores 25 rows turn it off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }


    private class MyAdapter(data: MutableList<MessageInfo>?) :
        BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.adapter_notice_message, data) {
        /**
         * The dot view is visible only for status "0", the same unread value the click handler
         * checks and then changes to "1".
         */
        override fun convert(helper: BaseViewHolder, item: MessageInfo) {
            helper.setText(R.id.titleText, item.title)
            helper.setText(R.id.timeText, item.createTime)
            helper.setText(R.id.contentText, item.content)
            if (item.status == "0") {
                helper.setGone(R.id.dotText, true)
            } else {
                helper.setGone(R.id.dotText, false)
            }
        }
    }

    override fun showMessageDetail() {
    }


}
