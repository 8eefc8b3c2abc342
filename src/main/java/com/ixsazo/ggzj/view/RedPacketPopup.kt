/*
 * Shows a full-screen red packet popup that fills its layout with the name, message and circular
 * avatar when created. Tapping the close image dismisses it, and tapping the container calls
 * openAction.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R

class RedPacketPopup(
    context: Context,
    var name: String,
    var content: String,
    var avatar: String,
    var openAction: () -> Unit = {}
) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val nameText: TextView = findViewById(R.id.nameText)
        val contentText: TextView = findViewById(R.id.contentText)
        val imageView: ImageView = findViewById(R.id.imageView)
        // The default avatar resource is passed along with the avatar URL to the circular image
        // load.
        GlideHelper.loadCircleImage(
            context, imageView,
            avatar, R.mipmap.ic_default_avatar
        )
        nameText.text = name
        contentText.text = content

        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.container).setOnClickListener {
            // The popup is not dismissed here, so openAction decides what happens next, and it
            // runs again on every tap.
            openAction()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet
    }

}
