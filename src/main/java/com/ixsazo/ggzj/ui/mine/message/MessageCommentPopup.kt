/*
 * Shows the replies to one comment in a full-height bottom sheet. A logged-in user can post a
 * reply, and the author of a reply can delete it. onCreate wires the views, turns load-more off
 * and requests page 1. Each successful page advances `page`, appends its items, and re-enables
 * load-more only while the server total exceeds the adapter's item count. A posted reply is
 * inserted at the top. A deleted one leaves the list before its delete request is sent.
 */
package com.ixsazo.ggzj.ui.mine.message

import android.content.Context
import android.view.View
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
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.manager.UserManager
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.utils.LoginHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class MessageCommentPopup(context: Context,var commentInfo: GgzjMessageCommentInfo) : BottomPopupView(context) {
    private var replyAdapter: MyAdapter?=null
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Next page number to request. It starts at 1 and grows only on a successful load, so a failed
     * load requests the same page again on the next pull.
     */
    private var page=1
    override fun onCreate() {
        super.onCreate()
        val closeImage = findViewById<ImageView>(R.id.closeImage)
        closeImage.setOnClickListener { dismiss() }
        val commentCountText = findViewById<TextView>(R.id.commentCountText)
        // The count comes from commentInfo when the popup opens; posting or deleting here does not
        // change it.
        commentCountText.text = commentInfo.replyNum.toString() + " 条回复 "
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        replyAdapter= MyAdapter(null)
        recyclerView.adapter=replyAdapter
        val commentText = findViewById<TextView>(R.id.commentText)
        commentText.setOnClickListener {
            // Guests are sent to login instead of seeing the input dialog.
            if(!UserManager.isLogin()){
                LoginHelper.toLogin(context)
                return@setOnClickListener
            }
            PopupHelper.showInputConfirmDialog(context,"回复 ","", hint = "输入评论", confirmListener = { content: String -> replyComment(content) }
            )
        }
        refreshLayout = findViewById(R.id.refreshLayout)
        refreshLayout?.setOnLoadMoreListener {
            getReplyCommentList()
        }
        // Load-more stays off until the first page reports more items than are shown.
        refreshLayout?.setEnableLoadMore(false)
        getReplyCommentList()
    }
    fun replyComment(content:String){
        // The reply is sent with the comment's infoId and its own id as the parent; a null id is
        // sent as an empty string.
        MessageModel.addReplyComment(commentInfo.infoId?:"",commentInfo.id?:"",content, object:JsonCallback<ResponseData<GgzjMessageCommentInfo>>(
            object : TypeToken<ResponseData<GgzjMessageCommentInfo>>(){}
        ){
            override fun onStart() {
                super.onStart()
            }
            override fun onFinish() {
                super.onFinish()
            }
            override fun onSuccess(data: ResponseData<GgzjMessageCommentInfo>) {
                // Results that arrive after the popup closes are dropped before any view is
                // touched.
                if(isDismiss) return
                data.result?.let {
                    ToastUtils.showShort("回复成功")
                    // The new reply goes in at index 0 so it appears above server-paged items. It
                    // also raises itemCount, which the next load-more check compares against
                    // total.
                    replyAdapter?.addData(0,it)
                }

            }

            override fun onError(errcode: Int, errmsg: String) {
                ToastUtils.showShort(errmsg)
            }
        })
    }
    //获取回复列表
    private fun getReplyCommentList(){
        MessageModel.getReplyCommentList(commentInfo.id?:"",page,10,object:JsonCallback<ResponseData<PageInfo<GgzjMessageCommentInfo>>>(
            object : TypeToken<ResponseData<PageInfo<GgzjMessageCommentInfo>>>(){}
        ){
            override fun onStart() {
            }
            override fun onFinish() {
                super.onFinish()
                // The footer spinner stops after success or failure alike, unless the popup is
                // already dismissed.
                if(isDismiss) return
                refreshLayout?.finishLoadMore()
            }
            override fun onSuccess(data: ResponseData<PageInfo<GgzjMessageCommentInfo>>) {
                if(isDismiss) return
                data.result?.let {
                    page++
                    replyAdapter?.addData(it.list)
                    // For example, with total 25, page 1 gives 10 items and loading stays enabled;
                    // after page 3 there are 25 items and it turns off. The !! relies on onCreate
                    // creating replyAdapter before the first request.
                    refreshLayout?.setEnableLoadMore(it.total > replyAdapter!!.itemCount)
                }
            }
            override fun onError(errcode: Int, errmsg: String) {
                ToastUtils.showShort(errmsg)
            }
        })
    }
    //删除评论回复
    fun deleteReplyComment(id:String){
        // Success does nothing here because the row was already removed by the adapter's confirm
        // handler.
        MessageModel.deleteReplyComment(id, object:JsonCallback<ResponseData<Any>>(
            object : TypeToken<ResponseData<Any>>(){}
        ){
            override fun onStart() {
                super.onStart()
            }
            override fun onFinish() {
                super.onFinish()
            }
            override fun onSuccess(data: ResponseData<Any>) {
            }

            override fun onError(errcode: Int, errmsg: String) {
                ToastUtils.showShort(errmsg)
            }
        })
    }
    /**
     * The adapter is an inner class so its delete handler can call the popup's deleteReplyComment.
     */
    private inner class MyAdapter(data: MutableList<GgzjMessageCommentInfo>?) : BaseQuickAdapter<GgzjMessageCommentInfo, BaseViewHolder>(
        R.layout.adapter_message_reply_item,
        data
    ) {
        override fun convert(helper: BaseViewHolder, item: GgzjMessageCommentInfo) {
            val avatarImage = helper.getView<ImageView>(R.id.avatarImage)
            GlideHelper.loadImage(mContext,avatarImage,item.avatar)
            helper.setText(R.id.nameText,item.nickname)
            helper.setText(R.id.contentText,item.content)
            helper.setText(R.id.timeText,item.createTime)
            val deleteText = helper.getView<TextView>(R.id.deleteText)
            // Delete is shown only when the reply's userId equals UserManager.userName.
            if(UserManager.userName==item.userId){//是否为自己发布的评论
                deleteText.visibility=View.VISIBLE
            }else{
                deleteText.visibility=View.GONE
            }
            // The listener is rebound on every bind to capture the current item. adapterPosition
            // is read at confirm time, so it reflects inserts or removals made after the bind.
            deleteText.setOnClickListener{
                PopupHelper.showConfirmDialog(mContext, "提示", "删除该条回复？", confirmListener = {
                    remove(helper.adapterPosition)
                    deleteReplyComment(item.id?:"")
                })
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_message_comment
    }

    /**
     * Using the display height in pixels makes the sheet span the whole screen.
     */
    override fun getPopupHeight(): Int {
        return resources.displayMetrics.heightPixels
    }
}
