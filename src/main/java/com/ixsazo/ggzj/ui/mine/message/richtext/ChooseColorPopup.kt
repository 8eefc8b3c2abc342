/*
 * A centred popup of six fixed colours that reports the tapped one as a "#RRGGBB" string and then
 * closes. The caller registers the callback with onSelectColor; until then the no-op default only
 * lets the popup close.
 */
package com.ixsazo.ggzj.ui.mine.message.richtext

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.ggzj.R

class ChooseColorPopup(context: Context ) : CenterPopupView(context) {

    var selectColorBlock: (String) -> Unit = {}

    /**
     * The rename avoids a JVM signature clash with the setter generated for the selectColorBlock
     * property.
     */
    @JvmName("onSelectColor")
    fun setSelectColorBlock(block: (String) -> Unit) {
        selectColorBlock = block
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_color
    }

    override fun onCreate() {
        super.onCreate()

        val colors: Array<String> = arrayOf("#000000", "#ff0000", "#FF8E61", "#4e72b8", "#9b95c9", "#45b97c")
        val colorPickerBar: ColorPickerBar = findViewById<ColorPickerBar>(R.id.colorPickerBar)
        colorPickerBar.init(*colors)
        colorPickerBar.selectItem(0)
        colorPickerBar.colorPickerClickListener = object : ColorPickerBar.ColorPickerClickListener {
            override fun onClick(selectedColor: Int) {
                // Masking drops the alpha byte: parsed "#ff0000" is 0xFFFF0000, masked to 0xFF0000
                // and formatted as "#FF0000", always six uppercase hex digits.
                val color = String.format("#%06X", 0xFFFFFF and selectedColor);
                selectColorBlock(color)
                dismiss()
            }

        }
    }
}
