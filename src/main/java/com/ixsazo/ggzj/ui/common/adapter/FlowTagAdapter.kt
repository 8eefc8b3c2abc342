/*
 * Shows tags with single selection: the checked tag has white text on the main-color background,
 * and the others are grey on the evaluate-header background. Tapping an unchecked tag unchecks all
 * tags, checks it, redraws the list and reports its type through itemClickAction.
 */
package com.ixsazo.ggzj.ui.common.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.TagTextItem

class FlowTagAdapter(data: MutableList<TagTextItem>?) : BaseQuickAdapter<TagTextItem, BaseViewHolder>(R.layout.layout_tag_text, data) {
    var itemClickAction:(Int)->Unit = {}
    
    override fun convert(helper: BaseViewHolder, item: TagTextItem) {
        val textView = helper.getView<TextView>(R.id.tagText)
        textView.text = item.text

        if (item.checked) {
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(R.drawable.bg_main_color_btn)
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_grey_666666))
            textView.setBackgroundResource(R.drawable.bg_evaluate_header)
        }

        textView.setOnClickListener {
            // Tapping the tag that is already checked does nothing, so the callback fires only on
            // a change; with A checked, tapping B clears A, checks B and passes B's type.
            if (!item.checked){
                data.forEach { it.checked = false }
                item.checked = true
                // The whole list is redrawn because the previously checked row changes too.
                notifyDataSetChanged()
                itemClickAction(item.type)
            }
        }
    }

}
