/*
 * Shows live rooms in a two-column grid and opens the chosen room for playback. Pull-to-refresh,
 * and an automatic refresh once data setup runs, call fetchLiveList. Its callback stops the
 * refresh spinner on the UI thread and then either replaces the adapter's data or shows an error.
 * Tapping a row packs that room's fields into extras for TCAudienceActivity. initData uses the
 * adapter that initUI assigns, so initUI must run first or the lateinit access throws.
 */
package com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityLiveRoomListBinding
import com.ixsazo.ggzj.ui.home.adapter.GridItemDecoration
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.TCVideoInfo
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.TCVideoListMgr
import com.ixsazo.ggzj.utils.bind
import com.ixsazo.ggzj.view.RVEmptyView

class LiveRoomListActivity : BaseActivity() {
    companion object {
        const val START_LIVE_PLAY = 100
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LiveRoomListActivity::class.java))
        }
    }

    private lateinit var binding: ActivityLiveRoomListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveRoomListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor()
        binding.titleLayout.bind("直播列表", goBackListener = {
            finish()
        })
        // Two vertical columns; item heights come from the fixed image size set in convert.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(GridItemDecoration(DisplayUtil.dip2px(this, 8f)))
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(RVEmptyView(this).apply { setEmptyText("暂无直播") })
    }

    override fun initData() {
        binding.refreshLayout.setOnRefreshListener {
            requestLiveList()
        }

        // A null item at the tapped position is ignored rather than opened.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TCVideoInfo?
            if (item != null) {
                startLivePlay(item)
            }
        }
        // This fires the refresh listener, so the first load takes the same path as a manual pull.
        binding.refreshLayout.autoRefresh()
    }

    private fun requestLiveList() {
        TCVideoListMgr.getInstance().fetchLiveList(this@LiveRoomListActivity, object : TCVideoListMgr.Listener {
            override fun onVideoList(retCode: Int, result: ArrayList<TCVideoInfo>?, refresh: Boolean) {
                // The callback may arrive off the main thread, so view and adapter updates are
                // posted to it.
                runOnUiThread {
                    // The spinner is stopped for both success and failure.
                    binding.refreshLayout.finishRefresh()
                    if (retCode == 0) {
                        // The whole list is replaced; the callback's refresh flag is not used.
                        adapter.setNewData(result)
                    } else showError("获取直播间列表失败!")
                }
            }
        })
    }

    private fun startLivePlay(item: TCVideoInfo) {
        val intent = Intent(this, TCAudienceActivity::class.java)
        intent.putExtra("play_url", item.playUrl)
        intent.putExtra("pusher_id", item.userId ?: "")
        // Falls back to userId when the nickname is null or empty.
        intent.putExtra("pusher_name", if (TextUtils.isEmpty(item.nickname)) item.userId else item.nickname)
        intent.putExtra("pusher_avatar", item.avatar)
        // Both counts are sent as strings, so the receiver must read them as String extras.
        intent.putExtra("heart_count", "" + item.likeCount)
        intent.putExtra("member_count", "" + item.viewerCount)
        intent.putExtra("group_id", item.groupId)
        intent.putExtra("play_type", item.livePlay)
        intent.putExtra("file_id", item.fileId ?: "")
        intent.putExtra("cover_pic", item.frontCover)
        intent.putExtra("timestamp", item.createTime)
        intent.putExtra("room_title", item.title)
        intent.putExtra("user_location", item.location)
        startActivityForResult(intent, START_LIVE_PLAY)
    }

    private lateinit var adapter: MyAdapter
    private class MyAdapter(data: MutableList<TCVideoInfo>?)
        : BaseQuickAdapter<TCVideoInfo, BaseViewHolder>(R.layout.adapter_live_room, data) {

        // Two columns separated by three 8dp gaps
        private val imageWidth: Int by lazy {
            // Computed once per adapter. For example, a 1080px screen at density 3 makes each 8dp
            // gap 24px, so the width is (1080 - 72) / 2 = 504.
            val screenWidth = DisplayUtil.getScreenWidth()
            (screenWidth - DisplayUtil.dip2px(mContext, 8f) * 3) / 2
        }
        /**
         * Height is 7/6 of the width with integer division, for example 504 * 7 / 6 = 588.
         */
        private val imageHeight: Int by lazy { imageWidth * 7 / 6 }
        override fun convert(helper: BaseViewHolder, item: TCVideoInfo) {
            val imageView: ImageView = helper.getView(R.id.liveImageView)

            // Reassigning layoutParams applies the size even on recycled holders.
            imageView.layoutParams = imageView.layoutParams.apply {
                width = imageWidth
                height = imageHeight
            }

            val coverPicUrl = item.frontCover
            // Null or empty cover URLs show the bundled default image instead of calling Glide.
            if (coverPicUrl.isNullOrEmpty()) {
                imageView.setImageResource(R.mipmap.bg_default_live_cover)
            } else {
                GlideHelper.loadImage(mContext, imageView, coverPicUrl)
            }
        }

    }

}
