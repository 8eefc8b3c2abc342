/*
 * Holds at most one loading dialog in a shared field. show dismisses any earlier dialog before it
 * builds a new one, and dismiss clears the field. The dialog keeps a reference to the context it
 * was built with until dismiss runs.
 */
package com.ixsazo.commonlib.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * des  全局loading对话框，同一时间只显示一个
 */
object MLoadingDialog {
    private var dialog: Dialog? = null

    fun show(context: Context?, message: String) {
        // A finishing or destroyed Activity cannot host a new window, so showing is skipped.
        // Because this return comes before dismiss, any dialog already on screen stays up.
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) return
        dismiss()
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.parseColor("#CC000000"))
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = message
                setTextColor(Color.WHITE)
            })
        }
        dialog = Dialog(context).apply {
            setContentView(layout)
            // The dialog is not cancelable, so back presses and outside touches leave it up; only
            // dismiss removes it.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                try {
                    it.dismiss()
                } catch (e: IllegalArgumentException) {
                    // 所在的Activity已销毁
                }
            }
        }
        // The field is cleared even when the dialog was not showing or dismissing it threw, so the
        // next show starts fresh.
        dialog = null
    }
}
