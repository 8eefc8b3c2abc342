/*
 * A centered popup lets the user pick one message push type from a three-column grid, and also a
 * payment method when the chosen type costs money. On submit it passes the chosen type's id and a
 * payment code to the result callback, then closes. The selection is kept in the isSelect flag of
 * each list item. The adapter reads that flag to highlight cells, and the submit handler reads it
 * to find the choice. A callback set with setResultCallback before submit receives the result.
 */
package com.ixsazo.ggzj.ui.mine.message.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.message.MessagePushTypeInfo

/**
 * The isSelect flags of the items in pushTypeList are changed in place by this popup, so callers
 * holding the same objects see the last selection.
 */
class MessagePushPopup(context:Context,var pushTypeList:List<MessagePushTypeInfo>):CenterPopupView(context){
    override fun getImplLayoutId() = R.layout.popup_message_push
    /**
     * Defaults to a no-op, so submitting without a registered callback still dismisses without
     * error.
     */
    var resultCallback: ((id: Int, payWay: String) -> Unit) = { _, _ -> }

    /**
     * The property already generates a JVM setter setResultCallback(Function2), so this function
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("onResult")
    fun setResultCallback(block: (id: Int, payWay: String) -> Unit) {
        resultCallback = block
    }

    override fun onCreate() {
        super.onCreate()
        val weiXinRB = findViewById<RadioButton>(R.id.weiXinRB)
        val aliRB = findViewById<RadioButton>(R.id.aliRB)
        val walletRB = findViewById<RadioButton>(R.id.walletRB)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context,3)
        val adapter = MyAdapter(null)
        recyclerView.adapter = adapter
        adapter.setNewData(pushTypeList)

        // The payment section starts hidden because no type is selected yet.
        findViewById<View>(R.id.payLayout).visibility = GONE
        // Selection is single-choice: every flag is cleared, the tapped item is set, and
        // notifyDataSetChanged rebinds all cells so the old highlight disappears. An amount of 0.0
        // hides the payment section; any other amount shows it.
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.data[position] as MessagePushTypeInfo
            adapter.data.forEach {
                it.isSelect = false
            }
            info.isSelect = true
            adapter.notifyDataSetChanged()
            if(info.amount == 0.0){
                findViewById<View>(R.id.payLayout).visibility = GONE
            }else{
                findViewById<View>(R.id.payLayout).visibility = VISIBLE

            }
        }
        findViewById<Button>(R.id.submitButton).setOnClickListener {
            // If several radio buttons are checked, the later checks win (wallet over WeChat over
            // Alipay); an empty string means none is checked.
            var payType = ""
            if(aliRB.isChecked){
                payType = "zfb"
            }
            if(weiXinRB.isChecked){
                payType = "wx"
            }
            if(walletRB.isChecked){
                payType = "ggzj"
            }
            val info = adapter.data.firstOrNull { it.isSelect }
            if(info == null){
                ToastUtils.showShort("请选择推送类型")
                return@setOnClickListener
            }
            // Free types skip the payment check, so the callback can receive an empty payType.
            if(info.amount != 0.0){
                if(payType == ""){
                    ToastUtils.showShort("请选择支付方式")
                    return@setOnClickListener
                }
            }
            // A null id is reported as 0.
            resultCallback.invoke(info.id ?: 0,payType)
            dismiss()
        }
    }
    private inner class  MyAdapter(data: MutableList<MessagePushTypeInfo>?) : BaseQuickAdapter<MessagePushTypeInfo, BaseViewHolder>(R.layout.adaper_message_push_type_item,data) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: MessagePushTypeInfo) {
            val view = helper.getView<TextView>(R.id.contentText)
            // An item with amount 5.0 renders as its name followed by "(￥5.0)".
            view.text = "${item.name}(￥${item.amount})"
            if(item.isSelect){
                view.setBackgroundResource(R.drawable.bg_interest_select)
                view.setTextColor(Color.parseColor("#FFF6434A"))
            }else{
                view.setBackgroundResource(R.drawable.bg_round_rectangle_grey)
                view.setTextColor(Color.parseColor("#FF333333"))
            }
        }
    }
}
