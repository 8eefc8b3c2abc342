/*
 * Shows a vertically swiped feed of short videos, where every instantiated page gets its own
 * TXVodPlayer plus like, follow, comment, share and product overlays. Videos come either from the
 * fragment arguments or from paged requests, and showShortVideoList attaches MyPagerAdapter on the
 * first response and appends on later ones. The page transformer makes the player of
 * mCurrentPosition the current mTXVodPlayer, which the lifecycle, telephony and onPlayEvent
 * callbacks then drive. Selecting a page prefetches its comments into cacheCommentLru, and the
 * comment button opens its popup only from that cache. initData relies on initUI having created
 * mPagerAdapter first.
 */
package com.ixsazo.ggzj.ui.shortvideo

import android.os.Bundle
import android.util.Log
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.like.LikeButton
import com.like.OnLikeListener
import com.ixsazo.commonlib.base.BaseFragment
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.contract.GetShareLinkContract
import com.ixsazo.ggzj.contract.live.GetShortVideoListContract
import com.ixsazo.ggzj.contract.live.ShortVideoCommentListContract
import com.ixsazo.ggzj.contract.live.ShortVideoDeleteCommentContract
import com.ixsazo.ggzj.contract.live.ShortVideoFocusContract
import com.ixsazo.ggzj.contract.live.ShortVideoHabitContract
import com.ixsazo.ggzj.contract.live.ShortVideoLikeContract
import com.ixsazo.ggzj.contract.live.ShortVideoShareContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.ShareLinkInfo
import com.ixsazo.ggzj.data.event.ShortVideoCommentSuccess
import com.ixsazo.ggzj.data.live.ShortVideoCommentInfo
import com.ixsazo.ggzj.databinding.FragmentVodPlayerBinding
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.CommonModel
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.GetShareLinkPresenter
import com.ixsazo.ggzj.presenter.live.GetShortVideoListPresenter
import com.ixsazo.ggzj.presenter.live.ShortVideoCommentListPresenter
import com.ixsazo.ggzj.presenter.live.ShortVideoDeleteCommentPresenter
import com.ixsazo.ggzj.presenter.live.ShortVideoFocusPresenter
import com.ixsazo.ggzj.presenter.live.ShortVideoHabitPresenter
import com.ixsazo.ggzj.presenter.live.ShortVideoLikePresenter
import com.ixsazo.ggzj.presenter.live.ShortVideoSharePresenter
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.ui.main.LiveActivity
import com.ixsazo.ggzj.ui.main.live.ShortVideoCommentPopup
import com.ixsazo.ggzj.utils.LoginHelper
import com.ixsazo.ggzj.utils.ShareHelper
import com.ixsazo.ggzj.view.LikeLayout
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import java.util.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses change which feed is requested by overriding getType and getAddress, which are read
 * on every list request.
 */
open class VodPlayerFragment : BaseFragment(), ITXVodPlayListener, TelephonyUtil.OnTelephoneListener, ShortVideoHabitContract.View, GetShortVideoListContract.View, ShortVideoLikeContract.View, ShortVideoFocusContract.View, ShortVideoCommentListContract.View, ShortVideoDeleteCommentContract.View, ShortVideoShareContract.View, GetShareLinkContract.View {

    companion object {
        var TAG: String = VodPlayerFragment::class.java.name
        /**
         * One of these values is passed as the type argument of getShortVideoList through getType.
         */
        const val TYPE_RECOMMEND = "0"
        const val TYPE_CITY = "1"
        const val TYPE_FOCUS = "2"
        /**
         * Page size of every list request, both the first one and each load-more.
         */
        const val PAGE_SIZE = 50
        /**
         * With needRequest false, videoList is shown as given and opens at initPosition. With
         * needRequest true, only the first element of videoList is used, and it is pinned to the
         * front of the first fetched page. isShowTip enables the recommendation toast and the
         * progress-time pause when LiveActivity is not in front.
         */
        fun newInstance(videoList: ArrayList<VodVideoInfo>, needRequest: Boolean = true, isShowTip: Boolean = true, initPosition: Int = 0): VodPlayerFragment {
            val playerFragment = VodPlayerFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("videoList", videoList)
            bundle.putBoolean("needRequest", needRequest)
            bundle.putBoolean("isShowTip", isShowTip)
            bundle.putInt("initPosition", initPosition)
            playerFragment.arguments = bundle
            return playerFragment
        }
    }

