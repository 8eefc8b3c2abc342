/*
 * Shows a centered popup from popup_accurate_user_see that spans the full screen width and has
 * click listeners on its cancel and pay text views.
 */
package com.ixsazo.ggzj.ui.home.exhibition.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.ggzj.R

class AccurateUserSeePopup(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.cancelText).setOnClickListener {
        }
        findViewById<TextView>(R.id.payText).setOnClickListener {

        }
    }

    /**
     * The maximum width and the requested width both return the screen width, so this centered
     * dialog reaches both edges.
     */
    override fun getMaxWidth(): Int {
        return DisplayUtil.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return DisplayUtil.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_accurate_user_see
    }

}
