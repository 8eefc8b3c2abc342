/*
 * Shows a centred popup where the user picks one priced option from a four-column grid and then
 * pays in coins or is sent to recharge. onCreate shows the balance from the first entry's
 * totalCoin, clears every isSelect flag and binds the list. Tapping an option makes it the only
 * selection, shows its coin price and sets the bottom button to pay or recharge by comparing
 * totalCoin with coin. The bottom button then calls payBlock or rechargeBlock and dismisses. The
 * selection lives in the isSelect flags of the LiveHotInfo objects shared with the caller.
 */
package com.ixsazo.ggzj.ui.live.view

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.live.LiveHotInfo

class LiveHotPopup(context: Context, var list: List<LiveHotInfo>) : CenterPopupView(context) {

    var payBlock: (hot: LiveHotInfo) -> Unit = {}

    /**
     * Called instead of payBlock when the selected option costs more than totalCoin.
     */
    var rechargeBlock: () -> Unit = {}

    /**
     * These are kept as fields so the adapter's click handlers can update them. They are assigned
     * in onCreate before any row binds.
     */
    private var payCoinsText: TextView? = null
    private var toPayText: TextView? = null

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        val myCoinsText = findViewById<TextView>(R.id.myCoinsText)
        // The balance comes from list[0], so the list must not be empty.
        myCoinsText.text = "${list[0].totalCoin}"

        payCoinsText = findViewById(R.id.payCoinsText)
        toPayText = findViewById(R.id.payText)

        recyclerView.layoutManager = GridLayoutManager(context, 4)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter

        // Clears selections left over from an earlier showing, because the flags live on the
        // caller's objects.
        for (liveHotInfo in list) {
            liveHotInfo.isSelect = false
        }
        adapter.setNewData(list)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_live_hot

    private inner class MyAdapter(datas: List<LiveHotInfo>?) :
        BaseQuickAdapter<LiveHotInfo, BaseViewHolder>(R.layout.adapter_live_hot, datas) {
        override fun convert(helper: BaseViewHolder, item: LiveHotInfo) {
            val titleText = helper.getView<TextView>(R.id.titleText)
            titleText.text = item.label
            if (item.isSelect) {
                titleText.setBackgroundResource(R.drawable.bg_main_color_border_round)
                titleText.setTextColor(Color.parseColor("#E1251B"))
            } else {
                titleText.setBackgroundResource(R.drawable.bg_round_rectangle_grey_border)
                titleText.setTextColor(Color.parseColor("#999999"))
            }

            titleText.setOnClickListener {
                // Clearing every flag first keeps at most one option selected.
                // notifyDataSetChanged then redraws the old and new highlights.
                for (liveHotInfo in data) {
                    liveHotInfo.isSelect = false
                }
                item.isSelect = true
                payCoinsText?.text = "${item.coin}"
                notifyDataSetChanged()
                // A null coin counts as 0. For example, totalCoin 50 with coin 80 shows recharge,
                // and with coin 30 shows pay.
                if (item.totalCoin >= (item.coin ?: 0)) {
                    toPayText?.text = "支付"
                } else {
                    toPayText?.text = "充值"
                }
            }

            // Each bind sets this listener again, but it looks up the selected entry in data
            // rather than using item, so the row bound last does not change the result.
            toPayText?.setOnClickListener {
                val liveHotInfo = data.firstOrNull {
                    it.isSelect
                }
                if (liveHotInfo == null) {
                    // Shown when nothing is selected, which is the state right after onCreate.
                    ToastUtils.showShort("请选择时长")
                } else {
                    if (liveHotInfo.totalCoin >= (liveHotInfo.coin ?: 0)) {
                        payBlock(liveHotInfo)
                        dismiss()
                    } else {
                        rechargeBlock()
                        dismiss()
                    }
                }
            }
        }
    }
}
