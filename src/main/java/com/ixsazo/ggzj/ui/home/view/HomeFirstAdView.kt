/*
 * Shows a count line plus a horizontal row of avatar images. setData builds the count with the
 * number in bold and tinted, followed by fixed text. It keeps at most six avatars and hides the
 * count when it is zero.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.databinding.ViewHomeFirstAdBinding
import com.ixsazo.ggzj.utils.SpanUtils

class HomeFirstAdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false, so the init block must add the root itself; without
     * addView the view would stay empty.
     */
    private val binding = ViewHomeFirstAdBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setData(readNum: Int, avatarList: List<String>) {
        binding.viewsCountText.text = SpanUtils()
                .append("$readNum").setBold().setForegroundColor(Color.parseColor("#C9F6434A"))
                .append("人正在浏览")
                .create()

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Copies only indices 0 to 5: a nine-URL list yields six avatars, a three-URL list yields
        // three, and an empty list leaves the row empty.
        val newList = ArrayList<String>()
        avatarList.forEachIndexed { index, s ->
            if (index < 6) {
                newList.add(s)
            }
        }
        binding.recyclerView.adapter = MyAdapter(newList)

        // INVISIBLE, not GONE, keeps the text's space, so the avatar row does not shift when the
        // count is zero.
        if (readNum == 0) {
            binding.viewsCountText.visibility = INVISIBLE
        } else {
            binding.viewsCountText.visibility = VISIBLE
        }
    }

    private class MyAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_firsrt_ad_avatar, data) {
        override fun convert(helper: BaseViewHolder, item: String) {

            val avatarImage = helper.getView<ImageView>(R.id.avatarImage)
            // Each row loads one avatar URL into its image through the shared Glide helper.
            GlideHelper.loadImage(mContext,avatarImage,item)

        }

    }
}
