/*
 * A centred popup for entering or editing a first-level spec name, prefilled from the constructor
 * value. Save runs checkData first; blank input shows a toast and keeps the popup open, otherwise
 * the trimmed text goes to resultCallback and the popup closes.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R

class AddFirstSpecPopup(context: Context, private val firstLevel: String?): CenterPopupView(context) {

    private lateinit var firstLevelEdit: EditText

    var resultCallback: (String) -> Unit = {}

    /**
     * The property resultCallback already generates a JVM setter with this signature, so the
     * rename avoids a clash; Java callers use onResult.
     */
    @JvmName("onResult")
    fun setResultCallback(block: (String) -> Unit) {
        resultCallback = block
    }

    override fun onCreate() {
        super.onCreate()

        firstLevelEdit = findViewById(R.id.firstLevelEdit)
        // A null firstLevel opens with an empty field.
        firstLevelEdit.setText(firstLevel?: "")
        findViewById<TextView>(R.id.cancelText).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.saveText).setOnClickListener {
            if (checkData()) {
                val firstLevel = firstLevelEdit.text.toString()
                // checkData has already rejected blank text, so the callback never receives an
                // empty string.
                resultCallback(firstLevel.trim())
                dismiss()
            }
        }
    }

    private fun checkData(): Boolean {
        val name = firstLevelEdit.text.toString()
        // Whitespace-only input counts as empty, e.g. "   " is rejected.
        if (name.trim().isEmpty()) {
            ToastUtils.showShort("请输入一级规格名称")
            return false
        }
        return true
    }

    /**
     * Both width overrides return the screen width, so the popup spans the full screen.
     */
    override fun getMaxWidth(): Int {
        return DisplayUtil.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return DisplayUtil.getScreenWidth()
    }

    override fun getImplLayoutId(): Int =
        R.layout.popup_add_first_spec

}
