/*
 * A titled text field inflated from a layout and configured from XML attributes: title, hint,
 * initial text, text color, editability and divider visibility. It returns its text as a string or
 * a number and exposes the underlying EditText so callers can attach text watchers.
 */
package com.ixsazo.ggzj.view.specification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewSpecificationInputBinding

class SpecificationInputView constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {
    private val binding: ViewSpecificationInputBinding

    init {
        binding = ViewSpecificationInputBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // The typed array is read once here and recycled at the end of init, after every attribute
        // has been read.
        val obtainStyledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.SpecificationInputView)

        val title = obtainStyledAttributes.getString(R.styleable.SpecificationInputView_title)
        val hint = obtainStyledAttributes.getString(R.styleable.SpecificationInputView_specificationHint) ?: "请输入"
        val content = obtainStyledAttributes.getString(R.styleable.SpecificationInputView_specificationContent) ?: ""
        // Falls back to the app's mainColor when no textColor attribute is given.
        val textColor = obtainStyledAttributes.getColor(R.styleable.SpecificationInputView_textColor, ContextCompat.getColor(context, R.color.mainColor))
        val isEdit = obtainStyledAttributes.getBoolean(R.styleable.SpecificationInputView_isEdit, true)
        val lineIsVisible = obtainStyledAttributes.getBoolean(R.styleable.SpecificationInputView_lineIsVisible, true)

        binding.titleText.text = title
        binding.contentEdit.hint = hint
        binding.contentEdit.setTextColor(textColor)
        binding.contentEdit.setText(content)

        if (!lineIsVisible) {
            // INVISIBLE keeps the divider's space in the layout, unlike GONE.
            binding.bottomLine.visibility = View.INVISIBLE
        }

        // A read-only field is disabled and unfocusable, and its hint is cleared so an empty field
        // shows nothing.
        if (!isEdit) {
            binding.contentEdit.isEnabled = false
            binding.contentEdit.isFocusable = false
            binding.contentEdit.hint = ""
        }

        obtainStyledAttributes.recycle()
    }

    fun getContent(): String {
        return binding.contentEdit.text.toString()
    }

    fun setContent(content: String) {
        binding.contentEdit.setText(content)
    }

    /**
     * Returns 0.0 for empty or non-numeric text, so "3.5" gives 3.5 and "" gives 0.0; callers
     * cannot tell a blank field from a typed zero.
     */
    fun getNumber(): Double {
        var result = 0.0
        try {
            result = getContent().toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getContentEdit(): EditText {
        return binding.contentEdit
    }
}
