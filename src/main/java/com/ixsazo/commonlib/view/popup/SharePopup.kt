/*
 * Bottom sheet with two share views, each running its own callback, which defaults to a no-op.
 * Neither tap dismisses the popup, so callers close it themselves if needed.
 */
package com.ixsazo.commonlib.view.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.R

class SharePopup(context: Context) : BottomPopupView(context) {
    var weiXinBlock: () -> Unit = {}
    var weiXinCircleBlock: () -> Unit = {}


    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_share
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_share_wechat).setOnClickListener { weiXinBlock.invoke() }
        findViewById<View>(R.id.tv_share_circle).setOnClickListener { weiXinCircleBlock.invoke() }
    }
}
