/*
 * Full-screen XPopup that shows the free-receive red-packet layout returned by getImplLayoutId.
 * Once that layout exists in onCreate, tapping its close image dismisses the popup.
 */
package com.ixsazo.ggzj.ui.mine.redpacket.view

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixsazo.ggzj.R

class ShopRedPacketPopup(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_shop_red_packet_free_receive
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
    }
}
