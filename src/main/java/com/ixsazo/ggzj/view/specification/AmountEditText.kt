package com.ixsazo.ggzj.view.specification

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 金额输入框：只能输入数字和小数点，最多两位小数
 */
class AmountEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // ".5" becomes "0.5"; digits past the second decimal are dropped.
                if (s.startsWith(".")) {
                    s.insert(0, "0")
                    return
                }
                val dot = s.indexOf('.')
                if (dot >= 0 && s.length - dot - 1 > 2) {
                    s.delete(dot + 3, s.length)
                }
            }
        })
    }
}
