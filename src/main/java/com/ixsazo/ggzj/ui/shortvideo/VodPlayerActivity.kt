/*
 * Hosts full-screen short-video playback: reads the video list, start index and needRequest flag
 * from the Intent that startActivity fills, then puts a VodPlayerFragment in the container. initUI
 * must run before initData, because the fragment is built from the fields that initUI reads.
 * Because the status bar is made transparent, the back button is moved down by the status bar
 * height.
 */
package com.ixsazo.ggzj.ui.shortvideo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ActivityVodPlayerBinding

/**
 * 功能描述:视频播放页
 */
class VodPlayerActivity : BaseActivity() {
    private lateinit var binding: ActivityVodPlayerBinding
    private var videoList: ArrayList<VodVideoInfo> = ArrayList()  //视频列表
    private var initPosition = 0 //开始播放的位置

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVodPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        setTitleBar()
        // A missing extra gives an empty list instead of null.
        videoList = intent.getParcelableArrayListExtra("videoList") ?: ArrayList()
        initPosition = intent.getIntExtra("initPosition", 0)
    }

    override fun initData() {
        binding.tvBack.setOnClickListener { finish() }

        // The default true applies only to intents that leave out this key, since startActivity
        // always sets it.
        val isNeedRequest = intent.getBooleanExtra("needRequest", true)
        //加载视频播放fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, VodPlayerFragment.newInstance(videoList, isNeedRequest, false, initPosition))
            .commit()
    }

    private fun setTitleBar() {
        val layoutParams = binding.tvBack.layoutParams as RelativeLayout.LayoutParams
        // Adds a top margin equal to the status bar height so the back button sits below the
        // transparent status bar.
        layoutParams.setMargins(0, StatusBarUtil.getHeight(this), 0, 0)
        binding.tvBack.layoutParams = layoutParams
    }

    companion object {
        /**
         * 视频播放
         * @param context 上下文
         * @param initPosition 开始播放的位置
         * @param videoList 视频列表
         * @param needRequest 是否需要请求更多视频，true为需要请求，false为不需要请求
         */
        fun startActivity(context: Context, initPosition: Int, videoList: ArrayList<VodVideoInfo>, needRequest: Boolean = true) {
            // These extra keys must match the ones read in initUI and initData.
            val intent = Intent(context, VodPlayerActivity::class.java)
            intent.putParcelableArrayListExtra("videoList", videoList)
            intent.putExtra("initPosition", initPosition)
            intent.putExtra("needRequest", needRequest)
            context.startActivity(intent)
        }
    }
}