    private lateinit var binding: FragmentVodPlayerBinding

    /**
     * Player of the page that last settled on screen, assigned by the page transformer. It belongs
     * to an entry in the adapter's playerInfoList, which owns and stops it.
     */
    private var mTXVodPlayer: TXVodPlayer? = null
    /**
     * Video view of the settled page, looked up by the transformer and used by resume, pause and
     * onDestroy.
     */
    private var mTXCloudVideoView: TXCloudVideoView? = null

    /**
     * Cover of the settled page; onPlayEvent hides it once playback has produced a frame.
     */
    private var coverImage: ImageView? = null

    /**
     * handleGood sets these four to the views of the most recently instantiated page with a
     * non-empty productId. Neighbouring pages are preloaded, so that page may not be the one on
     * screen.
     */
    private var currentGoodLayout: View? = null
    private var currentGoodImage: ImageView? = null
    private var currentGoodNameText: TextView? = null
    private var currentGoodPriceText: TextView? = null
    /**
     * Comment counter of the page whose comment popup was opened last; onCommentSuccessEvent
     * writes the new count into it.
     */
    var currentCommentText:TextView? = null

    private lateinit var mPagerAdapter: MyPagerAdapter

    /**
     * Backing list of the adapter, whose getCount returns its size. It is replaced on the first
     * response or from the arguments, and appended to on load-more.
     */
    var videoList = ArrayList<VodVideoInfo>()
    private var initPosition = 0


    private lateinit var videoListPresenter: GetShortVideoListPresenter
    private lateinit var likePresenter: ShortVideoLikePresenter
    private lateinit var commentListPresenter: ShortVideoCommentListPresenter
    private lateinit var deleteCommentPresenter: ShortVideoDeleteCommentPresenter
    private lateinit var shareLinkPresenter: GetShareLinkPresenter
    private lateinit var focusPresenter: ShortVideoFocusPresenter
    private lateinit var habitPresenter: ShortVideoHabitPresenter
    private lateinit var sharePresenter: ShortVideoSharePresenter

    /**
     * Next page number for load-more. The first request passes 1 literally and each non-empty
     * response adds one, so the first load-more asks for page 2.
     */
    private var page = 1
    /**
     * Stays false until showTip copies the argument. When true, every progress event pauses
     * playback if LiveActivity is not in front.
     */
    private var isShowTip = false
    private var needRequest = true
    /**
     * Position given by the last onPageSelected; the transformer uses it to pick the player.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Filled by showShareLink; empty until that response arrives or when linkUrl is null.
     */
    private var shareUrl = ""

