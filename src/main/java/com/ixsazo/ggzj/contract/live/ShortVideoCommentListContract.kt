/*
 * Pairs a view and presenter for loading one page of comments on a short video; the view's
 * callback receives the video id alongside a non-null PageInfo of ShortVideoCommentInfo.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.ShortVideoCommentInfo
import com.ixsazo.ggzj.model.LiveModel

interface ShortVideoCommentListContract {
    interface View :BaseView{
        fun showShortVideoCommentList(videoId:String,pageInfo: PageInfo<ShortVideoCommentInfo>)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun getShortVideoCommentList(videoId:String,pageNum:Int,pageSize:Int)
    }
}
