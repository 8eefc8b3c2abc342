package com.ixsazo.ggzj.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * des  只需要关心afterTextChanged的TextWatcher
 */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
