/*
 * Shows a vertical list of video items, each with a cover image, a play button and an embedded
 * player, and lets only one item play at a time. The activity inflates the layout, attaches the
 * adapter in initUI, then in initData registers refresh and load-more listeners and fills the
 * adapter with a fixed list. The adapter remembers the one player view and row position currently
 * playing. Clicking another row's play button pauses the old player, marks its item not playing
 * and rebinds that row, then starts the new one. The activity forwards resume, pause and destroy
 * to that remembered player so playback follows the screen's lifecycle.
 */
package com.ixsazo.ggzj.ui.category

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityMessageVideoListBinding
import com.ixsazo.ggzj.view.GoodDetailPlayerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView

/**
 * onResume, onPause and onDestroy all read adapter, so initUI must have run before them or the
 * lateinit access throws.
 */
class MessageVideoListActivity : BaseActivity() {
    private lateinit var binding: ActivityMessageVideoListBinding
    private lateinit var adapter: MyAdapter

    /**
     * Set to 200 on pull-to-refresh and to 100 on load-more.
     */
    private var loadType = 0

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MessageVideoListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and its root set as content here; initUI and initData both read
        // binding.
        binding = ActivityMessageVideoListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.BLACK)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with null data, which BaseQuickAdapter treats as an empty list until
        // showSampleVideos replaces it through setNewData.
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter


    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadType = 200
            }
        })

        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                loadType = 100
            }
        })

        // The list is filled once here; the refresh and load-more listeners above do not reload
        // it.
        showSampleVideos()
    }

    override fun onResume() {
        super.onResume()
        // Only a player whose playState is 1 is resumed; a player in any other state is left as it
        // is on return.
        if (adapter.currentPlayView != null && adapter.currentPlayView!!.playState == 1) {
            adapter.currentPlayView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses whichever player was last started, if any.
        adapter.currentPlayView?.onPause()
    }

    override fun onDestroy() {
        // Releases the item players before the base class finishes destruction.
        adapter.onDestroy()
        super.onDestroy()
    }

    // 测试数据
    private fun showSampleVideos() {
        val list: MutableList<MessageVideoInfo> = mutableListOf()
        list.add(MessageVideoInfo("1",
            "https://vod.300hu.com/4c1f7a6atransbjngwcloud1oss/5005f928377225337715560449/v.f30.mp4?source=1&h265=v.f1022_h265.mp4",
            "http://img10.360buyimg.com/n1/s450x450_jfs/t1/140760/8/18744/68771/5fd9c2abEe8fcfb9d/5909ebb2af0b1a43.jpg", false))
        list.add(MessageVideoInfo("2",
            "https://vt1.doubanio.com/202101142211/edf4f2e7c5b883ab5770565268f1e597/view/movie/M/302180664.mp4",
            "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=4186974946,778266246&fm=26&gp=0.jpg", false))
        list.add(MessageVideoInfo("3",
            "https://vt1.doubanio.com/202101142212/d3cf397624e55962f95ce83b20506826/view/movie/M/402680750.mp4",
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1751515297,876331179&fm=11&gp=0.jpg", false))
        list.add(MessageVideoInfo("4",
            "https://vt1.doubanio.com/202101142230/cb07f14aff2586acebc200df3a034f05/view/movie/M/301650410.mp4",
            "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3030059401,2846381189&fm=26&gp=0.jpg", false))
        list.add(MessageVideoInfo("5",
            "https://vt1.doubanio.com/202101142213/397f2bc60e926d267962431774cab965/view/movie/M/402480761.mp4",
            "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=3296607107,3453772757&fm=26&gp=0.jpg", false))
        list.add(MessageVideoInfo("6",
            "https://vt1.doubanio.com/202101142213/0c4aa9ada48b0f8157b02e951d8e028e/view/movie/M/302150564.mp4",
            "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=163010788,3781579110&fm=26&gp=0.jpg", false))
        list.add(MessageVideoInfo("7",
            "https://vt1.doubanio.com/202101142215/5d36555a3df640c6c7b7e1d24f4e69ac/view/movie/M/402670962.mp4",
            "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2043196101,2751310308&fm=26&gp=0.jpg", false))
        // setNewData replaces the adapter's data and redraws the rows; every item starts with
        // isPlaying false, so each row shows its cover and play button.
        adapter.setNewData(list)

    }

    private class MyAdapter(data: MutableList<MessageVideoInfo>?) : BaseQuickAdapter<MessageVideoInfo,
            BaseViewHolder>(R.layout.adapter_message_video_item, data) {

        /**
         * The one player chosen for playback, or null before any click; the activity's lifecycle
         * methods act only on this view.
         */
        var currentPlayView: GoodDetailPlayerView? = null
        /**
         * Adapter position of the playing row, or -1 when none; the next click uses it to find and
         * rebind the previous item.
         */
        var currentPlayPosition = -1

        /**
         * Detaches the listener from the current player and resets the player held by each item
         * that has one.
         */
        fun onDestroy() {
            currentPlayView?.setGgzjPlayListener(null)
            for (temp in data) {
                temp.playerView?.resetPlayer()
            }
        }

        override fun convert(helper: BaseViewHolder, item: MessageVideoInfo) {
            val superPlayerView = helper.getView<GoodDetailPlayerView>(R.id.superPlayerView)
            val playImage = helper.getView<ImageView>(R.id.playImage)
            val videoImage = helper.getView<ImageView>(R.id.videoImage)

            // Stores the bound view on the item so onDestroy can reach it; because row views are
            // recycled, several items may end up holding the same view.
            item.playerView = superPlayerView

            GlideHelper.loadImage(mContext, videoImage, item.coverUrl)

            // isPlaying decides whether the cover and play button show, so rebinding a row after
            // its flag is cleared brings them back.
            if (item.isPlaying) {
                playImage.visibility = View.GONE
                videoImage.visibility = View.GONE
            } else {
                playImage.visibility = View.VISIBLE
                videoImage.visibility = View.VISIBLE
            }

            playImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // 先暂停上一个点击播放的视图
                    currentPlayView?.onPause()
                    currentPlayView?.setGgzjPlayListener(null)

                    // Example: if row 2 is playing and row 5 is clicked, item 2's isPlaying
                    // becomes false, notifyItemChanged(2) rebinds row 2 so its cover and button
                    // reappear, and currentPlayPosition becomes 5.
                    if (currentPlayPosition != -1) {
                        val previousVideo = getItem(currentPlayPosition)
                        previousVideo?.isPlaying = (false)
                        notifyItemChanged(currentPlayPosition)
                    }
                    item.isPlaying = true
                    // adapterPosition is read at click time, so it reflects where the row is now
                    // rather than where it was when bound.
                    currentPlayPosition = helper.adapterPosition
                    playImage.visibility = View.GONE
                    currentPlayView = superPlayerView
                    // The cover is hidden only once playback begins, so it stays visible while the
                    // video loads.
                    currentPlayView?.setGgzjPlayListener(object : SuperPlayerView.GgzjPlayListener {
                        override fun playBegin() {
                            videoImage.visibility = View.GONE
                        }
                    })
                    playVideo(item.videoUrl, superPlayerView)
                }
            })
        }

        /**
         * 播放视频
         * */
        private fun playVideo(videoUrl: String, superPlayerView: GoodDetailPlayerView) {
            // The global config is a shared instance, so these settings apply to every player and
            // are written again on each play.
            val mSuperPlayerGlobalConfig = SuperPlayerGlobalConfig.getInstance()
            //关闭悬浮窗播放
            mSuperPlayerGlobalConfig.enableFloatWindow = false
            //开启硬件加速，如遇到兼容性问题可关闭
            mSuperPlayerGlobalConfig.enableHWAcceleration = true
            // 设置渲染模式
            mSuperPlayerGlobalConfig.renderMode = 1
            /**************************************************************
             * 设置点播URL，并开始播放
             */
            val mSuperPlayerModel = SuperPlayerModel()
            // The title is a fixed string; only the URL comes from the clicked item.
            mSuperPlayerModel.title = "这是视频标题"
            mSuperPlayerModel.url = videoUrl // 此处为外部直链播放地址
            superPlayerView.playWithModel(mSuperPlayerModel) // 传入定义的 SuperPlayerModel
        }

    }


}
