/*
 * Shows the user's followed live rooms as a two-column grid and opens a room's player when an item
 * is tapped. Pull-to-refresh asks the presenter for page 1 and load-more asks for the current
 * page, 10 rooms each time. The shared loadType field records which kind of request is running.
 * showFocusList uses it to replace or append the data, and hideProgress uses it to close the
 * matching indicator.
 */
package com.ixsazo.ggzj.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.live.GetHomeLiveFocusListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.databinding.FragmentLiveShortVideoFocusBinding
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetHomeLiveFocusListPresenter
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCAudienceActivity
import com.ixsazo.ggzj.view.LivingIconView
import com.ixsazo.ggzj.view.RVEmptyView

class LiveShortVideoFocusFragment : BaseFragment(), GetHomeLiveFocusListContract.View {

    private lateinit var binding: FragmentLiveShortVideoFocusBinding

    private lateinit var adapter: MyAdapter

    private lateinit var focusListPresenter: GetHomeLiveFocusListPresenter

    /**
     * Next page for load-more to request. Starts at 1, and once a page has loaded it always points
     * one page past the last loaded page.
     */
    private var page = 1

    // 200 = refresh, 100 = load more
    private var loadType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveShortVideoFocusBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Creates the adapter that initData later uses. Because adapter is lateinit, this must run
     * before initData.
     */
    override fun initUI() {

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.recyclerView.addItemDecoration(
            GridItemDecoration(
                DisplayUtil.dip2px(context!!, 8.0f).toFloat()
            )
        )
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(RVEmptyView(context!!).apply { setEmptyText("暂无数据") })
    }

    override fun initData() {
        focusListPresenter = GetHomeLiveFocusListPresenter(this, LiveModel)
        addPresenter(focusListPresenter)


        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            focusListPresenter.getHomeLiveFocusList(1, 10)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            focusListPresenter.getHomeLiveFocusList(page, 10)
        }

        // Starts through the refresh listener, so the first request has loadType 200 and the
        // presenter already exists.
        binding.refreshLayout.autoRefresh()


        adapter.setOnItemClickListener { _, _, position ->
            val info = this.adapter.getItem(position)
            // The !! throws if getItem finds no item at this position.
            toPlayRoom(info!!)

        }
    }

    override fun showFocusList(datas: PageInfo<HomeLiveInfo>) {
        if (loadType == 200) {
            adapter.setNewData(datas.list)
            // Page 1 was just loaded, so the next load-more asks for page 2. After that, each
            // append moves it on by one: 2, then 3, and so on.
            page = 2
        } else {
            adapter.addData(datas.list)
            page++
        }

        // Load-more stays enabled while the server reports more rooms than the adapter holds. For
        // example, with a total of 25, load-more is still on after 10 and 20 items and turns off
        // at 25.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Any other value, including the initial 0, ends the load-more indicator instead.
        if (loadType == 200) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    companion object {
        fun newInstance(): LiveShortVideoFocusFragment {
            val fragment = LiveShortVideoFocusFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }

    private class MyAdapter(data: MutableList<HomeLiveInfo>?) :
        BaseQuickAdapter<HomeLiveInfo, BaseViewHolder>(R.layout.adapter_live_room, data) {

        /**
         * Half the screen width minus 2dp, computed once on first use. For example, a 1080px
         * screen at density 3 gives (1080 − 6) / 2 = 537px.
         */
        private val imageWidth by lazy {
            (DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(mContext, 2f)) / 2
        }

        override fun convert(helper: BaseViewHolder, item: HomeLiveInfo) {
            val liveImageView = helper.getView<ImageView>(R.id.liveImageView)
            // Every cell is forced to imageWidth wide, and the image is given the same height, so
            // each cover is square.
            helper.itemView.layoutParams =
                helper.itemView.layoutParams.apply { width = imageWidth }
            liveImageView.layoutParams.height = imageWidth

            val livingIconView = helper.getView<LivingIconView>(R.id.liveIconView)
            livingIconView.start()

            GlideHelper.loadImage(mContext, liveImageView, item.imageUrl)
            val titleText =
                helper.getView<TextView>(R.id.titleText).apply { text = item.name }

            // If the viewer count is null, the text shows 0.
            helper.setText(R.id.countText, "${item.num ?: 0}观看")

            helper.setText(R.id.shopNameText, "广告之家")

            GlideHelper.loadImage(
                mContext,
                helper.getView(R.id.shopImageView),
                ""
            )
        }

    }


    private fun toPlayRoom(info: HomeLiveInfo) {
        val intent = Intent(this.context, TCAudienceActivity::class.java)

        intent.putExtra("play_url", info.playUrl)
        intent.putExtra("pushUrl", info.pushUrl)
        // A null owner account or nickname is sent as an empty string, and a null isfocus is sent
        // as false. The other values are passed through unchanged.
        intent.putExtra("pusher_id", info.ownerAccount ?: "")
        intent.putExtra("pusher_name", info.ownerNickname ?: "")
        intent.putExtra("pusher_avatar", info.ownerAvatar)
        intent.putExtra("heart_count", "0")
        intent.putExtra("member_count", "0")
        intent.putExtra("group_id", info.groupId)
        intent.putExtra("play_type", "")
        intent.putExtra("file_id", "")
        intent.putExtra("cover_pic", info.imageUrl)
        intent.putExtra("timestamp", "开播时间")
        intent.putExtra("room_title", info.name)
        intent.putExtra("user_location", "地点")
        intent.putExtra("isfocus", info.isfocus ?: false)
        intent.putExtra("",
            ""
        )
        intent.putExtra("flag", true)
        // Request code 100 identifies this launch when a result comes back.
        startActivityForResult(intent, 100)
    }
}
