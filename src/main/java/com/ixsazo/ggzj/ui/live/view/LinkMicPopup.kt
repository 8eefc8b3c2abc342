/*
 * Bottom popup with a confirm area and a cancel text, and either tap closes the popup.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.ggzj.R

class LinkMicPopup(context: Context) : BottomPopupView(context) {

    var confirmBlock: () -> Unit = {}

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.confirmLayout).setOnClickListener {
            // Runs the callback before dismissing, so an unset block does nothing but close the
            // popup.
            confirmBlock()
            dismiss()
        }

        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_link_mic
}
