/*
 * Shows a two-column grid of recommended short videos that a presenter fetches page by page, and
 * opens the player for the tapped item. initUI creates the presenter and adapter, then initData
 * wires the refresh and load-more listeners. Each listener sets loadType before it asks the
 * presenter for data. The callbacks showRecommendList and hideProgress read loadType to choose
 * between replacing and appending items, and to decide which indicator to stop.
 */
package com.ixsazo.ggzj.ui.home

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
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.live.GetHomeLiveRecommendListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.FragmentHomeShortVideoListBinding
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetHomeLiveRecommendListPresenter
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo
import com.ixsazo.ggzj.ui.shortvideo.VodPlayerActivity
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo
import com.ixsazo.ggzj.view.RVEmptyView

class HomeShortVideoListFragment : BaseFragment(), GetHomeLiveRecommendListContract.View {
    companion object {
        fun newInstance() = HomeShortVideoListFragment()
    }

    private lateinit var binding: FragmentHomeShortVideoListBinding
    private lateinit var presenter: GetHomeLiveRecommendListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeShortVideoListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        presenter = GetHomeLiveRecommendListPresenter(this, LiveModel)
        addPresenter(presenter)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        // The empty view appears while the list holds no items; context!! throws if the fragment
        // is not attached.
        adapter.emptyView = RVEmptyView(context!!).apply { setEmptyText("暂无短视频") }
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always asks for page 1 with 10 items, whatever page currently holds.
            presenter.getHomeLiveRecommendList(0, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            // page was set by the last showRecommendList, so load more asks for the page after the
            // ones already shown.
            presenter.getHomeLiveRecommendList(0, page, 10)
        }
        // This fires the refresh listener, so the first page loads without a user pull.
        binding.refreshLayout.autoRefresh()

        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            toShortVideo(info)
        }
        binding.refreshLayout.autoRefresh()

    }

    override fun hideProgress() {
        super.hideProgress()
        // Before any listener runs, loadType is 0, so this falls to finishLoadMore.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    private var page = 1
    // 200: refresh, 100: load more
    private var loadType = 0

    override fun showRecommendList(datas: PageInfo<HomeLiveInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            // After a refresh, page 1 is shown, so the next load more asks for page 2; each append
            // then adds one.
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // For example, with total 25, the first two pages give 20 items, so load more stays on; a
        // third page reaching 25 turns it off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    private fun toShortVideo(detailInfo: HomeLiveInfo) {
        // The player gets a one-item list and starts at index 0, so only the tapped video is
        // passed.
        val videoList = arrayListOf<VodVideoInfo>()
        videoList.add(
            VodVideoInfo(
                detailInfo.videoUrl, detailInfo.imageUrl,
                detailInfo.avatar, detailInfo.nickname, detailInfo.id,
                detailInfo.userId, detailInfo.description, detailInfo.address,
                detailInfo.productId, detailInfo.createTime, detailInfo.likeNum,
                detailInfo.commentNum, detailInfo.shareNum, detailInfo.islike,
                detailInfo.isfocus, detailInfo.typeId, detailInfo.typeName,
                null, null, null
            )
        )
        VodPlayerActivity.startActivity(context!!, 0, videoList)
    }

    private lateinit var adapter: MyAdapter

    private class MyAdapter(data: List<HomeLiveInfo>?) :
        BaseQuickAdapter<HomeLiveInfo, BaseViewHolder>(R.layout.adapter_short_video_search, data) {

        override fun convert(helper: BaseViewHolder, item: HomeLiveInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.imageUrl)

            val avatarImage = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, avatarImage, item.avatar)

            helper.setText(R.id.descText, item.description)
            helper.setText(R.id.nameText, item.nickname)
            // A null like count shows as 0.
            helper.setText(R.id.likeText, (item.likeNum ?: 0).toString())
        }
    }
}
