/*
 * Shows a centered dialog that collects notice text and hands it to the publishNotice callback.
 * The caller assigns that callback before showing the dialog, and the default does nothing.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R

class AnchorNoticePopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_anchor_notice
    }
    public var publishNotice: (String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        val contentEdit = findViewById<EditText>(R.id.contentEdit)
        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.publishText).setOnClickListener {
            val content = contentEdit.text.toString().trim()
            // The input is trimmed first, so whitespace-only text counts as empty, and the dialog
            // stays open after the toast.
            if(content.isEmpty()) {
                ToastUtils.showShort("请输入内容")
                return@setOnClickListener
            }
            // The callback runs before dismiss, while the dialog is still showing.
            publishNotice(content)
            dismiss()
        }

    }
}
