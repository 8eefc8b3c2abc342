/*
 * Shows messages as a vertical list with dividers between rows. Each row shows an optional first
 * image with a play badge, the title, the nickname, the date part of createTime and an avatar.
 * setData replaces the adapter's list, and tapping a row opens the detail screen for that
 * message's id.
 */
package com.ixsazo.ggzj.ui.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.ui.mine.message.MessageDetailActivity

class HomeMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * lateinit is safe to read in the click listener and setData because init assigns it before
     * either can run.
     */
    private lateinit var adapter: MyAdapter

    init {
        View.inflate(context, R.layout.view_home_message, this)
        setBackgroundColor(Color.parseColor("#FFEADD"))

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(
            com.zaaach.citypicker.adapter.decoration.DividerItemDecoration(context)
        )
        adapter = MyAdapter(null)
        recyclerView.adapter = adapter

        // The position indexes the adapter's current data, which only setData replaces.
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position]
            MessageDetailActivity.startActivity(context, info.id?: "")
        }

    }

    fun setData(list: List<GgzjMessageInfo>) {
        adapter.setNewData(list)
    }


    private class MyAdapter(data: MutableList<GgzjMessageInfo>?) :
        BaseQuickAdapter<GgzjMessageInfo, BaseViewHolder>(R.layout.adapter_home_message, data) {

        override fun convert(helper: BaseViewHolder, item: GgzjMessageInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val playImg = helper.getView<ImageView>(R.id.playImage)
            val imageLayout = helper.getView<RelativeLayout>(R.id.imageLayout)
            var imageUrls = item.imageUrls ?: ""

            // Rows are recycled, so both views are reset on every bind. Without this, a row hidden
            // for a message with no image would stay hidden when it is reused for a message that
            // has one.
            imageLayout.visibility = View.VISIBLE
            playImg.visibility = View.GONE
            if (imageUrls.isEmpty()) {
                imageLayout.visibility = View.GONE
            } else if (imageUrls.contains(",")) {
                GlideHelper.loadImage(mContext, imageView, imageUrls.split(",")[0])
                // A mediaType of "1" shows the play overlay over the thumbnail, in both the
                // single-URL and multi-URL cases.
                if (item.mediaType == "1") playImg.visibility = View.VISIBLE
            } else {
                if (item.mediaType == "1") playImg.visibility = View.VISIBLE
                GlideHelper.loadImage(mContext, imageView, imageUrls)
            }

            helper.setText(R.id.titleText, item.title)
            helper.setText(R.id.nameText, item.nickname)

            // When createTime holds both a space and a colon, only the part before the first space
            // is kept. For example, "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". Any other value,
            // including null, is shown as it is.
            helper.setText(R.id.timeText,
                if (item.createTime?.contains(" ") == true && item.createTime?.contains(":") == true)
                    item.createTime?.split(" ")?.get(0) else item.createTime
                )

            val avatarImage = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext, avatarImage, item.avatar)
        }
    }
}
