/*
 * A single-line text view that scrolls its text without end. The marquee only runs while the view
 * is selected, so continueRoll and stopRoll just switch the selection on and off.
 */
package com.ixsazo.commonlib.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * des  单行滚动的文字（跑马灯）
 */
class MarqueeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without limit.
        marqueeRepeatLimit = -1
    }

    fun setContent(content: String) {
        text = content
    }

    /**
     * 多条内容依次连在一起滚动
     */
    fun setContent(contents: List<String>) {
        // Entries are separated by eight spaces; an empty list leaves the text empty.
        text = contents.joinToString("        ")
    }

    /**
     * 开始（继续）滚动
     */
    fun continueRoll() {
        isSelected = true
    }

    /**
     * 停止滚动
     */
    fun stopRoll() {
        isSelected = false
    }
}
