/*
 * Full-screen popup that shows the given name with a fixed suffix and the avatar loaded as a
 * circle, with a default avatar as the placeholder; the close image dismisses it.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R

class OverdueRedPacketPopup(context: Context,var name: String,var avatar: String):FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_overdue_red_packet
    }

    override fun onCreate() {
        super.onCreate()
        // name and avatar are read only here, so changing them after onCreate does not update the
        // popup.
        findViewById<TextView>(R.id.nameText).text = "$name 的红包"
        GlideHelper.loadCircleImage(context,findViewById<ImageView>(R.id.imageView),avatar,R.mipmap.ic_default_avatar)
        findViewById<ImageView>(R.id.closeImage).setOnClickListener { dismiss() }
    }

}
