/*
 * Bottom popup with three text options. Show and hide each run their stored callback and then
 * dismiss, while cancel only dismisses. Both callbacks start as empty lambdas, so an unset choice
 * just closes the popup.
 */
package com.ixsazo.ggzj.ui.main.live

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.ggzj.R

class LiveLocationPopup(context: Context):BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_location
    }

    // 不展示当前位置回调
    var hideLocationBlock = {}

    // 展示当前位置回调
    var showLocationBlock = {}

    /**
     * The var already generates a JVM setter with this name and signature, so the JvmName rename
     * keeps the two from clashing.
     */
    @JvmName("onShowLocation")
    fun setShowLocationBlock(block: () -> Unit) {
        showLocationBlock = block
    }

    @JvmName("onHideLocation")
    fun setHideLocationBlock(block: () -> Unit) {
        hideLocationBlock = block
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.showText).setOnClickListener {
            showLocationBlock.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.hideText).setOnClickListener {
            hideLocationBlock.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }
    }
}
