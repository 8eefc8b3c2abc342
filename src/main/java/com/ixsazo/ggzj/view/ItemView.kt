package com.ixsazo.ggzj.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsazo.ggzj.R

/**
 * des  设置项：左边标题，右边内容
 */
class ItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val titleText = TextView(context)
    private val contentText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        contentText.gravity = Gravity.END
        addView(contentText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val a = context.obtainStyledAttributes(attrs, R.styleable.ItemView)
        titleText.text = a.getString(R.styleable.ItemView_title)
        a.recycle()
    }

    fun setTitle(title: CharSequence?) {
        titleText.text = title
    }

    fun setContent(content: CharSequence?) {
        contentText.text = content
    }

    fun getContent(): String = contentText.text.toString()
}
