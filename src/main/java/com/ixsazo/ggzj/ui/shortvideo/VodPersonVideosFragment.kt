/*
 * Shows one user's short videos in a three-column grid, with pull-to-refresh, paged load-more, and
 * long-press deletion when the user is the current user. initData creates both presenters, sets
 * the listeners and calls autoRefresh, so the first load takes the refresh path. The shared
 * loadType field tells showPersonVideoList whether to replace or append data, and tells
 * hideProgress which indicator to stop. deletePosition is set just before deleteVideo is called,
 * so showDeleteVideoSuccess knows which row to remove.
 */
package com.ixsazo.ggzj.ui.shortvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.live.DeleteVideoContract
import com.ixsazo.ggzj.contract.live.GetShortVideoPersonVideoListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.DeleteVideoEvent
import com.ixsazo.ggzj.databinding.FragmentVodPersonVideosBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.DeleteVideoPresenter
import com.ixsazo.ggzj.presenter.live.GetShortVideoPersonVideoListPresenter
import org.greenrobot.eventbus.EventBus

class VodPersonVideosFragment : BaseFragment(), GetShortVideoPersonVideoListContract.View,
    DeleteVideoContract.View {
    private lateinit var binding: FragmentVodPersonVideosBinding

    // 200: refresh, 100: load more
    private var loadType = 0

    private lateinit var videoListPresenter: GetShortVideoPersonVideoListPresenter
    private lateinit var deletePresenter: DeleteVideoPresenter
    private lateinit var userId: String
    /**
     * Holds the adapter index of the last item sent for deletion; -1 means none, and only the
     * long-press dialog sets it.
     */
    private var deletePosition = -1

    /**
     * Holds the next page that load-more will request; refresh always fetches page 1, so a refresh
     * result sets this to 2.
     */
    private var page = 1

    companion object {
        /**
         * Stores userId under the "userId" key, which initData reads back.
         */
        fun newInstance(userId: String): VodPersonVideosFragment {
            val args = Bundle()
            args.putString("userId", userId)
            val fragment = VodPersonVideosFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVodPersonVideosBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // Uses three columns to match the division by 3 in imageWidth.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // Falls back to an empty string when the argument is missing.
        userId = arguments?.getString("userId", "") ?: ""

        videoListPresenter = GetShortVideoPersonVideoListPresenter(this, LiveModel)
        deletePresenter = DeleteVideoPresenter(this, LiveModel)
        addPresenter(deletePresenter)

        addPresenter(videoListPresenter)
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // Requests page 1 with 10 items no matter what the current page is.
            videoListPresenter.getShortVideoPersonVideoList(userId, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            videoListPresenter.getShortVideoPersonVideoList(userId, page, 10)
        }

        adapter.setOnItemClickListener { _, _, i ->
            VodPlayerActivity.startActivity(context!!, 0, arrayListOf(adapter.data[i]), false)
        }
        // The long-press delete listener is registered only when the shown userId equals
        // UserManager.userName.
        if (userId == UserManager.userName) {
            //自己才能删除视频
            adapter.setOnItemLongClickListener { _, _, position ->
                val info = adapter.data[position]
                // The dialog has a single option, so any selection in it starts the delete.
                PopupHelper.showCenterListDialog(context!!, "", arrayOf("        删除")) { _, _ ->
                    deletePosition = position
                    deletePresenter.deleteVideo(info.id ?: "")
                }
                true
            }
        }

        // Fires the refresh listener, so the first load runs with loadType 200.
        binding.refreshLayout.autoRefresh()
    }

    override fun showDeleteVideoSuccess() {
        ToastUtils.showShort("删除视频成功")
        EventBus.getDefault().post(DeleteVideoEvent())
        if (deletePosition != -1) {
            // Removes the row locally instead of reloading the list.
            adapter.remove(deletePosition)
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showPersonVideoList(datas: PageInfo<VodVideoInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            // For example, a refresh leaves page at 2; the next load-more requests page 2, and its
            // result raises page to 3.
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }

        // Keeps load-more on while fewer items are loaded than the server total; with total 25,
        // pages of 10, 10 and 5 bring itemCount to 25 and turn it off.
        binding.refreshLayout.setEnableLoadMore(adapter.itemCount < datas.total)
    }

    private lateinit var adapter: MyAdapter

    private class MyAdapter(data: MutableList<VodVideoInfo>?) :
        BaseQuickAdapter<VodVideoInfo, BaseViewHolder>(R.layout.adapter_vod_person_video, data) {
        /**
         * This is lazy so that mContext is ready when it is first used; with a 1080px screen at
         * density 3, 26dp is 78px, giving (1080-78)/3 = 334.
         */
        private val imageWidth by lazy {
            (DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(mContext, 26f)) / 3
        }

        override fun convert(helper: BaseViewHolder, item: VodVideoInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val layoutParams = imageView.layoutParams
            // Sets the height to width times 1.48, for example 334 × 1.48 = 494.32, which
            // truncates to 494.
            layoutParams.height = (imageWidth * 1.48f).toInt()
            imageView.layoutParams = layoutParams
            GlideHelper.loadImage(mContext, imageView, item.coverUrl)
            // Shows 0 when likeNum is null.
            helper.setText(R.id.likeCountText, "${item.likeNum ?: 0}")
        }
    }
}
