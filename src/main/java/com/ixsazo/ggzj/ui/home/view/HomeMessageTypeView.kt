/*
 * Shows message categories in a horizontal list on a fixed background colour. The adapter starts
 * with no items, and setData replaces its list. Each item shows a background image from imageUrl,
 * falling back to a bundled drawable, along with the category name and description. Tapping an
 * item opens MessageActivity for that category's id.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.message.TypeInfo
import com.ixsazo.ggzj.ui.mine.message.MessageActivity

class HomeMessageTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Nullable, but it is set in init before the click listener can fire, so the listener's !!
     * finds it present.
     */
    private var adapter: MyAdapter? =null

    init {
        val view = View.inflate(context, R.layout.view_home_message_type, this)
        setBackgroundColor(Color.parseColor("#FFEADD"))

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            val info = adapter!!.data[position]
            MessageActivity.startActivity(context, info.id ?: "")
        }
    }

    fun setData(list: List<TypeInfo>){
        // Replaces the whole list. Nothing happens if the adapter were ever null.
        adapter?.setNewData(list)
    }


    private class MyAdapter(data: MutableList<TypeInfo>?)
        : BaseQuickAdapter<TypeInfo, BaseViewHolder>(R.layout.adapter_message_type_item, data) {

        override fun convert(helper: BaseViewHolder, item: TypeInfo) {
            val backImage = helper.getView<ImageView>(R.id.bgImage)

            var imageUrl = item.imageUrl ?: ""
            // A null or empty URL uses the bundled drawable directly and skips Glide. Otherwise
            // the same drawable is the placeholder and the error image, so a failed load still
            // shows it.
            if (imageUrl.isEmpty()) backImage.setImageResource(R.mipmap.bg_home_message_type)
            else {
                val requestOptions = RequestOptions()
                    .placeholder(R.mipmap.bg_home_message_type)
                    .error(R.mipmap.bg_home_message_type)
                Glide.with(mContext).load(imageUrl).apply(requestOptions).into(backImage)
            }

            helper.setText(R.id.titleText, item.name)
            helper.setText(R.id.descText, item.description)
        }
    }
}
