/*
 * Opens and closes the soft keyboard for an EditText through the InputMethodManager taken from the
 * given context. Opening asks the manager to show input for that view. Closing hides whatever
 * keyboard belongs to the EditText's window token.
 */
package com.ixsazo.ggzj.ui.mine.message.richtext

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘的打开与关闭
 */
object KeyBoardUtils {

    fun openKeyboard(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    fun closeKeyboard(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
