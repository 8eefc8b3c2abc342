/*
 * Builds a horizontal row of round colour swatches as radio buttons inside one RadioGroup. An init
 * overload fills colors from strings or colour resources and rebuilds the row. Each button reports
 * taps through colorPickerClickListener and, when checked, records its index for getSelectedColor.
 * init must run before selectItem, since radioGroup is only assigned there.
 */
package com.ixsazo.ggzj.ui.mine.message.richtext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children

/**
 * 颜色选择器
 */
class ColorPickerBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Swatch size and margin are raw pixels, as LayoutParams takes them.
     */
    private val viewWidth = 100
    private val viewHeight = 100
    private val margin = 20

    var colorPickerClickListener: ColorPickerClickListener? = null

    private val colors = arrayListOf<Int>()

    /**
     * -1 means nothing has been checked yet; getSelectedColor then returns null.
     */
    private var selectedColorIndex: Int = -1

    private lateinit var radioGroup: RadioGroup

    /**
     * Read as each button is built, so it must be set before init to tint the radio circles.
     */
    var radioCircleColor: String = "#FFFFFF"

    interface ColorPickerClickListener {
        fun onClick(selectedColor: Int)
    }

    fun init(vararg colorStr: String) {
        colors.clear()
        colorStr.forEach {
            colors.add(Color.parseColor(it))
        }
        init()
    }

    fun init(vararg colorResId: Int) {
        colors.clear()
        colorResId.forEach {
            colors.add(ContextCompat.getColor(context, it))
        }
        init()
    }

    /**
     * Clears the previous group first, so calling init again replaces the row instead of appending
     * to it.
     */
    private fun init() {
        this.removeAllViews()
        radioGroup = addRadioGroup()
        colors.forEachIndexed { index, _ ->
            radioGroup.addView(getRadioButton(index))
        }
    }

    /**
     * 选中颜色 index
     */
    fun selectItem(itemIndex: Int) {
        if (itemIndex in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.children.elementAt(itemIndex)
            radioGroup.check(radioButton.id)
        }
    }


    /**
     * 选中某个颜色
     */
    fun selectItemByColor(color: Int) {
        // Every matching colour is checked in turn, so with duplicates the last match stays
        // selected; no match leaves the selection unchanged.
        colors.forEachIndexed { index, i ->
            if (i == color) {
                selectItem(index)
            }
        }
    }


    private fun addRadioGroup(): RadioGroup {
        val radioGroup = RadioGroup(context)
        radioGroup.orientation = HORIZONTAL
        this.addView(radioGroup)
        return radioGroup
    }

    private fun getRadioButton(colorIndex: Int): RadioButton {
        val colorInt = colors[colorIndex]
        val radioButton = RadioButton(context)
        val params = LayoutParams(
            viewWidth, viewHeight
        )
        params.setMargins(margin, margin, margin, margin)
        radioButton.background = getCircleBg(colorInt)
        radioButton.layoutParams = params
        // buttonTintList exists only from Lollipop, so older devices keep the default circle
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            radioButton.buttonTintList = ColorStateList.valueOf(Color.parseColor(radioCircleColor))
        }

        // The listener gets the colour itself, not its index, and fires on every tap, even on a
        // button already checked.
        radioButton.setOnClickListener {
            colorPickerClickListener?.onClick(colorInt)
        }

        // Checking through selectItem also lands here, so it updates selectedColorIndex without
        // calling the click listener.
        radioButton.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                selectedColorIndex = colorIndex
            }
        }
        return radioButton
    }

    /**
     * 获取选中的颜色
     */
    fun getSelectedColor(): Int? {
        return if (selectedColorIndex in 0 until colors.size) {
            colors[selectedColorIndex]
        } else {
            null
        }
    }

    private fun getCircleBg(colorInt: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        gradientDrawable.setColor(colorInt)
        return gradientDrawable
    }


}
