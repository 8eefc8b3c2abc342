/*
 * Shows a first-level spec name above a collapsible list of LimitTimeSecondSpecView rows, with one
 * row for each EditSpecInfo given to setData. Tapping the name switches the row container between
 * GONE and VISIBLE. checkData asks each row in order and stops at the first row that fails, so the
 * group passes only when every row has a non-blank price.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.databinding.ViewLimitTimeSpecBinding

class LimitTimeFirstSpecView : FrameLayout {

    /**
     * The binding is inflated with attachToRoot false, so its root joins the view only through the
     * addView in the constructor; property initializers run before the constructor body, so
     * binding already exists there.
     */
    private val binding: ViewLimitTimeSpecBinding =
        ViewLimitTimeSpecBinding.inflate(LayoutInflater.from(context), this, false)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)

        // a non-null tag marks the list as collapsed
        binding.firstLevelText.setOnClickListener {
            // The first tap finds a null tag, so it hides the rows; the second tap shows them
            // again.
            if (binding.firstLevelText.tag == null) {
                binding.containerLayout.visibility = View.GONE
                binding.firstLevelText.tag = ""
            } else {
                binding.containerLayout.visibility = View.VISIBLE
                binding.firstLevelText.tag = null
            }
        }
    }

    /**
     * Rows are appended to any rows already in the container, so calling this twice shows both
     * sets; an empty list shows only the name.
     */
    fun setData(specName: String, secondSpecList: List<EditSpecInfo>) {
        binding.firstLevelText.setText(specName)
        secondSpecList.forEach { info ->
            val view = LimitTimeSecondSpecView(context)
            view.setData(info)
            binding.containerLayout.addView(view)
        }
    }

    fun getData() {}

    fun checkData(): Boolean {
        // With no rows the loop does nothing and the result is true.
        for (index in 0 until binding.containerLayout.childCount) {
            // The cast expects every child of the container to be a row that setData added.
            val childAt = binding.containerLayout.getChildAt(index) as LimitTimeSecondSpecView
            if (!childAt.checkData()) {
                return false
            }
        }
        return true
    }

}
