/*
 * Fetches one page of replies to a comment and hands the page to the view along with the commentId
 * it was requested for. Progress is hidden in onFinish. A successful ResponseData goes to
 * showReplyCommentList, and a failed one or a request error goes to showError. Every view access
 * is conditional on isAttach().
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.ShortVideoCommentReplayListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.ReplyCommentInfo
import com.ixsazo.ggzj.model.LiveModel

class ShortVideoCommentReplayListPresenter(view: ShortVideoCommentReplayListContract.View, model: LiveModel) : ShortVideoCommentReplayListContract.Presenter(view, model) {
    override fun geCommentReplayList(commentId: String, pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken subclass preserves ResponseData<PageInfo<ReplyCommentInfo>> at
        // runtime for parsing, since a plain class reference would lose the type arguments.
        LiveModel.geCommentReplayList(commentId, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<ReplyCommentInfo>>>(object : TypeToken<ResponseData<PageInfo<ReplyCommentInfo>>>() {

        }) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ReplyCommentInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess()){
                        // commentId is passed back so the view knows which comment's replies this
                        // page holds; pageNum and pageSize are not passed back.
                        view?.showReplyCommentList(commentId,data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is ignored and only the message text is displayed.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }


}
