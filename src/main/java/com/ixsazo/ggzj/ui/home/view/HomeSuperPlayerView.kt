/*
 * Home-screen player built on SuperPlayerView. It hides the window and full-screen controls,
 * always reports itself as silent, resumes after a VOD ends, and posts a HomeLiveEvent to the
 * default EventBus when live playback has a problem.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ixsazo.ggzj.data.event.HomeLiveEvent
import com.tencent.liteav.demo.play.SuperPlayerView
import org.greenrobot.eventbus.EventBus

/**
 * 首页播放器
 */
class HomeSuperPlayerView(context: Context, attrs: AttributeSet? = null) : SuperPlayerView(context, attrs) {

    override fun customInit() {
        super.customInit()
        mControllerWindow.visibility = View.GONE
        mControllerFullScreen.visibility = View.GONE
    }

    override fun vodPlayEnd() {
        super.vodPlayEnd()
        onResume()
    }

    override fun livePlayProblem() {
        super.livePlayProblem()
        EventBus.getDefault().post(HomeLiveEvent())
    }

    override fun isSilence(): Boolean {
        return true
    }
}
