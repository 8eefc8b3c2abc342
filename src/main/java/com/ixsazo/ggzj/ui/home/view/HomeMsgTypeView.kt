/*
 * Shows message category names in a horizontal list next to a "more" image, built with view
 * binding. The adapter starts empty, and setData replaces its list. Tapping a name opens
 * MessageActivity with that category's id. Tapping the more image opens MessageActivity with no
 * id.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.message.TypeInfo
import com.ixsazo.ggzj.databinding.ViewHomeMsgTypeBinding
import com.ixsazo.ggzj.ui.mine.message.MessageActivity

class HomeMsgTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewHomeMsgTypeBinding

    private var adapter: MyAdapter? = null

    init {
        // Inflates with attachToRoot set to false, so the root must be added to this frame by
        // hand. Without the addView call below, nothing would be displayed.
        binding =
            ViewHomeMsgTypeBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        adapter?.setOnItemClickListener { _, _, position ->
            val info = adapter!!.data[position]
            MessageActivity.startActivity(context, info.id ?: "")
        }


        binding.moreImage.setOnClickListener {
            // This call uses the overload without an id, unlike the item click, which passes one.
            MessageActivity.startActivity(context)
        }
    }

    fun setData(list: List<TypeInfo>){
        adapter?.setNewData(list)
    }


    private class MyAdapter(data: MutableList<TypeInfo>?)
        : BaseQuickAdapter<TypeInfo, BaseViewHolder>(R.layout.adaper_message_type_text, data) {

        override fun convert(helper: BaseViewHolder, item: TypeInfo) {
            // Only the name is bound. The description and image are not shown in this list.
            helper.setText(R.id.titleText, item.name)
        }
    }
}
