/*
 * Shows a two-column grid of live streams that the presenter loads page by page, and opens the
 * audience screen when an entry is tapped. The refresh and load-more listeners set loadType to 200
 * or 100 before each request. hideProgress and showRecommendList then read loadType to choose
 * whether to finish a refresh or a load-more, and whether to replace or append the data. page
 * holds the next page to request. isFirst stays true until the first refresh result arrives, after
 * which every onResume refreshes again. A follow-success event marks the matching entry as
 * followed; initUI registers for these events and onDestroy unregisters.
 */
package com.ixsazo.ggzj.ui.shortvideo

import android.app.Activity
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
import com.ixsazo.ggzj.contract.live.GetHomeLiveRecommendListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.LiveFocusSuccessEvent
import com.ixsazo.ggzj.databinding.FragmentVideoRecommendBinding
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.GetHomeLiveRecommendListPresenter
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCAudienceActivity
import com.ixsazo.ggzj.view.LivingIconView
import com.ixsazo.ggzj.view.RVEmptyView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类别 直播
 */
class VideoRecommendFragment : BaseFragment(), GetHomeLiveRecommendListContract.View
{

    companion object
    {

        // Puts the type into the arguments bundle under "type", so the value is kept when the
        // fragment is recreated.
        fun newInstance(type: Int): VideoRecommendFragment
        {
            val videoRecommendFragment = VideoRecommendFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            videoRecommendFragment.arguments = bundle
            return videoRecommendFragment
        }

        const val TYPE_SHORT_VIDEO = 0
        const val TYPE_LIVE = 1
    }

    private lateinit var binding: FragmentVideoRecommendBinding


    // Next page for load-more. A refresh loads page 1 and resets this to 2, and each appended page
    // increments it.
    private var page: Int = 1
    // 200 means refresh and 100 means load-more. The initial 0 takes the load-more branches in
    // hideProgress and showRecommendList.
    private var loadType: Int = 0

    // While this is true, onResume does not refresh, so the first display relies on initData's
    // autoRefresh.
    private var isFirst = true;
    private lateinit var adapter: MyAdapter;
    private lateinit var presenter: GetHomeLiveRecommendListPresenter;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = FragmentVideoRecommendBinding.inflate(layoutInflater)

