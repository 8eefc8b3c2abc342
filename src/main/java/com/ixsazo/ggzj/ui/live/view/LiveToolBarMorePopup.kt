/*
 * Bottom popup of live-room tool-bar actions. Share and camera switch forward to the caller's
 * blocks, and each action closes the popup.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.ggzj.R

class LiveToolBarMorePopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_live_tool_bar_more
    var shareBlock: () -> Unit = {}
    var switchBlock: () -> Unit = {}
    /**
     * Read only once, in onCreate, so it must be set before the popup is first created; later
     * changes do not show or hide the item.
     */
    var mIsBeingLinkMic = false
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeImage).setOnClickListener { dismiss() }
        // Camera switching is only offered while a link-mic session is active
        if (!mIsBeingLinkMic)
            findViewById<TextView>(R.id.switchCameraText).visibility = View.GONE
        // The listener is attached even when the item is hidden, but a view set to GONE receives
        // no clicks.
        findViewById<TextView>(R.id.switchCameraText).setOnClickListener {
            switchBlock()
            dismiss()
        }
        findViewById<TextView>(R.id.reportText).setOnClickListener {

            dismiss()
        }
        findViewById<TextView>(R.id.shareText).setOnClickListener {
            shareBlock()
            dismiss()
        }
    }
}
