/*
 * Shows a first-level spec name with a collapsible list of SelfSupportSecondSpecView rows under
 * it. Tapping the name toggles the list. setData builds one row per second-level spec, and
 * updateItem passes a spec id to every row so that only the matching row redraws itself.
 */
package com.ixsazo.ggzj.ui.mine.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.databinding.ViewSelfSupportSpecBinding
import com.ixsazo.ggzj.utils.SpanUtils

class SelfSupportSpecView constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var binding: ViewSelfSupportSpecBinding
    init {
        binding = ViewSelfSupportSpecBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // tag 为空表示二级规格处于展开状态
        binding.firstSpecNameText.setOnClickListener {
            // A null tag means the list is shown, so this hides it and marks the tag as non-null.
            // The next tap reverses both.
            if (binding.firstSpecNameText.tag == null) {
                binding.containerLayout.visibility = View.GONE
                binding.firstSpecNameText.tag = ""
            } else {
                binding.containerLayout.visibility = View.VISIBLE
                binding.firstSpecNameText.tag = null
            }
        }
    }

    fun setData(specName: String, secondSpecList: List<EditSpecInfo>) {
        binding.firstSpecNameText.text = SpanUtils().append("一级规格：")
            .setBold()
            .append(specName)
            .create()
        // Existing rows are not removed first, so each call appends another full set of rows.
        secondSpecList.forEach {
            val itemView = SelfSupportSecondSpecView(context)
            itemView.setData(it)
            binding.containerLayout.addView(itemView)
        }
    }

    // 选中二级规格显示进行刷新
    fun updateItem(specId: String) {
        for (index in 0 until binding.containerLayout.childCount) {
            // The cast requires every child to be a SelfSupportSecondSpecView. A child of any
            // other type would throw ClassCastException here.
            val itemView = binding.containerLayout.getChildAt(index) as SelfSupportSecondSpecView
            itemView.update(specId)
        }
    }
}
