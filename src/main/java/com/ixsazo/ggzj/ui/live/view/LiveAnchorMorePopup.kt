/*
 * Bottom menu of anchor actions in which each text item runs its own callback property and then
 * closes the popup, while the close image only closes it. The callbacks default to empty lambdas,
 * so the host assigns only the ones it needs. Each listener reads its property at click time, so
 * an assignment made after onCreate still takes effect.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.ggzj.R

class LiveAnchorMorePopup(context: Context) : BottomPopupView(context) {

    var switchCameraBlock: () -> Unit = {}
    var switchFlashBlock: () -> Unit = {}
    var noticeBlock: () -> Unit = {}
    var hotBlock: () -> Unit = {}
    var redPacketBlock: () -> Unit = {}
    var shareBlock: () -> Unit = {}
    var beautyBlock: () -> Unit = {}

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }

        // Every item calls its block first and dismisses afterwards. The listeners are wired once,
        // in onCreate.
        findViewById<TextView>(R.id.beautyText).setOnClickListener {
            beautyBlock()
            dismiss()
        }

        findViewById<TextView>(R.id.noticeText).setOnClickListener {
            noticeBlock()
            dismiss()
        }

        findViewById<TextView>(R.id.shareText).setOnClickListener {
            shareBlock()
            dismiss()
        }

        findViewById<TextView>(R.id.switchCameraText).setOnClickListener {
            switchCameraBlock()
            dismiss()
        }

        findViewById<TextView>(R.id.hotText).setOnClickListener {
            hotBlock()
            dismiss()
        }

        findViewById<TextView>(R.id.switchFlashText).setOnClickListener {
            switchFlashBlock()
            dismiss()
        }

        findViewById<TextView>(R.id.redPacketText).setOnClickListener {
            redPacketBlock()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_live_anchor_more
}
