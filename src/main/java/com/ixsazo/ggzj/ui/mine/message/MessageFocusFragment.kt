/*
 * Shows a paged list of the people a given user follows, loaded ten per page into a
 * pull-to-refresh list. The refresh and load-more listeners set loadType before asking
 * GetMessageFocusListPresenter for a page. The presenter answers through showFocusList, which
 * replaces or appends rows, and through hideProgress, which stops the matching indicator. When the
 * list belongs to the logged-in user, each row offers an unfollow action: confirming it calls
 * FocusMessagePersonPresenter and records the row, and showFocusResult then removes that row.
 */
package com.ixsazo.ggzj.ui.mine.message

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
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.message.FocusMessagePersonContract
import com.ixsazo.ggzj.contract.message.GetMessageFocusListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.databinding.FragmentMessageFocusBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.message.FocusMessagePersonPresenter
import com.ixsazo.ggzj.presenter.message.GetMessageFocusListPresenter

class MessageFocusFragment : BaseFragment(), GetMessageFocusListContract.View, FocusMessagePersonContract.View {
    private lateinit var binding: FragmentMessageFocusBinding

    companion object {
        /**
         * Stores userId under the "userId" key that initData reads back; a missing argument
         * becomes an empty string there.
         */
        fun newInstance(userId: String): MessageFocusFragment {
            val fragment = MessageFocusFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Next page for load-more to request; a refresh always asks for page 1 and then sets this to
     * 2.
     */
    private var page = 1
    /**
     * True only when the logged-in user name equals the userId argument; it decides whether rows
     * show the cancel button.
     */
    private var isSelf = false
    // 200: refresh, 100: load more
    private var loadType = 0

    private lateinit var focusListPresenter: GetMessageFocusListPresenter
    lateinit var focusPresenter: FocusMessagePersonPresenter

    /**
     * Assigned in initUI; showFocusList and showFocusResult use it, so they need that assignment
     * first.
     */
    private lateinit var adapter: MyAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageFocusBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@MessageFocusFragment.context)
            adapter = MyAdapter(null).also {
                this@MessageFocusFragment.adapter = it
            }
        }
    }

    override fun initData() {
        focusListPresenter = GetMessageFocusListPresenter(this, MessageModel)
        focusPresenter = FocusMessagePersonPresenter(this, MessageModel).also { addPresenter(it) }
        addPresenter(focusListPresenter)
        val userId = arguments?.getString("userId") ?: ""
        isSelf = UserManager.getUserName() == userId
        binding.refreshLayout.run {
            setOnRefreshListener {
                loadType = 200
                focusListPresenter.getMessageFocusList(userId, 1, 10)
            }
            setOnLoadMoreListener {
                loadType = 100
                focusListPresenter.getMessageFocusList(userId, page, 10)
            }
            // Fires the refresh listener, so the first load takes the loadType 200 path and
            // replaces the list.
            autoRefresh()
        }
    }

    override fun showFocusResult(result: Boolean?) {
        ToastUtils.showShort("取消关注成功")
        adapter.remove(deletePosition)
    }

    override fun hideProgress() {
        super.hideProgress()
        // While loadType is still 0, before any load, the else branch calls finishLoadMore.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showFocusList(datas: PageInfo<MessagePersonalInfo>?) {
        if (datas == null) {
            showError("数据返回为null")
            return
        }
        // A refresh replaces all rows. Load-more appends rows and advances page, so the next
        // request asks for the following page.
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            page = 2
        } else {
            adapter.addData(datas.list!!)
            page++
        }
        // Load-more stays on only while the server total exceeds the rows shown. With a total of
        // 25, it is enabled at 10 and 20 rows and turned off at 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    /**
     * Row index saved when an unfollow is confirmed; showFocusResult removes the row at this
     * index.
     */
    var deletePosition = 0

    inner class MyAdapter(data: MutableList<MessagePersonalInfo>?) : BaseQuickAdapter<MessagePersonalInfo, BaseViewHolder>(R.layout.adapter_message_focus_item, data) {
        override fun convert(helper: BaseViewHolder, item: MessagePersonalInfo) {
            helper.getView<ImageView>(R.id.imageView).apply {
                GlideHelper.loadImage(mContext, this, item.avatar)
            }
            helper.setText(R.id.nameText, item.nickname)
            helper.getView<TextView>(R.id.cancelText).apply {
                // Only the list's owner gets the cancel button. Other users' lists hide it with
                // GONE, which also frees its space.
                if (isSelf) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        PopupHelper.showConfirmDialog(mContext, "提示", "取消关注 ${item.nickname}?", null, null, false, false, {
                            focusPresenter.focusMessagePerson(item.id.orEmpty())
                            // Captured inside the confirm callback, so it is the row's current
                            // position at confirmation time.
                            deletePosition = helper.adapterPosition
                        })
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }
    }
}
