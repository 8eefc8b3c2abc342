/*
 * Bottom popup that hosts a CartSpecificationView handed over through setContentView before the
 * popup is shown. It dismisses itself when that view confirms or when the close icon is tapped.
 */
package com.ixsazo.ggzj.ui.cart.view

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.ggzj.R

class CartSpecificationPopup(context: Context) : BottomPopupView(context) {

    var contentView: CartSpecificationView? = null

    /**
     * JvmName avoids a JVM signature clash with the setter generated for the contentView property.
     */
    @JvmName("contentView")
    fun setContentView(view: CartSpecificationView) {
        contentView = view
    }

    override fun onCreate() {
        super.onCreate()
        if (contentView != null) {
            findViewById<LinearLayout>(R.id.container).addView(contentView)
        }
        contentView?.setConfirmBlock {
            dismiss()
        }
        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_specification
    }

    /**
     * Caps the height at four fifths of the screen, e.g. a 2000 px tall screen gives 1600.
     */
    override fun getMaxHeight(): Int {
        return resources.displayMetrics.heightPixels * 4 / 5
    }
}
