/*
 * Adapter for the left category column that keeps one checked title at a time. setChecked moves
 * the check mark and redraws the list, convert styles the checked row as white on the main colour
 * and the other rows as grey on white, and checkPosition reports the checked index.
 */
package com.ixsazo.ggzj.ui.category

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.category.CategoryTitleInfo

class CategoryLeftAdapter(data: List<CategoryTitleInfo>?) :
    BaseQuickAdapter<CategoryTitleInfo, BaseViewHolder>(R.layout.adapter_category_left, data) {
    override fun convert(helper: BaseViewHolder, item: CategoryTitleInfo) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.title
        if (item.isChecked) {
            tvTitle.setTextColor(Color.WHITE)
            tvTitle.setBackgroundResource(R.drawable.bg_main_color_btn)
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_grey_999999))
            tvTitle.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Does nothing if the position is already checked; otherwise it clears the first checked item,
     * checks this one and redraws every row. The position must be within the range of data.
     */
    fun setChecked(position: Int) {
        if (!data[position].isChecked) {
            data.firstOrNull { it.isChecked }?.isChecked = false
            data[position].isChecked = true
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the last checked index, or 0 when nothing is checked, so "nothing checked" and
     * "first row checked" both give 0.
     */
    val checkPosition: Int get() {
        var result = 0
        data.forEachIndexed { index, categoryTitleInfo ->
            if (categoryTitleInfo.isChecked) {
                result = index
            }
        }
        return result
    }
}
