/*
 * Bottom popup with two navigation entries and a cancel entry; the owner sets baiduBlock and
 * gaodeBlock before showing it, and each entry runs its block and then closes the popup.
 */
package com.ixsazo.ggzj.ui.home.find

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.ggzj.R

@SuppressLint("ViewConstructor")
class NaviPopup(context: Context) : BottomPopupView(context) {


    /**
     * Defaults to a no-op, so an entry whose block was never set just closes the popup.
     */
    var baiduBlock: () -> Unit = {}

    var gaodeBlock: () -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.baiduText).setOnClickListener {
            baiduBlock.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.gaodeText).setOnClickListener {
            gaodeBlock.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_navi
    }
}
