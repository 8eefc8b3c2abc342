/*
 * Shows a bottom sheet that lists live-stream goods. Each row shows an image, a name, a sort
 * number, a price and an action button. The button's label and callback depend on whether the
 * viewer is the anchor and whether the item is being explained. onCreate builds the RecyclerView
 * with an empty view and fills it from list, and tapping a row opens the goods detail screen.
 * Action buttons pass the row's item to explainBlock or cancelExplainBlock and then dismiss the
 * popup, so callers assign those blocks before showing it.
 */
package com.ixsazo.ggzj.ui.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.ui.common.GoodsDetailActivity
import com.ixsazo.ggzj.utils.setPrice
import com.ixsazo.ggzj.view.RVEmptyView

@SuppressLint("ViewConstructor")
class LiveGoodListPopup(
    context: Context,
    var list: List<LiveGoodInfo>,
    var isAnchor: Boolean
) : BottomPopupView(context) {

    /**
     * Used by the anchor to start explaining an item, and also by a non-anchor viewer to request
     * one, so the caller tells the two apart through isAnchor.
     */
    var explainBlock: (goods: LiveGoodInfo) -> Unit = {}

    /**
     * Reached only from the anchor's button on an item whose isExplain is 1.
     */
    var cancelExplainBlock: (goods: LiveGoodInfo) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeImage).setOnClickListener { dismiss() }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = MyAdapter(null)
        adapter.setOnItemClickListener { _, _, _ ->

        }
        val emptyView = RVEmptyView(context)
        emptyView.setEmptyText("暂无商品")
        adapter.setEmptyView(emptyView)
        recyclerView.adapter = adapter

        // list is read once here, so assigning a new list after onCreate does not change the rows.
        adapter.setNewData(list)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // A null id is passed on as an empty string rather than skipping the navigation.
            GoodsDetailActivity.startActivity(context, item.id ?: "")
        }
    }

    override fun getPopupHeight(): Int {
        // The sheet takes four fifths of the screen height: a 2000 px screen gives 2000 * 4 / 5 =
        // 1600 px. Multiplying before dividing keeps the integer result exact.
        return resources.displayMetrics.heightPixels * 4 / 5
    }

    override fun getImplLayoutId(): Int = R.layout.popup_live_good_list

    private inner class MyAdapter(datas: List<LiveGoodInfo>?) :
        BaseQuickAdapter<LiveGoodInfo, BaseViewHolder>(R.layout.adapter_live_good_item, datas) {
        /**
         * Views are recycled, so every bind resets visibility, text, colours and listeners to
         * avoid carrying over the previous item's state.
         */
        override fun convert(helper: BaseViewHolder, item: LiveGoodInfo) {
            val imgView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imgView, item.imageUrl)
            helper.setText(R.id.nameText, item.name)
            // A missing sort value is shown as 1.
            helper.setText(R.id.sortText, (item.sort ?: 1).toString())

            val priceText = helper.getView<TextView>(R.id.priceText)
            priceText.setPrice(item.surfacePrice.toString(), 14, 18)

            val stateText = helper.getView<TextView>(R.id.stateText)
            // Only an isExplain of exactly 1 shows the badge. Any other value, null included,
            // hides it.
            if (item.isExplain == 1) {
                stateText.visibility = View.VISIBLE
            } else {
                stateText.visibility = View.GONE
            }

            val explainText = helper.getView<TextView>(R.id.explainText)
            // There are three button states: anchor with the item explaining (cancel), anchor with
            // the item not explaining (explain), and viewer (request explanation).
            if (isAnchor) {
                if (item.isExplain == 1) {
                    explainText.text = "取消讲解"
                    explainText.setBackgroundResource(R.drawable.bg_round_rectangle_grey_border)
                    explainText.setTextColor(Color.parseColor("#666666"))
                    explainText.setOnClickListener {
                        cancelExplainBlock(item)
                        dismiss()
                    }
                } else {
                    explainText.text = "讲解"
                    explainText.setBackgroundResource(R.drawable.bg_main_color_round)
                    explainText.setTextColor(Color.WHITE)
                    explainText.setOnClickListener {
                        explainBlock(item)
                        dismiss()
                    }
                }
            } else {
                explainText.text = "求讲解"
                explainText.setBackgroundResource(R.drawable.bg_main_color_border_round)
                explainText.setTextColor(Color.parseColor("#FFE1251B"))
                explainText.setOnClickListener {
                    explainBlock(item)
                    dismiss()
                }
            }
        }
    }
}
