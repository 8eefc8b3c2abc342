/*
 * Shows a bottom sheet that lists the gifts received for one group, with a sender count and a coin
 * total above the list. onCreate wires the close button and an empty-state list, shows zeroed
 * totals, then requests the first page of up to 200 records. The response callback refills the
 * adapter and both totals. The popup is two thirds of the screen tall, and the private adapter
 * renders each record row.
 */
package com.ixsazo.ggzj.ui.live.view

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import android.content.Context
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.AnchorGiftInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.view.RVEmptyView

//主播礼物记录
class AnchorGiftRecordPopup(var groupId: String, context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_anchor_gift_record
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeImage).setOnClickListener {dismiss()}
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MyAdapter(null)
        val emptyView = RVEmptyView(context)
        emptyView.setEmptyText("暂无礼物记录")
        // The empty view shows until data arrives, and stays if the returned list is empty.
        adapter.setEmptyView(emptyView)
        recyclerView.adapter = adapter

        val countText = findViewById<TextView>(R.id.countText)
        val coinText = findViewById<TextView>(R.id.coinText)
        // The totals start at zero so the header is not blank while the request is pending.
        countText.text = SpanUtils().append("打赏人数 ")
            .append(" 0")
            .setForegroundColor(Color.parseColor("#333333")).setBold().create()
        coinText.text = SpanUtils().append("本场总计广告币 ")
            .append(" 0")
            .setForegroundColor(Color.parseColor("#333333")).setBold().create()



        // The request asks for page 1 with size 200, and no further pages are requested, so at
        // most 200 records appear.
        LiveModel.getAnchorGiftList(groupId, 1, 200,
            object : JsonCallback<ResponseData<PageInfo<AnchorGiftInfo>>>(
                object :
                    TypeToken<ResponseData<PageInfo<AnchorGiftInfo>>>() {}) {
                override fun onFinish() {
                }
                override fun onStart() {
                }
                override fun onSuccess(data: ResponseData<PageInfo<AnchorGiftInfo>>) {
                    // View updates are skipped if the popup was closed before the response
                    // arrived.
                    if (isDismiss){
                        return
                    }
                    if (data.isSuccess){
                        if (data.result != null){
                            adapter.setNewData(data.result!!.list)
                            // The sender count comes from the server's total field, not from the
                            // list size.
                            countText.text = SpanUtils().append("打赏人数 ")
                                .append(" "+data.result!!.total)
                                .setForegroundColor(Color.parseColor("#333333")).setBold().create()
                            // The coin total sums only the records in the returned list and counts
                            // a null coin as 0, e.g. coins 10, null and 5 give 15.
                            coinText.text = SpanUtils().append("本场总计广告币 ")
                                .append(" " + data.result!!.list.sumOf { it.coin ?: 0 })
                                .setForegroundColor(Color.parseColor("#333333")).setBold().create()

                        }
                    } else {
                        // A non-success response shows its error message and leaves the zero
                        // placeholders in place.
                        ToastUtils.showShort(data.errmsg)
                    }
                }

                override fun onError(errcode: Int, errmsg: String) {
                    ToastUtils.showShort(errmsg)
                }
            })
    }

    override fun getPopupHeight(): Int {
        // Multiplying before dividing keeps integer precision, e.g. 2400 px gives 4800 / 3 = 1600.
        return resources.displayMetrics.heightPixels * 2 / 3
    }


    private class MyAdapter(data: MutableList<AnchorGiftInfo>?) :
        BaseQuickAdapter<AnchorGiftInfo, BaseViewHolder>(R.layout.adapter_anchor_gift_record,data){

        override fun convert(helper: BaseViewHolder, item: AnchorGiftInfo) {
            GlideHelper.loadImage(mContext,helper.getView(R.id.avatarImage),item.avatar)
            GlideHelper.loadImage(mContext,helper.getView(R.id.giftImage),item.imageUrl)
            // The nickname and creation time share one text, with null values shown as empty, and
            // every row shows a count of x1.
            helper.setText(R.id.nameText, SpanUtils().append(item.nickname?:"")
                .append(item.createTime?:"")
                .setForegroundColor(Color.parseColor("#999999")).setFontSize(10,true).create())
            helper.setText(R.id.countText,"x1")
        }
    }
}
