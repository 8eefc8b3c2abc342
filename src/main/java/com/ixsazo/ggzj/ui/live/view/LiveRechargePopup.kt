/*
 * Bottom popup that lets the user pick one coin package from a three-column grid and go on to
 * recharge. The selection is kept as the isSelect flag on the LiveCoinInfo objects themselves. The
 * adapter sets that flag on a tap, and the confirm button reads it back from the adapter's data.
 * onCreate clears every flag before handing the list to the adapter, so each showing starts with
 * nothing selected. A confirmed choice opens RechargeCoinActivity with the chosen item and closes
 * the popup.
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
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.live.LiveCoinInfo
import com.ixsazo.ggzj.ui.main.live.RechargeCoinActivity

class LiveRechargePopup(
    context: Context,
    var list: List<LiveCoinInfo>
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_recharge
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter

        val myCoinText: TextView = findViewById(R.id.myCoinText)
        val selectInfoText: TextView = findViewById(R.id.selectInfoText)
        // The user's balance is read from the first package only. With an empty list the text
        // keeps its layout default.
        if (list.isNotEmpty()) {
            myCoinText.text =
                list[0].myCoin.toString()
        }

        findViewById<TextView>(R.id.confirmText).setOnClickListener {
            ToastUtils.showShort("确认充值")
            // The adapter keeps at most one item selected, so the first flagged item is the whole
            // choice. With nothing flagged, the user is prompted instead.
            val selectInfo = adapter.data.firstOrNull { it.isSelect }
            if (selectInfo == null) {
                ToastUtils.showShort("请选择充值金额")
            } else {
                RechargeCoinActivity.startActivity(context, selectInfo)
                dismiss()
            }
        }
        // The items belong to the caller and may still be flagged from an earlier showing, so the
        // flags are reset before display.
        list.forEach {
            it.isSelect = false
        }
        adapter.setNewData(list)
    }

    private inner class MyAdapter(data: List<LiveCoinInfo>?) :
        BaseQuickAdapter<LiveCoinInfo, BaseViewHolder>(R.layout.adapter_coin_recharge_item, data) {

        override fun convert(helper: BaseViewHolder, item: LiveCoinInfo) {
            // A null coin count is shown as 0.
            helper.setText(
                R.id.coinText,
                (item.coin ?: 0).toString()
            )
            helper.setText(R.id.priceText, "${item.money}元")

            val itemLayout: View = helper.getView(R.id.itemLayout)
            // The background is chosen on every bind so that recycled views do not keep the
            // highlight of another item.
            if (item.isSelect) {
                itemLayout.setBackgroundResource(R.drawable.bg_coin_recharge_selected)
            } else {
                itemLayout.setBackgroundResource(R.mipmap.bg_live_icon)
            }

            // The summary text is refreshed on every tap, but the flags change only when a
            // different item is tapped. For example, tapping the second of three items clears all
            // three flags, sets the second and redraws the grid.
            itemLayout.setOnClickListener {
                // findViewById here resolves on the enclosing popup, not on the item view.
                val selectInfoText: TextView = findViewById(R.id.selectInfoText)
                selectInfoText.text = "已选择：${item.coin} 广告币 ${item.money} 元"

                if (!item.isSelect) {
                    data.forEach {
                        it.isSelect = false
                    }
                    item.isSelect = true
                    notifyDataSetChanged()
                }
            }
        }
    }
}
