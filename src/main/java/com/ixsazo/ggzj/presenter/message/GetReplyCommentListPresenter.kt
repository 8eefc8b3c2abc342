/*
 * Loads one page of replies under a single comment and reports the result to the view. The work is
 * the same as for the personal publish list, with a different request and a different success
 * method. The JsonCallback hooks update the view only when isAttach() is true. Failed replies and
 * transport errors are both reported through showError.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetReplyCommentListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.model.MessageModel

class GetReplyCommentListPresenter(view: GetReplyCommentListContract.View, model: MessageModel) : GetReplyCommentListContract.Presenter(view, model) {
    /**
     * commentId, pageNum and pageSize are passed to MessageModel unchanged, so any paging base or
     * range checks belong to the callee.
     */
    override fun getReplyCommentList(commentId: String, pageNum: Int, pageSize: Int) {

        // The TypeToken captures ResponseData<PageInfo<GgzjMessageCommentInfo>> so the reply page
        // can be parsed into its concrete element type.
        MessageModel.getReplyCommentList(commentId, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<GgzjMessageCommentInfo>>>(object : TypeToken<ResponseData<PageInfo<GgzjMessageCommentInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<GgzjMessageCommentInfo>>) {
                if (isAttach()) {
                    // A delivered body with isSuccess false falls through to showError with the
                    // server's errmsg.
                    if (data.isSuccess) {
                        view?.showReplyCommentList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })

    }
}
