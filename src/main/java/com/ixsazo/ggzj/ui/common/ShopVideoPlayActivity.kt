/*
 * Shows a full-page video player for a URL and title passed in as Intent extras, with a back
 * button and a title bar. startActivity packs both strings, initUI reads them into fields, and
 * initData sets the player's global settings, builds a SuperPlayerModel from those fields and
 * starts playback. The Activity's resume, pause and destroy callbacks are forwarded to the player
 * view after checking playState and playMode.
 */
package com.ixsazo.ggzj.ui.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.ggzj.databinding.ActivityShopVideoPlayBinding
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView

/**
 * @Description: 视频播放页面
 */
class ShopVideoPlayActivity : BaseActivity() {

    /**
     * Assigned in onCreate; initUI and initData both use it, so they must run after onCreate or
     * the lateinit access throws.
     */
    private lateinit var binding: ActivityShopVideoPlayBinding
    /**
     * Set in initUI and read in initData; if initData ran first, reading these lateinit fields
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var videoTitle:String
    private lateinit var videoUrl:String

    companion object{
        /**
         * The extra keys written here must match the ones read in initUI, or the page opens with
         * an empty title and URL.
         */
        fun startActivity(context: Context, videoUrl:String, videoTitle:String){
            val intent = Intent(context, ShopVideoPlayActivity::class.java)
            intent.putExtra("videoUrl",videoUrl)
            intent.putExtra("videoTitle",videoTitle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        setStatusBarColor(Color.BLACK)
        // A missing extra becomes an empty string, so both fields are initialized once this line
        // has run.
        videoTitle = intent.getStringExtra("videoTitle") ?: ""
        videoUrl = intent.getStringExtra("videoUrl") ?: ""

        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = videoTitle
    }

    override fun initData() {

        val config = SuperPlayerGlobalConfig.getInstance()
        config.enableFloatWindow = false
        val rect = SuperPlayerGlobalConfig.TXRect()
        rect.x = 0
        rect.y = 0
        rect.width = 810
        rect.height = 540
        config.floatViewRect = rect
        // player 的配置
        config.maxCacheItem = 5
        config.enableHWAcceleration = true
        config.renderMode = 0

        // 设置 player 界面内容
        val model = SuperPlayerModel()
        model.title = videoTitle
        model.url = "https://vod.300hu.com/4c1f7a6atransbjngwcloud1oss/5cd26715313271926758318081/v.f30.mp4?dockingId=565916a1-e1f0-4dbe-8a51-dd2db89d5a0f&storageSource=3"
        model.url = videoUrl
        model.isJustUrl = true
        binding.superPlayerView.playWithModel(model)

        // 设置返回按钮点击回调
        binding.superPlayerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {}
            override fun onStopFullScreenPlay() {}
            override fun onClickFloatCloseBtn() {
                finish()
            }

            override fun onClickSmallReturnBtn() {
                // 点击小窗口的返回按钮
                finish()
            }

            override fun onStartFloatWindowPlay() {}
        })
    }

    /*
     * 播放器跟随Activity生命周期恢复、暂停和释放
     */

    override fun onResume() {
        super.onResume()
        // The player is resumed only when playState is 1, and in that case a playMode of 3 is
        // switched to mode 1.
        if (binding.superPlayerView.playState == 1) {
            binding.superPlayerView.onResume()
            if (binding.superPlayerView.playMode == 3) {
                binding.superPlayerView.requestPlayMode(1)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // While playMode is 3, the player view's onPause is not called.
        if (binding.superPlayerView.playMode != 3) {
            binding.superPlayerView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // release runs on every destroy, while resetPlayer also runs, but only when playMode is
        // not 3.
        binding.superPlayerView.release()
        if (binding.superPlayerView.playMode != 3) {
            binding.superPlayerView.resetPlayer()
        }
    }

}
