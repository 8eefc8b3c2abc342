/*
 * Image view that can round its corners by handing a radius to the banner library's
 * ViewStyleSetter.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zhpan.bannerview.provider.ViewStyleSetter

/**
 * 给banner图添加圆角
 */
class CornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    fun setRoundCorner(radius: Int) {
        // Below Lollipop the call does nothing, and the corners stay square.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ViewStyleSetter(this).setRoundRect(radius)
        }
    }

}
