/*
 * A bottom sheet that offers two choices. The live option opens PublishGgzjLiveActivity and then
 * fires the toLiveClick callback. The short-video option opens PublishShortVideoActivity. Either
 * choice then dismisses the sheet.
 */
package com.ixsazo.ggzj.ui.main.live.publish

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.ggzj.R

class LiveShortVideoPopup(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_live)
                .setOnClickListener {
                    PublishGgzjLiveActivity.startActivity(context)
                    // This runs only for the live choice, after the activity launch has been
                    // requested and before the sheet closes.
                    toLiveClick()
                    dismiss()
                }
        findViewById<View>(R.id.tv_short_video)
                .setOnClickListener {
                    PublishShortVideoActivity.startActivity(context)
                    dismiss()
                }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_live_short_video
    }

    /**
     * The default is an empty lambda, so the live handler can call it unconditionally when no
     * owner has assigned one.
     */
    var toLiveClick: () -> Unit = {}
}
