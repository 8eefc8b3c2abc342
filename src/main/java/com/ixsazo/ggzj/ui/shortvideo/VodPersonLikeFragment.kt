/*
 * Shows a three-column grid of short videos liked by one user, whose id comes from the arguments
 * bundle that newInstance builds. initData wires pull-to-refresh and load-more to the presenter,
 * and each listener sets loadType before calling it. The view callbacks hideProgress and
 * showPersonVideoLikeList then read loadType to decide which indicator to stop and whether to
 * replace or append the list. Tapping a cell opens the player with that one video.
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
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.live.ShortVideoPersonLikeVideoListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.FragmentVodPersonLikeBinding
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.ShortVideoPersonLikeVideoListPresenter

class VodPersonLikeFragment : BaseFragment(), ShortVideoPersonLikeVideoListContract.View {

    private lateinit var binding: FragmentVodPersonLikeBinding
    private lateinit var videoLikeListPresenter: ShortVideoPersonLikeVideoListPresenter
    private lateinit var adapter:MyAdapter

    private lateinit var userId: String

    /**
     * Next page for load-more to request; a refresh always asks for page 1.
     */
    private var page = 1
    private var loadType = 0 // 100-加载更多，200-刷新

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVodPersonLikeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // A missing argument becomes an empty string, so userId is set before any listener reads
        // it.
        userId = arguments?.getString("userId", "") ?: ""

        videoLikeListPresenter = ShortVideoPersonLikeVideoListPresenter(this, LiveModel)
        addPresenter(videoLikeListPresenter)

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            videoLikeListPresenter.getShortVideoPersonLikeVideoList(userId, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            videoLikeListPresenter.getShortVideoPersonLikeVideoList(userId, page, 10)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val info = adapter.data[position] as VodVideoInfo
            // Passes a list that holds only the tapped video.
            VodPlayerActivity.startActivity(context!!, 0, arrayListOf(info))
        }
        // Fires the refresh listener, so the first load takes the loadType 200 path; it must come
        // after the listeners are set.
        binding.refreshLayout.autoRefresh()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Any other value, including the initial 0, finishes load-more instead.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showPersonVideoLikeList(datas: PageInfo<VodVideoInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            // Page 1 is now shown, so the next load-more asks for page 2; after two more loads
            // page is 4.
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }
        // With a total of 25 and 20 items shown, load-more stays on; at 25 items it turns off.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }


    private class MyAdapter(datas: MutableList<VodVideoInfo>?) :
        BaseQuickAdapter<VodVideoInfo, BaseViewHolder>(R.layout.adapter_vod_person_video, datas) {
        /**
         * Lazy, so mContext is only read at the first bind: screen width minus 26dp, split into
         * three columns.
         */
        private val imageWidth: Int by lazy {
            (DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(mContext, 26f)) / 3
        }

        override fun convert(helper: BaseViewHolder, item: VodVideoInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val layoutParams = imageView.layoutParams
            // Height is 1.48 times the width; a 330 px width gives 488 px.
            layoutParams.height = (imageWidth * 1.48f).toInt()
            imageView.layoutParams = layoutParams
            GlideHelper.loadImage(mContext, imageView, item.coverUrl)

            // A null likeNum is shown as 0.
            helper.setText(R.id.likeCountText, (item.likeNum ?: 0).toString())
        }
    }

    companion object {
        fun newInstance(userId: String): VodPersonLikeFragment {
            val fragment = VodPersonLikeFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
