/*
 * Shows a bottom popup that hosts a view supplied by the caller in its container, with a close
 * button. contentView must be assigned before onCreate runs, or the container stays empty.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.ggzj.R

/**
 * 直播间美颜弹窗
 */
class LiveBeautyPopup(context: Context) : BottomPopupView(context) {
    var contentView: View? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_beauty
    }


    override fun onCreate() {
        super.onCreate()
        if (contentView != null) {
            try {
                // A view can have only one parent, so its old parent is cleared before re-adding.
                // If any exception occurs, it is swallowed and the container is left without the
                // content.
                contentView!!.parent?.apply {
                    (this as ViewGroup).removeAllViews()
                }
                findViewById<FrameLayout>(R.id.container).addView(contentView)
            } catch (e: Exception) {

            }
        }
        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
    }


}
