package com.ixsazo.ggzj.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.ixsazo.commonlib.base.BaseApplication

/**
 * des  拼接富文本：append追加一段文字，其后的setXxx作用于刚追加的这一段，最后create
 */
class SpanUtils {
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        start = builder.length
        builder.append(text)
        return this
    }

    /**
     * 追加一张图片，align取值同DynamicDrawableSpan（0底部、1基线、2居中）；资源不存在时不追加
     */
    fun appendImage(resourceId: Int, align: Int): SpanUtils {
        start = builder.length
        val drawable = try {
            ContextCompat.getDrawable(BaseApplication.getApplication(), resourceId)
        } catch (e: Exception) {
            null
        } ?: return this
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        builder.append(" ")
        setSpan(ImageSpan(drawable, align))
        return this
    }

    fun setFontSize(size: Int, isDp: Boolean): SpanUtils = setSpan(AbsoluteSizeSpan(size, isDp))

    fun setBold(): SpanUtils = setSpan(StyleSpan(Typeface.BOLD))

    fun setForegroundColor(color: Int): SpanUtils = setSpan(ForegroundColorSpan(color))

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils = setSpan(clickSpan)

    fun create(): SpannableStringBuilder = builder

    private fun setSpan(span: Any): SpanUtils {
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
