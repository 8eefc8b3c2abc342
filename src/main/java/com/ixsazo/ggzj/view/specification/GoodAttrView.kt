/*
 * Shows one attribute group as a name plus a flowing list of tags, where at most one tag can be
 * selected. setData2 fills the name and the adapter's list. A tap clears every item's isChecked
 * flag, toggles the tapped one and redraws. getChecked reads the flag back. The isChecked flags on
 * the SpecInfo items are the only selection state, and the click handler, TagAdapter.convert and
 * getChecked all share it.
 */
package com.ixsazo.ggzj.view.specification

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.SpecInfo
import com.ixsazo.ggzj.databinding.ViewGoodAttrBinding
import com.ixsazo.ggzj.presenter.good.AttrInfo
import com.ixsazo.ggzj.utils.getDp

class GoodAttrView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var binding: ViewGoodAttrBinding
    /**
     * Assigned in initView during init, so setData2 and getChecked can use it once construction
     * finishes.
     */
    private lateinit var adapter: TagAdapter

    /**
     * Defaults to a no-op and fires only when a tag becomes checked, never on deselection.
     */
    var onItemChecked: ((SpecInfo) -> Unit) = {};

    init {
        binding = ViewGoodAttrBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        initView()
    }

    private fun initView() {
        binding.attrRV.let {
            it.layoutManager = FlowLayoutManager()
            binding.attrRV.addItemDecoration(SpaceItemDecoration(getDp(5f)))
            // Starts empty; items arrive through setData2.
            adapter = TagAdapter(null)
            it.adapter = adapter
            adapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                    val item = this.adapter.getItem(position)!!
                    // Read before the clearing loop, which also resets this item. Tapping an
                    // already checked tag gives selected = true, then false after the toggle, so
                    // nothing stays checked and no callback runs.
                    val selected = item.isChecked

                    // single selection: clear all, then toggle the clicked tag
                    this.adapter.data.forEach { spec -> spec.isChecked = false }

                    item.isChecked = !selected
                    if (item.isChecked) {
                        onItemChecked(item)
                    }
                    // Redraws the whole list, because the tag that was checked before may sit at
                    // any position.
                    this.adapter.notifyDataSetChanged()
                }
        }
    }

    fun setData2(attrInfo: AttrInfo) {
        binding.attrNameText.text = attrInfo.name
        adapter.setNewData(attrInfo.list)
    }

    fun getChecked(): SpecInfo? {
        // Returns null when no tag is checked or the list is empty.
        return adapter.data.firstOrNull { it.isChecked };
    }

    class TagAdapter(data: MutableList<SpecInfo>?) :
        BaseQuickAdapter<SpecInfo, BaseViewHolder>(R.layout.layout_specification_tag, data) {
        override fun convert(helper: BaseViewHolder, item: SpecInfo) {

            val tagText = helper.getView<TextView>(R.id.tagText)

            tagText.text = item.name

            // The checked style uses white text on the selected background; unchecked tags use
            // grey text on the unselected background.
            if (item.isChecked) {
                tagText.setTextColor(Color.WHITE)
                tagText.setBackgroundResource(R.drawable.bg_specification_tag_selected)
            } else {
                tagText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_grey_666666
                    )
                )
                tagText.setBackgroundResource(R.drawable.bg_specification_tag_unselected)
            }
        }

    }

}
