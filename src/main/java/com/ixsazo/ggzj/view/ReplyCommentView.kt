/*
 * Shows the replies under one short-video comment, lets the viewer load more of them and lets them
 * delete their own. setData binds a ShortVideoCommentInfo and seeds the inner adapter with any
 * replies it already holds. It also wires the footer label to fetch the next page of five from
 * LiveModel. Fetched replies are appended both to the adapter and to the comment's own replyList,
 * so a later rebind shows them. The adapter keeps a reference to the same comment, so a delete can
 * lower its replyNum and drop the reply from that list too.
 */
package com.ixsazo.ggzj.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.ReplyCommentInfo
import com.ixsazo.ggzj.data.live.ShortVideoCommentInfo
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.utils.SpanUtils

class ReplyCommentView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var recyclerView: RecyclerView? = null
    internal var replyTextView: TextView? = null
    private var lineView: View? = null
    internal var adapter: MyAdapter? = null


    init {
        // Inflating with a null parent drops the XML root's layout attributes, so the root is
        // added with the FrameLayout's default params.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_reply_comment, null)
        addView(inflate)
        recyclerView = inflate.findViewById(R.id.recyclerView)
        replyTextView = inflate.findViewById(R.id.replyTextView)
        lineView = inflate.findViewById(R.id.lineView)

        // This must run after recyclerView is looked up, or the adapter is never attached.
        initView()

    }


    fun setData(info: ShortVideoCommentInfo) {
        // The adapter is pointed at the new comment first, even when there are no replies, because
        // the identity check in onSuccess relies on it.
        adapter?.info = info
        // A null replyNum counts as zero and hides the whole reply section.
        if ((info.replyNum ?: 0) == 0) {
            replyTextView?.visibility = View.GONE
            lineView?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
            return
        }

        replyTextView?.visibility = View.VISIBLE
        lineView?.visibility = View.VISIBLE
        recyclerView?.visibility = View.VISIBLE

        // These locals are captured by the click listener below and recomputed on every click.
        var isNeedRequest = false
        var page = 1

        info.replyList?.let { list ->
            adapter?.setNewData(list.toMutableList())
            val size = list.size
            val num: Int = info.replyNum ?: 0
            // Example: 3 loaded replies with replyNum 8 shows the "view more" label, and 8 of 8
            // shows "no more".
            if (size < num) {
                replyTextView?.setText("查看更多回复")
            } else {
                replyTextView?.setText("无更多回复")
            }
        } ?: kotlin.run {
            // Nothing is loaded yet, so the adapter is emptied in case it still holds rows from an
            // earlier comment, and the label shows the total count.
            adapter?.setNewData(null)
            replyTextView?.setText("全部回复（${info.replyNum}）")
        }



        replyTextView?.setOnClickListener {
            info.replyList?.let { list ->
                val size = list.size
                val num: Int = info.replyNum ?: 0
                if (size < num) {
                    isNeedRequest = true
                    // Example: with currentReplyPage 1 and 5 of 12 loaded, page 2 is requested; a
                    // null page counts as 0, so page 1 is requested.
                    page = (info.currentReplyPage ?: 0) + 1
                } else {
                    isNeedRequest = false
                }
            } ?: kotlin.run {
                isNeedRequest = true
                page =1
            }

            if (!isNeedRequest) {
                return@setOnClickListener
            }
            val id = info.id ?: ""
            // Requests the chosen page with five replies per page.
            LiveModel.geCommentReplayList(id, page, 5, object : JsonCallback<ResponseData<PageInfo<ReplyCommentInfo>>>(object : TypeToken<ResponseData<PageInfo<ReplyCommentInfo>>>() {

            }) {
                override fun onStart() {
                    super.onStart()
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun onSuccess(data: ResponseData<PageInfo<ReplyCommentInfo>>) {
                    val result = data.result
                    replyTextView ?: return
                    // Drops the result if this view has been rebound to another comment while the
                    // request was running.
                    if (adapter?.info !== info) return
                    result ?:return
                    result.list?.let { list ->
                        list.forEach {
                            // Stamps the video owner's id on each fetched reply so the adapter's
                            // flag comparison works for them.
                            it.videoUserId = info.videoUserId
                        }
                        adapter?.addData(list)

                        if (info.replyList == null) {
                            // On the first page, the comment adopts the fetched list as its
                            // replyList.
                            info.replyList = result.list
                        } else {
                            info.replyList!!.addAll(list)
                        }

                        // Advances once per successful page, so the next click asks for the
                        // following page.
                        info.currentReplyPage = (info.currentReplyPage ?: 0) + 1

                        adapter?.info = info

                        // Compares the adapter's row count with the server's total; when they are
                        // equal there is nothing left to load.
                        if (adapter?.data?.size == result.total) {
                            replyTextView?.setText("无更多回复")
                        } else {
                            replyTextView?.setText("查看更多回复")
                        }
                    }

                }

                // Only a toast is shown; page state is unchanged, so another click retries the
                // same page.
                override fun onError(errcode: Int, errmsg: String) {
                    replyTextView?:return
                    ToastUtils.showShort(errmsg)
                }
            })


        }

    }


    private fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = MyAdapter(null)
        recyclerView?.adapter = adapter
    }



     /**
      * Renders reply rows. info is the parent comment shared with setData, so a delete can update
      * its count and reply list.
      */
     class MyAdapter(data: MutableList<ReplyCommentInfo>?,var info: ShortVideoCommentInfo? =null) : BaseQuickAdapter<ReplyCommentInfo, BaseViewHolder>(R.layout.adapter_reply_comment, data) {


        override fun convert(helper: BaseViewHolder, item: ReplyCommentInfo) {
            val view = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, view, item.avatar)
            helper.setText(R.id.nameText, item.nickname)
            helper.setText(R.id.contentText,
                    SpanUtils().append("")
                            .append(item.content ?: "")
                            .append(" ")
                            .append(item.createTime ?: "")
                            .setForegroundColor(Color.parseColor("#80FFFFFF"))
                            .setFontSize(14, true)
                            .create())


            // Toggles flagText on whether the reply's author is the video's owner.
            if (item.userId == item.videoUserId) {
                helper.setGone(R.id.flagText, true)
            } else {
                helper.setGone(R.id.flagText, false)
            }
            // Worked out at bind time; only replies whose userId matches UserManager.getUserName()
            // open the delete dialog.
            val equal = item.userId == UserManager.getUserName()
            helper.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    if (equal) {
                        // There is a single option, so the clicked position and text are ignored.
                        PopupHelper.showCenterListDialog(mContext, "", arrayOf("     删除")) { position, text ->
                            remove(helper.getAdapterPosition())
                            info?.let {
                                // A null count is treated as 1, so it drops to 0.
                                it.replyNum = (it.replyNum ?: 1) - 1
                            }
                            // The adapter holds its own copy of the list, so the reply is also
                            // removed here, stopping at the first matching id.
                            info?.replyList?.let { list ->
                                val it = list.iterator()
                                while (it!=null && it.hasNext()) {
                                    val next = it.next()
                                    if (next.id == item.id) {
                                        it.remove()
                                        return@let
                                    }
                                }
                            }
                            // The server delete is sent after the local removal.
                            deleteReplyComment(item.id?:"")
                        }
                    }
                    // Returning true consumes the long press, even on other users' replies where
                    // no dialog opens.
                    return true
                }
            })

        }

        internal fun deleteReplyComment(id:String) {
            LiveModel.deleteReplyComment(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {
            }) {
                override fun onStart() {
                    super.onStart()
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun onSuccess(data: ResponseData<Any>) {
                    ToastUtils.showShort("删除成功")
                }

                override fun onError(errcode: Int, errmsg: String) {
                    ToastUtils.showShort(errmsg)
                }
            })
        }
    }
}
