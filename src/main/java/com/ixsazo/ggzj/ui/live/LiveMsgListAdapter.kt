/*
 * Binds each chat entity to the row's single TextView and picks its styling by the entity's type
 * field. Every branch uses the sender color resource for the first or only segment.
 */
package com.ixsazo.ggzj.ui.live

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.ui.live.xiaozhibo.common.msg.TCChatEntity
import com.ixsazo.ggzj.utils.SpanUtils

class LiveMsgListAdapter(data: MutableList<TCChatEntity>?) :
    BaseQuickAdapter<TCChatEntity, BaseViewHolder>(R.layout.adapter_live_msg_item, data) {

    override fun convert(helper: BaseViewHolder, item: TCChatEntity) {
        val view = helper.getView<TextView>(R.id.contentText)
        // Type 4 shows only the content and colors the whole TextView rather than using spans.
        if (item.type == 4) {
            view.setTextColor(mContext.resources.getColor(R.color.colorSenderDefault))
            view.text = item.content
        } else if (item.type == 1) {
            // Type 1 shows the content plus a space, then a fixed suffix in white at 0xCC alpha.
            view.text = SpanUtils().append(item.content + " ")
                .setForegroundColor(mContext.resources.getColor(R.color.colorSenderDefault))
                .append("进入直播间")
                .setForegroundColor(Color.parseColor("#CCFFFFFF")).create()
        } else {
            // Every other type shows the sender name, a full-width colon, then the content in
            // white.
            view.text = SpanUtils().append(item.senderName + "：")
                .setForegroundColor(mContext.resources.getColor(R.color.colorSenderDefault))
                .append(item.content)
                .setForegroundColor(Color.WHITE).create()

        }
    }
}
