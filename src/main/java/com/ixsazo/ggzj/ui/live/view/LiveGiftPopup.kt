/*
 * Shows a bottom sheet with a four-column grid of gifts. Tapping a cell makes it the only selected
 * gift and redraws the grid, so only that cell shows its send button. The send button passes its
 * gift to sendGiftBlock, and the recharge text calls rechargeBlock. Each then closes the popup.
 * The coin balance is read once from TCAudienceActivity when the popup is created, so it does not
 * refresh while the popup is open.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.live.LiveGiftInfo
import com.ixsazo.ggzj.ui.live.xiaozhibo.main.ui.TCAudienceActivity

class LiveGiftPopup(context: Context, var list: List<LiveGiftInfo>) : BottomPopupView(context) {

    /**
     * Called with the gift whose send button was tapped, just before the popup dismisses; the
     * default does nothing.
     */
    var sendGiftBlock: (LiveGiftInfo) -> Unit = {}
    var rechargeBlock: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_gift
    }

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(list)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Clears the flag on every gift so that at most one stays selected. The flags live on
            // the caller's LiveGiftInfo objects, so the choice remains on them after dismissal.
            adapter.data.map {
                it.isSelected = false
            }
            item.isSelected = true
            // A full refresh is needed because both the previously selected cell and the newly
            // selected one change.
            adapter.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.rechargeText).setOnClickListener {
            rechargeBlock()
            dismiss()
        }

        val myCoinText = findViewById<TextView>(R.id.myCoinText)
        myCoinText.text = TCAudienceActivity.myCoinBalance.toString()
    }

    inner class MyAdapter(data: MutableList<LiveGiftInfo>?) : BaseQuickAdapter<LiveGiftInfo, BaseViewHolder>(R.layout.adapter_live_gift, data) {
        override fun convert(helper: BaseViewHolder, item: LiveGiftInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.imageUrl)

            helper.setText(R.id.titleText, item.name)
            helper.setText(R.id.coinText, item.coin.toString())

            val sendText = helper.getView<TextView>(R.id.sendText)
            val contentLayout = helper.getView<View>(R.id.contentLayout)
            // Cells are recycled, so both branches set the send button, the title and the
            // background, so that no stale state from a previous gift is left showing.
            if (item.isSelected) {
                sendText.visibility = View.VISIBLE
                helper.setGone(R.id.titleText, false)
                contentLayout.setBackgroundResource(R.drawable.bg_live_gift)
            } else {
                sendText.visibility = View.GONE
                helper.setGone(R.id.titleText, true)
                contentLayout.background = null
            }

            // Set again on every bind so the listener captures the gift currently shown in this
            // cell.
            sendText.setOnClickListener {
                sendGiftBlock(item)
                dismiss()
            }
        }
    }
}