    /**
     * Holds at most 30 comment pages by count, keyed by video id, and evicts the least recently
     * used. Videos with a null id all share the key "".
     */
    var cacheCommentLru = LruCache<String, PageInfo<ShortVideoCommentInfo>>(30)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container.
        binding = FragmentVodPlayerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initUI() {
        // EventBus throws if a subscriber registers twice, so registration is guarded for repeated
        // initUI calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Defaults to true when arguments are missing, which means the list is fetched.
        needRequest = arguments?.getBoolean("needRequest", true) ?: true
        val mVerticalViewPager = binding.verticalViewPager
        // Up to two pages on each side stay instantiated, so up to five pages with their own
        // loading players can exist at once.
        mVerticalViewPager.setOffscreenPageLimit(2) // 预加载2条视频
        binding.verticalViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // mTXVodPlayer still refers to the outgoing page here, so it is rewound and paused.
            // The transformer resumes the new page's player when it settles.
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                if (mTXVodPlayer != null) {
                    mTXVodPlayer!!.seek(0)
                    mTXVodPlayer!!.pause()
                }
                // 获取当前视频信息
                if (position < videoList.size){
                    val videoInfo = videoList[position]
                    // Prefetches up to 200 comments only for uncached videos, so the comment
                    // button can open at once.
                    if (cacheCommentLru.get(videoInfo.id?:"") ==null){
                        commentListPresenter.getShortVideoCommentList(videoInfo.id?:"",1,200)
                    }
                    // Reaching the last item triggers load-more with the current page number, but
                    // only in request mode.
                    if (position == videoList.size-1 && needRequest) {
                        videoListPresenter.getShortVideoList(getType(),getAddress(),"",page,PAGE_SIZE)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.verticalViewPager.setPageTransformer(false, object : ViewPager.PageTransformer {
            // transformPage runs on every scroll frame for each attached page. Exactly 0f means
            // this page is settled in the centre, so views and player are rebound only then.
            override fun transformPage(page: View, position: Float) {
                if (position != 0f) return
                val pageLayout = page as ViewGroup
                coverImage = pageLayout.findViewById<View>(R.id.coverImage) as ImageView
                mTXCloudVideoView = pageLayout.findViewById<View>(R.id.player_cloud_view) as TXCloudVideoView
                // The player is looked up by mCurrentPosition, not by the page argument. If the
                // position has no PlayerInfo, mTXVodPlayer keeps its old value.
                val playerInfo = mPagerAdapter.findPlayerInfo(mCurrentPosition)
                if (playerInfo != null) {
                    // resume may run several times for the same page, since the transformer fires
                    // again on each settled frame.
                    playerInfo.vodPlayer.resume()
                    mTXVodPlayer = playerInfo.vodPlayer
                }
            }
        })

        // Created here but attached only once videoList is filled, in initData or in
        // showShortVideoList.
        mPagerAdapter = MyPagerAdapter()
    }

    /**
     * Creates one presenter per contract and hands each to addPresenter, then either requests page
     * 1 or shows the argument list directly.
     */
    override fun initData() {
        videoListPresenter = GetShortVideoListPresenter(this, LiveModel)
        likePresenter = ShortVideoLikePresenter(this, LiveModel)
        commentListPresenter = ShortVideoCommentListPresenter(this, LiveModel)
        deleteCommentPresenter = ShortVideoDeleteCommentPresenter(this, LiveModel)
        shareLinkPresenter = GetShareLinkPresenter(this, CommonModel)
        addPresenter(shareLinkPresenter)
        focusPresenter = ShortVideoFocusPresenter(this, LiveModel)
        habitPresenter = ShortVideoHabitPresenter(this, LiveModel)
        sharePresenter = ShortVideoSharePresenter(this, LiveModel)

        addPresenter(sharePresenter)
        addPresenter(habitPresenter)
        addPresenter(focusPresenter)
        addPresenter(deleteCommentPresenter)
        addPresenter(commentListPresenter)
        addPresenter(likePresenter)
        addPresenter(videoListPresenter)
        if (needRequest) {
            videoListPresenter.getShortVideoList(getType(),getAddress(),"",1,PAGE_SIZE)
        }else{
            // The argument list becomes the feed unchanged. The adapter must be attached before
            // currentItem is set, or the jump has no pages to land on.
            videoList = arguments?.getParcelableArrayList<VodVideoInfo>("videoList")?: ArrayList()
            binding.verticalViewPager.adapter = mPagerAdapter
            initPosition = arguments?.getInt("initPosition")?:0
            binding.verticalViewPager.currentItem = initPosition
        }
        // The result arrives in showShareLink, which stores it in shareUrl.
        shareLinkPresenter.getShareLink(6)
    }

    /**
     * 应用层调用resume，恢复播放
     */
    private fun restartPlay() {
        // Called when the current video ends, so the on-screen video loops.
        if (mTXVodPlayer != null) mTXVodPlayer!!.resume()
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false for a hidden fragment, so a hidden feed is not resumed by activity
        // resume.
        if (isVisible){
            resume()
        }
    }

    /**
     * Show and hide transactions do not call onResume or onPause, so playback is toggled here as
     * well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            resume()
        }else{
            pause()
        }
        Log.e("lxx", "onHiddenChanged=$hidden")
    }

    /**
     * Resumes both the view and the current player; it does nothing before the transformer has
     * bound them.
     */
    fun resume() {
        mTXCloudVideoView?.onResume()
        mTXVodPlayer?.resume()

    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    fun pause() {
        mTXCloudVideoView?.onPause()
        mTXVodPlayer?.pause()
    }

    /**
     * The adapter stops and drops every page player first. The extra stopPlay then acts on the
     * current player, which was one of them, before the reference is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTXCloudVideoView?.onDestroy();
        mTXCloudVideoView = null

        mPagerAdapter.onDestroy()
        stopPlay(true)
        mTXVodPlayer = null;
        TelephonyUtil.getInstance().uninitPhoneListener()
        EventBus.getDefault().unregister(this)
    }

    private fun stopPlay(clearLastFrame: Boolean) {
        mTXVodPlayer?.stopPlay(clearLastFrame);
    }

    /**
     * Every page player reports here, because each one gets this fragment as its listener.
     * Branches that touch the visible cover or playback compare player with mTXVodPlayer.
     */
    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle?) {
        if (event == 2009) {
            // 分辨率改变
            val width = param!!.getInt("EVT_PARAM1")
            // The new width and height are read but not applied to any view.
            val height = param.getInt("EVT_PARAM2")
        } else if (event == 2006) {
            // 播放结束后重新播放
            restartPlay()
        } else if (event == 2003) {
            // 收到首帧
            val findPlayerInfo = mPagerAdapter.findPlayerInfo(player)
            if (findPlayerInfo != null) {
                findPlayerInfo.isBegin = true
            }
            if (mTXVodPlayer === player) {
                coverImage?.visibility = View.GONE
            }
        } else if (event == 2013) {
            // 点播准备完成
            if (mTXVodPlayer === player) {
                mTXVodPlayer?.resume()
            }
        } else if (event == 2004) {
            // 播放开始
            val findPlayerInfo = mPagerAdapter.findPlayerInfo(player)
            // The progress bar is reset for every playback start, whichever player reported it.
            if (findPlayerInfo != null && findPlayerInfo.isBegin) coverImage?.visibility = View.GONE
            binding.progressBar.progress = 0
            Log.e("lxx","短视频播放开始。。。。")
        } else if (event == 2005) {
            // 播放进度
            val progress = param!!.getInt("EVT_PLAY_PROGRESS")
            val duration = param.getInt("EVT_PLAY_DURATION")
            // A zero duration would divide by zero, so the bar is reset instead.
            if (duration == 0) {
                binding.progressBar.progress = 0
            } else {
                // A zero report while the bar already shows progress is ignored, so the bar does
                // not jump back. The 2004 branch does the reset at each start.
                if (progress == 0 && binding.progressBar.progress > 0) return
                // Example: progress 11 of duration 20 gives 55.0, then 55. Values past the
                // duration are clamped to 100.
                var progressPercent = (progress.toFloat() / duration * 100).toInt()
                if (progressPercent > 100) progressPercent = 100

                binding.progressBar.progress = progressPercent
                // Each progress event that lands in 50..55 sends a habit report. With duration 20,
                // progress 10 (50) and 11 (55) each send one.
                if (progressPercent in 50..55 && binding.verticalViewPager.currentItem < videoList.size){
                    val videoInfo = videoList[binding.verticalViewPager.currentItem]
                    val categoryId = videoInfo.typeId?:""
                    val categoryName = videoInfo.typeName?:""
                    val name = videoInfo.description?:""
                    habitPresenter.shortVideoHabit(categoryId,categoryName,name)
                }
            }
            // Checked on every progress event, so playback keeps pausing while LiveActivity stays
            // in the background.
            if (isShowTip && !LiveActivity.isFront()){
                pause()
            }
        } else if (event < 0) {
            // Negative events are errors. One code has its own message, and the rest show the raw
            // code.
            if (event == -2304) {
                ToastUtils.showShort("播放失败：H265 解码失败")
            } else {
                ToastUtils.showShort("播放出错event:$event")
            }
        }

    }

    /**
     * Network status from any player is ignored.
     */
    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
    }

    /**
     * Only the current player is muted or unmuted, so a preloaded page that becomes current later
     * has its own mute state.
     */
    override fun onRinging() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer?.setMute(true)
        }
    }

    override fun onOffhook() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer?.setMute(true)
        }
    }

    override fun onIdle() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer?.setMute(false)
        }
    }

    /**
     * An empty or null page shows an error and leaves page unchanged, so the next load-more asks
     * for the same page again.
     */
    override fun showShortVideoList(pageInfo: PageInfo<VodVideoInfo>?) {
        if (pageInfo == null || pageInfo.list.isNullOrEmpty()){
            showError("无更多短视频!")
            return
        }
        page++
        if (binding.verticalViewPager.adapter == null){
            // On the first response the fetched page replaces videoList, and the argument video is
            // moved to index 0. Example: fetched [A,B,C] with argument C gives [C,A,B], and
            // argument D gives [D,A,B,C].
            videoList = pageInfo.list as ArrayList<VodVideoInfo>
            val currentVideo = arguments?.getParcelableArrayList<VodVideoInfo>("videoList")
            if (!currentVideo.isNullOrEmpty()){
                val currentVideoInfo = currentVideo[0]
                val currentIndex = videoList.indexOfFirst { it.id == currentVideoInfo.id }
                if (currentIndex > -1){
                    val removeAt = videoList.removeAt(currentIndex)
                    videoList.add(0,removeAt)
                }else{
                    videoList.add(0,currentVideoInfo)
                }

            }
            // Attaching the adapter here makes getCount read the filled list, and the pager opens
            // at index 0, the pinned video.
            binding.verticalViewPager.adapter = mPagerAdapter
            showTip()
        }else{
            // Load-more appends and refreshes the adapter, keeping existing indices and their
            // PlayerInfo positions valid.
            videoList.addAll(pageInfo.list as ArrayList<VodVideoInfo>)
            binding.verticalViewPager.adapter?.notifyDataSetChanged()
        }
        if (videoList.isNotEmpty()){
            // Runs after every non-empty response, without checking the cache, and refreshes the
            // comments of index 0.
            commentListPresenter.getShortVideoCommentList(videoList[0].id?:"",1,200)
        }
    }

    /**
     * The like count and state are already changed locally before the request, so success needs no
     * update.
     */
    override fun showShortVideoLikeSuccess(like: Boolean) {

    }

    override fun showShortVideoCommentList(videoId:String,pageInfo: PageInfo<ShortVideoCommentInfo>) {
        // Only pages with a non-null list are cached, so the comment button keeps treating other
        // videos as not loaded.
        if (pageInfo.list != null){
            cacheCommentLru.put(videoId,pageInfo)
        }
    }

    override fun showDeleteCommentSuccess() {
        ToastUtils.showShort("删除评论成功")
    }

    override fun showFocusSuccess() {
    }

    private fun showTip() {
        // The flag and the toast both read the same argument, defaulting to true.
        isShowTip = arguments?.getBoolean("isShowTip", true)?:true
        if (arguments?.getBoolean("isShowTip", true)?:true){
            // nextInt(7) yields 0..6, so the toast names a count from 3 to 9.
            ToastUtils.showShort("为你新推荐了" + (3 + Random().nextInt(7)) + "个视频")
        }
    }

    override fun showReportHabitSuccess() {
        Log.e("lxx","上报用户短视频习惯成功")
    }

    override fun showShareSuccess() {
        Log.e("lxx","调用分享接口成功")
    }

    override fun showShareLink(info: ShareLinkInfo?) {
        if (info != null) {
            shareUrl = info.linkUrl ?: ""
        }
    }

    /**
     * Gives each instantiated page its own TXVodPlayer, recorded in playerInfoList with the page
     * position. Lookups go by position or by player, and destroyItem stops and drops them.
     */
    private inner class MyPagerAdapter : PagerAdapter() {

        var playerInfoList = ArrayList<PlayerInfo>()


        /**
         * 实例化PlayerInfo, 每一个视频对应保存一个PlayerInfo, pos是某个视频的position.
         */
        fun instantiatePlayerInfo(pos: Int): PlayerInfo {
            // 每个视频创建一个新的播放器实例
            val vodPlayer = TXVodPlayer(context)
            // Every player calls back into the fragment's onPlayEvent. Autoplay is off, so
            // startPlay in instantiateItem only loads until something calls resume.
            vodPlayer.setRenderRotation(0)
            vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
            vodPlayer.setVodListener(this@VodPlayerFragment)
            vodPlayer.enableHardwareDecode(true)
            val config = TXVodPlayConfig()
            // Caching is set up only when external storage is available, and at most 5 cached
            // items are kept. context!! requires the fragment to be attached.
            val externalFilesDir = context!!.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                config.cacheFolderPath = externalFilesDir.absolutePath + "/txcache"
            }
            config.maxCacheItems = 5
            vodPlayer.config = config
            vodPlayer.setAutoPlay(false)
            val videoURL = videoList[pos].playURL
            // isBegin starts false and is set by the first-frame event; a null playURL becomes an
            // empty string.
            val playerInfo = PlayerInfo(vodPlayer,videoURL?:"",false,pos = pos)
            playerInfoList.add(playerInfo)
            return playerInfo
        }

        /**
         * Loops until no entry for pos remains, so every duplicate for that position is stopped
         * and removed.
         */
        fun destroyPlayerInfo(pos: Int) {
            while (true) {
                val playerInfo = findPlayerInfo(pos) ?: break;
                playerInfo.vodPlayer.stopPlay(true)
                playerInfoList.remove(playerInfo)
            }
        }

        /**
         * 根据position来找出对应的PlayerInfo
         *
         * @param pos 某个视频的position
         * @return 查找到的 PlayerInfo
         */
        fun findPlayerInfo(pos: Int): PlayerInfo? {
            for (playerInfo in playerInfoList) {
                if (playerInfo.pos == pos)
                    return playerInfo
            }
            return null
        }

        /**
         * 根据vodPlayer来找出对应的PlayerInfo
         *
         * @param player 某个播放器
         * @return 查找到的 PlayerInfo
         */
        fun findPlayerInfo(player: TXVodPlayer): PlayerInfo? {
            for (playerInfo in playerInfoList) {
                if (playerInfo.vodPlayer == player)
                    return playerInfo
            }
            return null
        }

        /**
         * Stops every page player and empties the list, whether or not its page is still attached.
         */
        fun onDestroy() {
            for (playerInfo in playerInfoList) {
                playerInfo.vodPlayer.stopPlay(true)
            }
            playerInfoList.clear()
        }

        override fun getCount(): Int {
            return videoList.size
        }

        /**
         * Each item object is the page view itself, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The player is stopped and released before the view leaves the container.
            destroyPlayerInfo(position)
            container.removeView(`object` as View?)
        }

        /**
         * Builds the page overlays from videoList[position], then creates a player bound to the
         * page's video view and starts loading it.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val videoInfo = videoList[position]

            val itemView = LayoutInflater.from(container.context).inflate(R.layout.view_player_content, null)
            // The view id is set to its position.
            itemView.id = position
            // 设置首帧图背景
            val ivCover = itemView.findViewById<ImageView>(R.id.coverImage)
            if (videoInfo.coverUrl != null) {
                GlideHelper.loadImage(ivCover.context, ivCover, videoInfo.coverUrl)
            }
            val avatarImage = itemView.findViewById<CircleImageView>(R.id.avatarImage)
            val focusImage = itemView.findViewById<ImageView>(R.id.focusImage)
            val nameText = itemView.findViewById<TextView>(R.id.nameText)
            val contentText = itemView.findViewById<TextView>(R.id.contentText)
            val seeGoodText = itemView.findViewById<TextView>(R.id.seeGoodText)

            handleGood(itemView,videoInfo)

            // The author's userId is compared with the logged-in user name. On your own video the
            // follow icon is hidden, and its click does nothing.
            val isMe = videoInfo.userId == UserManager.getUserName()
            // The "see goods" entry shows only for a non-empty productId; null and empty both hide
            // it.
            if (videoInfo.productId != null) {
                if (videoInfo.productId.isNullOrEmpty()){
                    seeGoodText.visibility = View.GONE
                }else{
                    seeGoodText.visibility = View.VISIBLE
                    seeGoodText.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            GoodsDetailActivity.startActivity(context!!,videoInfo.productId?:"")
                        }
                    })
                }
            }else{
                seeGoodText.visibility = View.GONE
            }
            GlideHelper.loadImage(avatarImage.context,avatarImage,videoInfo.avatarUrl)
            avatarImage.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!UserManager.isLogin()){
                        LoginHelper.toLogin(context!!)
                        return
                    }
                    VodPersonInfoActivity.startActivity(context!!,videoInfo.userId?:"")
                }
            })
            // An already-followed author hides the icon. The resource is still set so the icon is
            // right if it is shown again.
            if (videoInfo.isfocus == true){
                focusImage.visibility = View.GONE
                focusImage.setImageResource(R.mipmap.ic_short_video_focus)
            }else{
                focusImage.visibility = View.VISIBLE
                focusImage.setImageResource(R.mipmap.ic_short_video_unfocus)
            }
            if (isMe){
                focusImage.visibility = View.GONE
            }
            focusImage.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!UserManager.isLogin()){
                        LoginHelper.toLogin(context!!)
                        return
                    }
                    if (isMe) return
                    // The follow is applied before any response. Every loaded video by the same
                    // author is marked followed, so pages built later hide the icon, while pages
                    // already built keep theirs.
                    focusPresenter.shortVideoFocus(videoInfo.userId?:"")
                    videoInfo.isfocus = true
                    videoList.filter { it.userId == videoInfo.userId }.forEach {
                        it.isfocus = true
                    }
                    focusImage.visibility = View.GONE
                }
            })
            nameText.text = videoInfo.nickname
            contentText.text = videoInfo.description
            handleRightBar(itemView,videoInfo)
            val playerView = itemView.findViewById<View>(R.id.player_cloud_view) as TXCloudVideoView

            // Each page gets a fresh player, recorded under this position for the transformer and
            // onPlayEvent.
            val playerInfo = instantiatePlayerInfo(position)
            playerInfo.playerView = playerView
            playerInfo.vodPlayer.setPlayerView(playerView)
            playerInfo.vodPlayer.startPlay(playerInfo.playURL)

            container.addView(itemView)
            return itemView
        }

        /**
         * The product bar shows only when productId is non-empty and goodImage is non-null. Name,
         * price and buy link are filled whenever productId is non-empty.
         */
        fun handleGood(view: View, videoInfo: VodVideoInfo) {
            val goodLayout = view.findViewById<View>(R.id.goodLayout)
            if (videoInfo.productId != null) {
                if (videoInfo.productId.isNullOrEmpty()){
                    goodLayout.visibility = View.GONE

                }else{
                    if (videoInfo.goodImage != null) {
                        goodLayout.visibility = View.VISIBLE
                    } else {
                        goodLayout.visibility = View.GONE
                    }
                    val goodImage = view.findViewById<ImageView>(R.id.goodImage)
                    GlideHelper.loadImage(context, goodImage, videoInfo.goodImage)
                    val goodNameText = view.findViewById<TextView>(R.id.goodNameText)
                    val goodPriceText = view.findViewById<TextView>(R.id.goodPriceText)
                    goodNameText.text = videoInfo.goodName
                    goodPriceText.text = "¥"+videoInfo.goodPrice
                    val buyButton = view.findViewById<Button>(R.id.buyButton)
                    buyButton.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            GoodsDetailActivity.startActivity(context!!,videoInfo.productId)
                        }
                    })
                    currentGoodLayout = goodLayout
                    currentGoodImage = goodImage
                    currentGoodNameText = goodNameText
                    currentGoodPriceText = goodPriceText
                }
            }else{
                goodLayout.visibility = View.GONE
            }

        }

        /**
         * Wires the like, comment and share controls of one page. Each click needs login, and
         * counts are updated on videoInfo before the server replies.
         */
        fun handleRightBar(view: View, videoInfo: VodVideoInfo) {
            val likeBtn = view.findViewById<LikeButton>(R.id.likeBtn)
            val likeLayout = view.findViewById<LikeLayout>(R.id.likeLayout)
            likeLayout.isForLive = false
            val likeCountText = view.findViewById<TextView>(R.id.likeCountText)
            likeBtn.setLiked(videoInfo.islike?:false)
            // This listener can only like, never unlike. It clicks likeBtn only when not yet
            // liked, so it goes through the same liked path as a tap on the button.
            likeLayout.onLikeListener = {
                if (!likeBtn.isLiked){
                    likeBtn.performClick()
                }
            }
            likeBtn.setOnLikeListener(object : OnLikeListener{
                override fun liked(likeButton: LikeButton?) {
                    if (!UserManager.isLogin()){
                        LoginHelper.toLogin(context!!)
                        return
                    }
                    // Like and unlike send the same shortVideoLike call; only the local count and
                    // islike differ. Example: likeNum null becomes 1 on like and -1 on unlike.
                    likePresenter.shortVideoLike(videoInfo.id?:"")
                    videoInfo.likeNum = (videoInfo.likeNum?:0) + 1
                    likeCountText.text =  videoInfo.likeNum.toString()
                    videoInfo.islike = true

                }

                override fun unLiked(likeButton: LikeButton?) {
                    if (!UserManager.isLogin()){
                        LoginHelper.toLogin(context!!)
                        return
                    }
                    likePresenter.shortVideoLike(videoInfo.id?:"")
                    videoInfo.likeNum = (videoInfo.likeNum?:0) - 1
                    likeCountText.text =  videoInfo.likeNum.toString()
                    videoInfo.islike = false
                }
            })
            likeCountText.text = videoInfo.likeNum.toString()
            val commentText = view.findViewById<TextView>(R.id.commentText)
            commentText.text = videoInfo.commentNum.toString()
            commentText.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!UserManager.isLogin()){
                        LoginHelper.toLogin(context!!)
                        return
                    }
                    // An uncached video starts a 500-comment request and shows an error, so the
                    // popup opens only on a later tap once the response is cached.
                    if (cacheCommentLru.get(videoInfo.id?:"") ==null){
                        commentListPresenter.getShortVideoCommentList(videoInfo.id?:"",1,500)
                        showError("评论数据获取失败")
                    }else{
                        val shortVideoCommentInfo = cacheCommentLru.get(videoInfo.id ?: "")
                        // Each cached comment is stamped with the video's author id before the
                        // popup gets the page.
                        shortVideoCommentInfo.list?.forEach {
                            it.videoUserId=videoInfo.userId
                        }
                        val videoCommentPopup = ShortVideoCommentPopup(context!!,videoInfo.id?:"", shortVideoCommentInfo,videoInfo.commentNum?:0)
                        videoCommentPopup.deleteCommentBlock = { commentId ->
                            deleteCommentPresenter.deleteComment(commentId)
                        }
                        XPopup.Builder(context).asCustom(videoCommentPopup).show()
                        // Remembered so onCommentSuccessEvent can update this page's counter after
                        // a comment is posted.
                        currentCommentText = commentText
                    }

                }
            })
            val shareText = view.findViewById<TextView>(R.id.shareText)
            // A null shareNum shows the share label instead of a number.
            shareText.text = (videoInfo.shareNum?:"分享").toString()
            shareText.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (!UserManager.isLogin()){
                        LoginHelper.toLogin(context!!)
                        return
                    }
                    // The block runs from the share dialog. It reports the share and raises the
                    // count, so null becomes 1.
                    ShareHelper.showShareDialog(activity!!, videoInfo.playURL ?: "", "广告之家-短视频", videoInfo.description
                            ?: "", videoInfo.coverUrl ?: "") {
                        sharePresenter.shortVideoShare(videoInfo.id?:"")
                        videoInfo.shareNum = (videoInfo.shareNum?:0) + 1
                        shareText.text = (videoInfo.shareNum?:1).toString()
                    }

                }
            })

        }



    }

    /**
     * Passed as the address argument of every list request; the default is empty.
     */
    open fun getAddress(): String {
        return ""
    }

    /**
     * Default feed type for every list request; subclasses return one of the TYPE_ constants.
     */
    open fun getType(): String {
        return TYPE_RECOMMEND
    }

    /**
     * Runs on the main thread. It increments the first video with the event's id and writes the
     * count into currentCommentText, the counter of the last opened comment popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentSuccessEvent(event: ShortVideoCommentSuccess){
        val target = videoList.firstOrNull { it.id == event.id }
        if (target != null){
            target.commentNum = (target.commentNum?:0) + 1
            currentCommentText?.text = target.commentNum.toString()
        }
    }
}
