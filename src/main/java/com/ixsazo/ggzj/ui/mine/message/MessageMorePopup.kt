/*
 * Shows message channels as a bottom popup with a four-column grid: a "my" section of selected
 * channels and a section of all the other channels. setData flattens wrapper into dataList, with a
 * header row before each section. ChannelAdapter renders and edits that list in place. A tap
 * outside edit mode hands the channel to itemClickBlock and dismisses the popup. In edit mode,
 * taps move channels between the sections, and ItemDragCallback reorders them. onDismiss then
 * sends the new ordered selection if it differs from wrapper.choiceIds.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.DisplayUtil
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.event.ChannelRefreshEvent
import com.ixsazo.ggzj.data.message.ChannelBean
import com.ixsazo.ggzj.data.message.MessageChannelWrapper
import com.ixsazo.ggzj.data.message.MessageTypeInfo
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.ui.mine.message.view.ItemDragCallback
import com.ixsazo.ggzj.utils.getDp
import com.ixsazo.ggzj.utils.itemdecoration.GridSpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import java.net.URLDecoder
import java.util.Collections

class MessageMorePopup(context: Context, var wrapper: MessageChannelWrapper) :
    BottomPopupView(context) {


    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted. One value is shared
     * by every listener in the popup, so a fast tap on any row or header is dropped.
     */
    private var mLastClickTime: Long = 0


    /**
     * Called with the tapped selected channel, outside edit mode, just before the popup dismisses.
     * The default does nothing.
     */
    var itemClickBlock: (MessageTypeInfo) -> Unit = {}

    /**
     * The close button only dismisses. The selection is still saved, because every dismissal
     * passes through onDismiss.
     */
    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dismiss()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)



        setData(recyclerView)
    }

    /**
     * Order is: "my" header at index 0, selected channels, the other header, then unselected
     * channels. The isEdit flag of index 0 serves as the popup-wide edit mode. isMySelf is true
     * only for selected channels, so headers never count as selected.
     */
    private val dataList = mutableListOf<ChannelBean>()

    /**
     * mySelfList follows the order of choiceIds and skips ids not found in infoTypes. allList
     * keeps infoTypes order. Example: infoTypes [A,B,C] and choiceIds [C,X,A] give "my" [C,A] and
     * other [B].
     */
    private fun setData(recyclerView: RecyclerView) {
        val allItems = wrapper.infoTypes ?: listOf()
        val myItems = wrapper.choiceIds ?: listOf()

        val mySelfList = mutableListOf<MessageTypeInfo>()
        val allList = mutableListOf<MessageTypeInfo>()

        myItems.forEach { str ->
            val find = allItems.find { it.id == str }
            find?.let {
                mySelfList.add(it)
            }
        }
        allItems.forEach { item ->
            if (myItems.none { str ->
                    str == item.id
                }) {
                allList.add(item)
            }
        }

        // Headers have span 4, so each fills a whole grid row. Channels have span 1, four per row.
        dataList.add(ChannelBean("", "", 4, R.layout.adapter_message_my_title, false))
        dataList.addAll(mySelfList.map {
            ChannelBean(
                it.id ?: "",
                it.name ?: "",
                1,
                R.layout.adapter_message_channel_item,
                true
            )
        })
        dataList.add(ChannelBean("", "", 4, R.layout.adapter_message_title, false))
        dataList.addAll(allList.map {
            ChannelBean(
                it.id ?: "",
                it.name ?: "",
                1,
                R.layout.adapter_message_channel_all_item,
                false
            )
        })

        val gridLayoutManager = GridLayoutManager(context, 4)
        // Span is read from dataList at bind time, so moved items keep the right width.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return dataList[position].spanSize
            }
        }



        recyclerView.layoutManager = gridLayoutManager
        val spaceItemDecoration = GridSpaceItemDecoration(10f.getDp(), true)
        spaceItemDecoration.setEndFromSize(0)
        recyclerView.addItemDecoration(
            spaceItemDecoration
        )
        val defaultItemAnimator = DefaultItemAnimator()
        defaultItemAnimator.moveDuration = 300
        // Moves animate over 300 ms, while removals happen at once.
        defaultItemAnimator.removeDuration = 0

        recyclerView.itemAnimator = defaultItemAnimator

        val channelAdapter = ChannelAdapter(dataList, recyclerView)
        recyclerView.adapter = channelAdapter

        val dragCallback = ItemDragCallback(channelAdapter, 2)
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)


    }

    inner class ChannelAdapter(
        var dataList: MutableList<ChannelBean>,
        var recyclerView: RecyclerView
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var fixSize: Int = 0

        override fun getItemCount(): Int {
            return dataList.size

        }

        /**
         * The layout resource doubles as the view type, so onCreateViewHolder inflates viewType
         * directly. A channel whose layoutId changes gets a new holder type on its next rebind.
         */
        override fun getItemViewType(position: Int): Int {
            return dataList[position].layoutId
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            // Any other layout, including adapter_message_title, gets a ChannelTitleHolder.
            return if (viewType == R.layout.adapter_message_channel_item) {
                ChannelItemHolder(view)
            } else if (viewType == R.layout.adapter_message_channel_all_item) {
                ChannelAllItemHolder(view)
            } else if (viewType == R.layout.adapter_message_my_title) {
                ChannelMyTitleHolder(view)
            } else {
                ChannelTitleHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val channelBean = dataList[position]
            if (holder is ChannelItemHolder) {
                holder.contentText.text = channelBean.name
                // Edit mode is read from dataList[0], so the "my" header has to stay at index 0.
                if (dataList[0].isEdit) {
                    holder.imageView.visibility = View.VISIBLE
                } else {
                    holder.imageView.visibility = View.GONE
                }
                holder.itemView.setOnClickListener {
                    if (isFastDoubleClick()) return@setOnClickListener

                    if (!dataList[0].isEdit) {
                        itemClickBlock(
                            MessageTypeInfo(
                                channelBean.id,
                                channelBean.name,
                                false
                            )
                        )
                        dismiss()
                    } else {
                        /**编辑状态 移出已选，移动到已选数据的后面*/
                        val selectedSize = getSelectedSize()
                        channelBean.isMySelf = false

                        channelBean.layoutId = R.layout.adapter_message_channel_all_item
                        // adapterPosition is used instead of the bound position, because earlier
                        // moves may have shifted this row.
                        itemMove(holder.adapterPosition, selectedSize + 1)


                        // Rebinds from the old last-selected slot to the end. The moved row and
                        // the shifted header then redraw with their new layouts and decorations.
                        notifyItemRangeChanged(selectedSize, dataList.size - selectedSize)
                        recyclerView.invalidateItemDecorations()
                    }
                }
                // A long press only turns edit mode on, never off. Returning true consumes the
                // event.
                holder.itemView.setOnLongClickListener {
                    Log.e("lxx", "2222222222222222222222222222222222")
                    if (!dataList[0].isEdit) {
                        dataList.forEach {
                            it.isEdit = true
                        }
                        notifyDataSetChanged()
                    }
                    true
                }


            } else if (holder is ChannelAllItemHolder) {
                holder.contentText.text = channelBean.name
                holder.itemView.setOnClickListener {
                    if (isFastDoubleClick()) return@setOnClickListener
                    /**加入已选，移动到已选数据的后面*/
                    val selectedSize = getSelectedSize()
                    channelBean.isMySelf = true
                    channelBean.layoutId = R.layout.adapter_message_channel_item
                    itemMove(holder.adapterPosition, selectedSize + 1)

                    notifyItemRangeChanged(selectedSize, dataList.size - selectedSize)

                    recyclerView.invalidateItemDecorations()


                }
            } else if (holder is ChannelMyTitleHolder) {
                if (dataList[0].isEdit) {
                    holder.editText.text = "完成"
                    holder.tipText.text = "拖拽可以排序"

                } else {
                    holder.editText.text = "编辑"
                    holder.tipText.text = "点击进入频道"

                }
                holder.editText.setOnClickListener {
                    if (isFastDoubleClick()) return@setOnClickListener

                    // Flips isEdit on every item, then does a full rebind. That updates each
                    // delete icon and this header's text together.
                    if (dataList[0].isEdit) {
                        /**结束编辑吧*/
                        dataList.forEach {
                            it.isEdit = false
                        }
                        notifyDataSetChanged()

                    } else {
                        dataList.forEach {
                            it.isEdit = true
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }

        /**
         * Moves the item one slot at a time with adjacent swaps, so everything between shifts by
         * one, then sends a single move notification. When fromPosition equals toPosition, nothing
         * is swapped, but the notification is still sent.
         */
        fun itemMove(fromPosition: Int, toPosition: Int) {
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(dataList, i, i + 1)
                }
            } else {
                if (fromPosition >= toPosition + 1) {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(dataList, i, i - 1)
                    }
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }

        /**获取已选择的item数量*/
        fun getSelectedSize(): Int {
            return dataList.filter { it.isMySelf }.size
        }

        inner class ChannelItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var contentText: TextView = itemView.findViewById(R.id.contentText)
            var imageView: ImageView = itemView.findViewById(R.id.imageView)
        }

        inner class ChannelAllItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var contentText: TextView = itemView.findViewById(R.id.contentText)

        }

        inner class ChannelTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        }

        inner class ChannelMyTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var editText: TextView = itemView.findViewById(R.id.editText)
            var tipText: TextView = itemView.findViewById(R.id.tipText)


        }


    }

    /**
     * submit runs before super.onDismiss on every dismissal path: close button, channel tap, or
     * any other dismissal of the popup.
     */
    override fun onDismiss() {
        Log.e("lxx", "onDimiss")
        submit()
        super.onDismiss()
    }

    private fun submit() {

        // The comparison is order-sensitive, so reordering alone triggers a request. Example: old
        // [C,A] and new [A,C] are not equal. Ids in choiceIds that are missing from infoTypes were
        // dropped by setData, so their presence also makes the lists differ.
        val oldMyChannel = (wrapper.choiceIds ?: listOf())
        val newMyChannel = dataList.filter { it.isMySelf }.map { it.id }

        if (oldMyChannel == newMyChannel) return

        MessageModel.interestMessage(newMyChannel, object :
            JsonCallback<ResponseData<Any?>>(object : TypeToken<ResponseData<Any?>>() {}) {
            override fun onStart() {
                super.onStart()
            }

            override fun onFinish() {
                super.onFinish()
            }

            // A delivered response can still fail. Then errmsg is shown and no refresh event is
            // posted.
            override fun onSuccess(data: ResponseData<Any?>) {
                if (data.isSuccess) {
                    EventBus.getDefault().post(ChannelRefreshEvent())
                } else {
                    ToastUtils.showShort(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                ToastUtils.showShort(errmsg)

            }
        })
    }


    /**
     * 是否快速点击
     */
    protected fun isFastDoubleClick(): Boolean {
        // Returns true for clicks less than 500 ms after the last accepted one. Rejected clicks
        // leave the timestamp unchanged. Example: clicks at 1000, 1300 and 1600 are accepted,
        // rejected, and accepted (600 ms after 1000). If the stored time is later than now, the
        // click is accepted and the timestamp is reset.
        val time = System.currentTimeMillis()
        if (mLastClickTime > time) {
            mLastClickTime = time
            return false
        } else if (time - mLastClickTime < 500) {
            return true
        }
        mLastClickTime = time
        return false
    }

    /**
     * Both the maximum and the actual popup width are the full screen width.
     */
    override fun getMaxWidth(): Int {
        return DisplayUtil.getScreenWidth()
    }

    override fun getPopupWidth(): Int {
        return DisplayUtil.getScreenWidth()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_message_more
    }

    private class MyAdapter(data: MutableList<MessageTypeInfo>) :
        BaseQuickAdapter<MessageTypeInfo, BaseViewHolder>(R.layout.adapter_interest, data) {

        override fun convert(helper: BaseViewHolder, item: MessageTypeInfo) {
            val textView = helper.getView<TextView>(R.id.contentText)
            var text = item.name ?: ""
            if (text.contains("%")) text = try { URLDecoder.decode(text) } catch (e: IllegalArgumentException) { text }
            textView.text = text
        }


    }

}
