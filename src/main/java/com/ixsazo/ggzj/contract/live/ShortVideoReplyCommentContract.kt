/*
 * Pairs a view and presenter for replying to a short video comment; the request names the video,
 * the comment and the content, and on success the view receives a ReplyCommentInfo.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.ReplyCommentInfo
import com.ixsazo.ggzj.model.LiveModel

interface ShortVideoReplyCommentContract {
    interface View :BaseView{
        fun showReplyCommentSuccess(info: ReplyCommentInfo)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun replyComment(videoId:String,commentId:String,content:String)
    }
}
