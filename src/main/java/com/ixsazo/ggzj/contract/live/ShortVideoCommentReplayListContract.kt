/*
 * Pairs a view and presenter for loading one page of replies to a comment; the view's callback
 * receives the comment id alongside a non-null PageInfo of ReplyCommentInfo.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.ReplyCommentInfo
import com.ixsazo.ggzj.model.LiveModel

interface ShortVideoCommentReplayListContract {
    interface View :BaseView{
        fun showReplyCommentList(commentId:String,pageInfo: PageInfo<ReplyCommentInfo>)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun geCommentReplayList(commentId:String,pageNum:Int,pageSize:Int)
    }
}
