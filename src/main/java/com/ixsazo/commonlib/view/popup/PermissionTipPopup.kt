/*
 * Centered dialog with agree and disagree views. Each view closes the dialog and then runs its own
 * callback, and both callbacks default to doing nothing.
 */
package com.ixsazo.commonlib.view.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.R

class PermissionTipPopup(context: Context) : CenterPopupView(context) {
    var agreeCallback: () -> Unit = {}
    var disagreeCallback: () -> Unit = {}
    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_tip
    }

    override fun onCreate() {
        super.onCreate()
        // The callbacks are read at click time, so they can be assigned any time before the user
        // taps.
        findViewById<View>(R.id.disagreeText).setOnClickListener {
            dismiss()
            disagreeCallback.invoke()
        }
        findViewById<View>(R.id.agreeText).setOnClickListener {
            dismiss()
            agreeCallback.invoke()
        }
    }
}
