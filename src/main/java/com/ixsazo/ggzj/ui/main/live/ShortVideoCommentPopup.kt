/*
 * Shows a short video's comments in a bottom popup, starting from a preloaded page, and lets the
 * user post a comment, reply to one, or delete their own. onCreate sets up the list, the count
 * header and the input dialog. The outer doComment sends a new comment and puts it at the top of
 * the list. The adapter's doComment sends a reply and passes the result to a callback that updates
 * that row. Posting and deleting both change totalCommentCount and rewrite commentCountText, so
 * the header stays in step with local changes.
 */
package com.ixsazo.ggzj.ui.main.live

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.ixsazo.commonlib.glide.GlideHelper
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.commonlib.utils.PopupHelper
import com.ixsazo.commonlib.utils.ToastUtils
import com.ixsazo.ggzj.R
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.event.ShortVideoCommentSuccess
import com.ixsazo.ggzj.data.live.ReplyCommentInfo
import com.ixsazo.ggzj.data.live.ShortVideoCommentInfo
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.utils.SpanUtils
import com.ixsazo.ggzj.view.RVEmptyView
import com.ixsazo.ggzj.view.ReplyCommentView
import org.greenrobot.eventbus.EventBus

class ShortVideoCommentPopup(context: Context, var videoId:String, var pageInfo: PageInfo<ShortVideoCommentInfo>, var totalCommentCount:Int) : BottomPopupView(context) {

    /**
     * Nullable because it is only assigned in onCreate; the safe calls make updates before then do
     * nothing.
     */
    private var commentCountText: TextView? = null

    /**
     * Called with the comment id, or "" when the id is null, right after the row is removed
     * locally; the popup makes no delete request of its own, so the owner must supply one here.
     */
    var deleteCommentBlock: (commentId: String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.closeImage).setOnClickListener { this@ShortVideoCommentPopup.dismiss() }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with no data so the empty view is attached first; the preloaded page is set just
        // below.
        val adapter = MyAdapter(null)
        adapter.emptyView = RVEmptyView(context).apply {
            setEmptyText("暂无评论")
        }
        recyclerView.adapter = adapter

        commentCountText = findViewById(R.id.commentCountText)
        commentCountText?.text = "评论 $totalCommentCount"

        adapter.setNewData(pageInfo.list)

        findViewById<TextView>(R.id.commentEdit).setOnClickListener {
            PopupHelper.showInputConfirmDialog(context, "评论", "", hint = "输入评论", block = { text ->
                doComment(videoId, text, adapter)
            })
        }

    }

    /**
     * Sends a top-level comment; errors only show the server message as a toast.
     */
    private fun doComment(videoId: String, content: String, adapter: ShortVideoCommentPopup.MyAdapter) {
        LiveModel.commentShortVideo(videoId, content, object : JsonCallback<ResponseData<ShortVideoCommentInfo>>(object: TypeToken<ResponseData<ShortVideoCommentInfo>>(){}) {
            override fun onStart() {
                super.onStart()
            }

            override fun onFinish() {
                super.onFinish()
            }

            override fun onSuccess(data: ResponseData<ShortVideoCommentInfo>) {
                // Skips all UI updates if the popup was closed before the response arrived.
                if (!this@ShortVideoCommentPopup.isDismiss) {
                    if (data.result != null) {
                        ToastUtils.showShort("评论成功")
                        totalCommentCount += 1
                        commentCountText?.text = "评论 $totalCommentCount"
                        // Index 0 puts the new comment at the top; the event carries the returned
                        // videoId, or "" when it is null.
                        adapter.addData(0,data.result!!)
                        EventBus.getDefault().post(ShortVideoCommentSuccess(data.result?.videoId ?: ""))
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                ToastUtils.showShort(errmsg)
            }
        })
    }

    override fun getPopupHeight(): Int {
        // Five sixths of the screen height, e.g. a 1920 px screen gives a 1600 px popup.
        return resources.displayMetrics.heightPixels * 5 / 6
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_short_video_comment
    }

    inner class MyAdapter(data: List<ShortVideoCommentInfo>?) :
        BaseQuickAdapter<ShortVideoCommentInfo, BaseViewHolder>(R.layout.adapter_short_video_comment, data) {

        /**
         * Binds one comment row, wires tap-to-reply and long-press-to-delete, and passes the item
         * to the reply view.
         */
        override fun convert(helper: BaseViewHolder, item: ShortVideoCommentInfo) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            GlideHelper.loadImage(mContext, imageView, item.avatar)

            helper.setText(R.id.nameText, item.nickname)

            // Text is the content, a space, then the creation time, with null fields shown as
            // empty.
            val contentText = SpanUtils()
                    .append("")
                    .append(item.content ?: "")
                    .append(" ")
                    .append(item.createTime ?: "")
                    .setForegroundColor(Color.parseColor("#80FFFFFF"))
                    .setFontSize(14,true)
                    .create()

            helper.setText(R.id.contentText, contentText)

            // Compares the comment's userId with the value from getUserName(); only a match
            // enables the delete menu.
            val isSelf = item.userId == UserManager.getUserName()

            helper.itemView.setOnClickListener {
                PopupHelper.showInputConfirmDialog(context, "回复 ${item.nickname}", "", hint = "输入评论", block = {
                    doComment(videoId, item.id ?: "", it, {
                        // A null reply count counts as 0, so the first reply makes it 1.
                        item.replyNum = (item.replyNum ?: 0) + 1
                        // Copies the parent comment's videoUserId onto the new reply.
                        it.videoUserId = item.videoUserId
                        // If replyList is null the reply is not stored, but the count above still
                        // rises.
                        item.replyList?.add(0, it)
                        // adapterPosition is read when the reply succeeds, so the row is refreshed
                        // at its current position.
                        notifyItemChanged(helper.adapterPosition)
                    })
                })
            }

            helper.itemView.setOnLongClickListener {
                if (isSelf) {
                    PopupHelper.showCenterListDialog(context, "", arrayOf("     删除")) { _, text ->
                        remove(helper.adapterPosition)
                        deleteCommentBlock.invoke(item.id ?: "")
                        // The count drops at once, without waiting for any result from
                        // deleteCommentBlock.
                        totalCommentCount -= 1
                        commentCountText?.text = "评论 $totalCommentCount"
                    }
                }
                // Returning true consumes every long press, even on others' comments, so no other
                // long-press handling runs.
                true
            }

            //回复
            val replyCommentView = helper.getView<ReplyCommentView>(R.id.replyCommentView)
            replyCommentView.setData(item)
        }


        /**
         * Sends a reply to one comment; success runs only when the result is non-null and the
         * popup is still open.
         */
        private fun doComment(videoId:String, commentId: String, content: String, success: (replyComment: ReplyCommentInfo) -> Unit) {
            LiveModel.replyComment(videoId, commentId, content, object : JsonCallback<ResponseData<ReplyCommentInfo>>(object: TypeToken<ResponseData<ReplyCommentInfo>>(){}) {
                override fun onStart() {
                    super.onStart()
                }

                override fun onFinish() {
                    super.onFinish()
                }

                override fun onSuccess(data: ResponseData<ReplyCommentInfo>) {
                    data.result?.also {
                        if (!isDismiss) {
                            ToastUtils.showShort("回复成功")
                            success(it)
                        }
                    }
                }

                override fun onError(errcode: Int, errmsg: String) {
                    ToastUtils.showShort(errmsg)
                }
            })
        }

    }
}
