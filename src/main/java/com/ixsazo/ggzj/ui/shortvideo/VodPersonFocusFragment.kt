/*
 * Shows a paged list of the short-video publishers a user follows, and lets the list's owner
 * unfollow them. initData reads the user id from the arguments, wires refresh and load-more to the
 * list presenter, and starts an automatic refresh. Results arrive in showShortVideoFocusList,
 * which replaces or appends rows depending on loadType. Confirming an unfollow records the row in
 * deletePosition and calls the focus presenter; showFocusSuccess then removes that row and posts a
 * ShortVideoFocusEvent.
 */
package com.ixsazo.ggzj.ui.shortvideo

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
import com.ixsazo.ggzj.contract.live.GetShortVideoFocusListContract
import com.ixsazo.ggzj.contract.live.ShortVideoFocusContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.ShortVideoFocusEvent
import com.ixsazo.ggzj.data.event.VodPersonFocusRefresh
import com.ixsazo.ggzj.data.live.ShortVideoFocusInfo
import com.ixsazo.ggzj.databinding.FragmentVodPersonFocusBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetShortVideoFocusListPresenter
import com.ixsazo.ggzj.presenter.live.ShortVideoFocusPresenter
import com.ixsazo.ggzj.view.RVEmptyView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VodPersonFocusFragment : BaseFragment(), GetShortVideoFocusListContract.View,
    ShortVideoFocusContract.View {
    // 200 = pull-to-refresh, 100 = load more
    private var loadType = 0
    /**
     * Next page to request on load more; a refresh fetches page 1 and sets this to 2, and each
     * append increments it.
     */
    private var page = 1
    private lateinit var userId: String
    /**
     * Decides whether rows show the unfollow control.
     */
    private var isSelf = false
    private lateinit var binding: FragmentVodPersonFocusBinding
    private lateinit var presenter: GetShortVideoFocusListPresenter
    private lateinit var focusPresenter: ShortVideoFocusPresenter

    companion object {
        /**
         * Stores the id under "userId", the key initData reads back.
         */
        fun newInstance(userId: String): VodPersonFocusFragment {
            val fragment = VodPersonFocusFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVodPersonFocusBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no data, so the empty view with its text shows until the first response
        // fills the list.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(RVEmptyView(getContext()!!).apply { setEmptyText("暂无关注") })
    }

    override fun initData() {
        // A missing argument becomes an empty string, which every list request then sends.
        val userCode = arguments?.getString("userId", "") ?: ""
        userId = userCode
        // For example, with a logged-in name of "abc" and a userId of "abc", isSelf is true; any
        // other id makes it false.
        isSelf = UserManager.getUserName() == userCode
        presenter = GetShortVideoFocusListPresenter(this, LiveModel)
        focusPresenter = ShortVideoFocusPresenter(this, LiveModel)
        addPresenter(focusPresenter)
        addPresenter(presenter)
        // A refresh always requests page 1 with size 10, whatever page holds.
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            presenter.getShortVideoFocusList(userId, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            presenter.getShortVideoFocusList(userId, page, 10)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ShortVideoFocusInfo
        }
        binding.refreshLayout.autoRefresh()
    }

    private lateinit var adapter: MyAdapter

    /**
     * Adapter position of the last confirmed unfollow, read by showFocusSuccess when the request
     * succeeds.
     */
    private var deletePosition = 0

    inner class MyAdapter(data: MutableList<ShortVideoFocusInfo>?) :
        BaseQuickAdapter<ShortVideoFocusInfo, BaseViewHolder>(
            R.layout.adapter_vod_person_focus,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: ShortVideoFocusInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.avatar)
            helper.setText(R.id.nameText, item.nickname)
            val cancelText = helper.getView<TextView>(R.id.cancelText)
            // Visibility is set in both branches because recycled row views keep their earlier
            // state.
            if (isSelf) {
                cancelText.visibility = View.VISIBLE
                cancelText.setOnClickListener {
                    PopupHelper.showConfirmDialog(
                        mContext,
                        "提示",
                        "取消关注 ${item.nickname}?",
                        null,
                        null,
                        false,
                        false,
                        {
                            val publisher_id = item.id
                            focusPresenter.shortVideoFocus(publisher_id ?: "")
                            // Read when the dialog is confirmed, not at bind time, so it reflects
                            // the row's position after any earlier removals.
                            deletePosition = helper.adapterPosition
                        },
                        null
                    )
                }
            } else {
                cancelText.visibility = View.GONE
            }
        }
    }

    override fun showFocusSuccess() {
        ToastUtils.showShort("取消关注成功")
        adapter.remove(deletePosition)
        EventBus.getDefault().post(ShortVideoFocusEvent(-1))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun hideProgress() {
        super.hideProgress()
        // The refresh listener sets 200 before each refresh, including autoRefresh, so any other
        // value ends a load more.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showShortVideoFocusList(datas: PageInfo<ShortVideoFocusInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            // The next load more continues from page 2, since page 1 was just loaded.
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // For example, with a total of 25, a refresh shows 10 rows and leaves load more on; after
        // the third page there are 25 rows, so it turns off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    /**
     * Main-thread delivery lets autoRefresh touch the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: VodPersonFocusRefresh) {
        binding.refreshLayout.autoRefresh()
    }

}
