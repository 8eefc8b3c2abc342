package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixsazo.commonlib.base.BaseActivity
import com.ixsazo.commonlib.utils.StatusBarUtil
import com.ixsazo.ggzj.databinding.ActivityMessageVideoPlayBinding
import com.ixsazo.ggzj.view.GoodDetailPlayerView

class MessageVideoPlayActivity : BaseActivity() {


    private lateinit var binding: ActivityMessageVideoPlayBinding

    companion object {
        /**
         * Player view shared through the companion; the caller sets it before starting this
         * screen, and onDestroy clears it once the screen finishes.
         */
        var superPlayerView: GoodDetailPlayerView? = null

        @JvmName("onSuperPlayerView")
        fun setSuperPlayerView(view: GoodDetailPlayerView?) {
            superPlayerView = view
        }
        fun startActivity(context: Context, title: String) {
            val intent = Intent(context, MessageVideoPlayActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initUI() {
        StatusBarUtil.setTransparent(this)
        // Full-screen is disabled here by hiding its button and ignoring the callback.
        superPlayerView?.controllerWindow?.fullScreenImageView?.visibility = View.INVISIBLE
        superPlayerView?.setFullScreenCallback {
        }

        binding.tvBack.setOnClickListener { finish() }
        val title = intent.getStringExtra("title")
        binding.tvBack.text = title
    }

    override fun initData() {

        // The container is emptied so the shared player is its only child.
        binding.containerLayout.removeAllViews()

        superPlayerView?.let { binding.containerLayout.addView(it) } ?: finish()
    }


    override fun onResume() {
        super.onResume()

        superPlayerView?.let {

            // The player is only resumed when playState is 1.
            if (it.playState == 1) {
                it.onResume()
                // leave float mode (3) for window mode (1)
                if (it.playMode == 3) {
                    it.requestPlayMode(1)
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        superPlayerView?.let {
            // In float mode the player is not paused, so playback continues while this screen is
            // paused.
            if (it.playMode != 3) {
                it.onPause()
            }
        }

    }

    override fun onDestroy() {
        // The static reference is dropped so the companion no longer holds the view once this
        // screen is gone; a screen recreated (e.g. on rotation) gets the same player again.
        if (isFinishing) {
            superPlayerView = null
        }
        binding.containerLayout.removeAllViews()
        super.onDestroy()
    }


}
