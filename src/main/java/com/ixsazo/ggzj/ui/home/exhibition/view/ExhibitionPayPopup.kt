/*
 * Shows a centered chooser for the payment method with three radio buttons, the WeChat one checked
 * at start. Pressing submit reports the choice as a short key through resultBlock and then closes
 * the popup.
 */
package com.ixsazo.ggzj.ui.home.exhibition.view

import android.content.Context
import android.widget.Button
import android.widget.RadioButton
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.ggzj.R

class ExhibitionPayPopup(context: Context) : CenterPopupView(context) {

    /**
     * Defaults to a no-op, so submitting before a callback is set only dismisses the popup.
     */
    var resultBlock = { keyString: String -> }

    /**
     * The JVM name onResult keeps this method from clashing with the setter generated for the
     * resultBlock property, which has the same signature.
     */
    @JvmName("onResult")
    fun setResultBlock(block: (String) -> Unit) {
        resultBlock = block
    }

    override fun onCreate() {
        super.onCreate()

        val weiXinRB = findViewById<RadioButton>(R.id.weiXinRB)
        val aliRB = findViewById<RadioButton>(R.id.aliRB)
        val walletRB = findViewById<RadioButton>(R.id.walletRB)

        weiXinRB.isChecked = true

        findViewById<Button>(R.id.submitButton).setOnClickListener {
            // Keys are checked in order: wx first, then zfb. ggzj is sent whenever neither of
            // those two is checked.
            if (weiXinRB.isChecked) {
                resultBlock("wx")
            } else if (aliRB.isChecked) {
                resultBlock("zfb")
            } else {
                resultBlock("ggzj")
            }
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exhibition_pay
    }

}
