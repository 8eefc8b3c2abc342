/*
 * Full-screen popup that shows the lottery layout, with its close image wired to dismiss the
 * popup.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixsazo.ggzj.R

//抽奖
class LiveLotteryPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * The layout is inflated into the full-screen container, so the views read in onCreate must
     * exist in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_lottery
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.lotteryText).setOnClickListener {
            //点击抽奖

        }
    }
}
