/*
 * Frame view that holds a list of chosen goods, each row with a button that removes it. addData
 * merges new goods by id and skips any id already present. Each change writes the item count to an
 * optional TextView registered through attachCountTextView. The chosen ids are read back through
 * selectedGoodIds.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.databinding.ViewLiveSelectGoodBinding
import com.ixsazo.ggzj.view.RVEmptyView

/**
 * 选择商品View
 */
class LiveSelectGoodView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var binding: ViewLiveSelectGoodBinding

    private lateinit var adapter: MyAdapter

    var searchBlock: (String) -> Unit = {
    }

    init {
        // The layout is inflated without attaching and then added explicitly as this frame's only
        // child.
        binding = ViewLiveSelectGoodBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = MyAdapter(null)
        binding.recyclerView.adapter = adapter

        // The empty view appears whenever the adapter has no data, including after the last item
        // is removed.
        adapter.emptyView = RVEmptyView(context).apply {
            setEmptyText("暂无添加商品")
        }
    }

    /**
     * Each item is checked against the adapter's current data, so duplicates inside the incoming
     * list are dropped too. For example, with A and B held, adding [B, C, C] appends only C and
     * the count becomes 3. Items with a null id match each other.
     */
    fun addData(list: List<LiveGoodInfo>) {
        list.forEach { item ->
            //如果已经存在的商品就不再添加
            val find = adapter.data.firstOrNull {
                it.id == item.id
            }
            if (find == null) {
                adapter.addData(item)
            }
        }
        // The count is skipped until a TextView is attached.
        countTextView?.text = adapter.data.size.toString()
    }

    private inner class MyAdapter(data: List<LiveGoodInfo>?) :
        BaseQuickAdapter<LiveGoodInfo, BaseViewHolder>(
            R.layout.adapter_live_select_good,
            data
        ) {

        override fun convert(helper: BaseViewHolder, item: LiveGoodInfo) {
            val imageView: ImageView = helper.getView(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.imageUrl)
            helper.setText(R.id.nameText, item.name)
            val priceText: TextView = helper.getView(R.id.priceText)
            priceText.text = "￥${item.surfacePrice}"
            // The position is read when the click happens, not when the row is bound, so it stays
            // correct after earlier rows are removed.
            helper.getView<TextView>(R.id.addText).setOnClickListener {
                adapter.data.remove(item)
                countTextView?.text = adapter.data.size.toString()
                adapter.notifyItemRemoved(helper.adapterPosition)
            }
        }
    }

    /**
     * Stays null until attachCountTextView is called, and count updates are dropped until then.
     */
    private var countTextView: TextView? = null

    /**
     * 绑定商品数量显示TextView
     */
    fun attachCountTextView(textView: TextView) {
        countTextView = textView
    }

    /**
     * Null ids are returned as empty strings, so the list has one entry per held item.
     */
    val selectedGoodIds: List<String> get() {
        return adapter.data.map {
            it.id ?: ""
        }
    }
}