        return binding.root;
    }


    override fun initUI()
    {

        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated initUI from failing.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this)
        }


        presenter = GetHomeLiveRecommendListPresenter(this, LiveModel)
        addPresenter(presenter)

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // Spacing of 8dp, converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(GridItemDecoration(DisplayUtil.dip2px(context!!, 8f), false))

        // The adapter starts with no data, so the empty view with its no-live text shows until a
        // result arrives.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        val rvEmptyView = RVEmptyView(context!!)
        rvEmptyView.setEmptyText("暂无直播")
        adapter.setEmptyView(rvEmptyView)
    }

    override fun initData()
    {

        binding.refreshLayout.setOnRefreshListener {
            loadType = 200
            // A refresh always asks for page 1 with 10 items, whatever page currently holds.
            presenter.getHomeLiveRecommendList(1, 1, 10)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadType = 100
            // Asks for the page after the last one shown, in pages of 10.
            presenter.getHomeLiveRecommendList(1, page, 10)
        }


        binding.refreshLayout.autoRefresh()

        adapter.setOnItemClickListener { adapter, view, position ->
            val homeLiveInfo = this.adapter.data[position] as HomeLiveInfo
            toLive(homeLiveInfo)
        }


        binding.refreshLayout.autoRefresh()
    }

    override fun onResume()
    {
        super.onResume()
        // Refreshes the list each time the user comes back, for example from the audience screen.
        if (!isFirst)
        {
            binding.refreshLayout.autoRefresh()
        }
    }

    private fun toLive(homeLiveInfo: HomeLiveInfo)
    {
        // An entry without a play URL ignores the tap.
        if (homeLiveInfo.playUrl == null)
        {
            return
        }

        val intent = Intent(context, TCAudienceActivity::class.java)
        intent.putExtra("play_url", homeLiveInfo.playUrl)
        intent.putExtra("pushUrl", homeLiveInfo.pushUrl)
        // Optional fields fall back to "", "0" or false, so these extras are never null.
        intent.putExtra("pusher_id", homeLiveInfo.ownerAccount ?: "")
        intent.putExtra("pusher_name", homeLiveInfo.ownerNickname ?: "")
        intent.putExtra("pusher_avatar", homeLiveInfo.ownerAvatar)
        intent.putExtra("heart_count", "0")
        intent.putExtra("member_count", homeLiveInfo.num ?: "0")
        intent.putExtra("group_id", homeLiveInfo.groupId)
        intent.putExtra("play_type", "")
        intent.putExtra("file_id", "")
        intent.putExtra("cover_pic", homeLiveInfo.imageUrl)
        intent.putExtra("timestamp", homeLiveInfo.liveTime ?: "")
        intent.putExtra("room_title", homeLiveInfo.name)
        intent.putExtra("user_location", homeLiveInfo.address ?: "")
        intent.putExtra("isfocus", homeLiveInfo.isfocus ?: false)
        intent.putExtra("flag", true)

        (context as Activity).startActivityForResult(intent, 100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveFocusSuccessEvent(event: LiveFocusSuccessEvent)
    {
        // Only the last entry with a matching ownerAccount is flagged. toLive reads the flag on
        // the next tap, but the row is not redrawn here because convert does not show it.
        val item = adapter.data.findLast {
            it.ownerAccount == event.pushId
        }
        item?.apply {
            isfocus = true
        }
    }

    private fun toShortVideo(homeLiveInfo: HomeLiveInfo)
    {
        val list = ArrayList<VodVideoInfo>()
        list.add(VodVideoInfo(homeLiveInfo.videoUrl, homeLiveInfo.imageUrl, homeLiveInfo.avatar, homeLiveInfo.nickname,
                homeLiveInfo.id, homeLiveInfo.userId, homeLiveInfo.description, homeLiveInfo.address, homeLiveInfo.productId,
                homeLiveInfo.createTime, homeLiveInfo.likeNum, homeLiveInfo.commentNum, homeLiveInfo.shareNum, homeLiveInfo.islike,
                homeLiveInfo.isfocus, homeLiveInfo.typeId, homeLiveInfo.typeName, null, null, null))
        VodPlayerActivity.startActivity(context!!, 0, list)
    }


    inner class MyAdapter(data: List<HomeLiveInfo>?) :
            BaseQuickAdapter<HomeLiveInfo, BaseViewHolder>(R.layout.adapter_video_recom, data)
    {

        /**
         * Half of the screen width minus 2dp. On a 1080px screen where 2dp is 6px, this gives
         * (1080 - 6) / 2 = 537px.
         */
        private val imageWidth by lazy {

            (DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(mContext, 2f)) / 2
        }

        override fun convert(helper: BaseViewHolder, item: HomeLiveInfo)
        {
            val liveImageView = helper.getView<ImageView>(R.id.liveImageView)
            // Each cell is forced to imageWidth, and its image height is set to the same value, so
            // every cover is square.
            val layoutParams = helper.itemView.layoutParams
            layoutParams.width = imageWidth
            helper.itemView.layoutParams = layoutParams
            liveImageView.layoutParams.height = imageWidth

            helper.getView<LivingIconView>(R.id.liveIconView).start()

            GlideHelper.loadImage(mContext, liveImageView, item.imageUrl)

            helper.getView<TextView>(R.id.titleText).text = item.name
            helper.setText(R.id.countText, "${item.num ?: 0}观看")
            // Hides the video play icon and shows the live layout, since every row here is a live
            // stream.
            helper.setGone(R.id.videoPlayImage, false)
            helper.setGone(R.id.liveLayout, true)

            helper.setText(R.id.titleText, item.name)
            helper.setText(R.id.likeCountText, "${item.likeNum ?: 0}")


        }
    }

    override fun hideProgress()
    {
        super.hideProgress()
        // Mode 200 finishes the refresh animation. Any other value finishes load-more.
        if (loadType == 200)
        {
            binding.refreshLayout.finishRefresh()
        } else
        {
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun showRecommendList(datas: PageInfo<HomeLiveInfo>)
    {
        if (loadType == 200)
        {
            isFirst = false
            // A refresh replaces all rows and sets the next load-more to page 2.
            adapter.setNewData(datas.list)
            page = 2
        } else
        {
            adapter.addData(datas.list)
            page++
        }

        // For example, with total 25, load-more stays on after 10 and 20 shown items, and turns
        // off once 25 are shown.
        binding.refreshLayout.setEnableLoadMore(datas.total > adapter.itemCount) // 总数大于已显示条数时才可加载更多
    }

    override fun onDestroy()
    {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
