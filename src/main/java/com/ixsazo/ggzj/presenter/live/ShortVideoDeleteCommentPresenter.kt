/*
 * Deletes a comment by id through LiveModel and reflects the request in the view. onStart shows a
 * progress message, if the view is attached. onFinish hides that progress again. onSuccess reports
 * either the deletion or the server's error message. Request errors show their message.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.ShortVideoDeleteCommentContract
import com.ixsazo.ggzj.model.LiveModel

class ShortVideoDeleteCommentPresenter(view: ShortVideoDeleteCommentContract.View, model: LiveModel) :
    ShortVideoDeleteCommentContract.Presenter(view, model) {
    override fun deleteComment(id: String) {
        LiveModel.deleteComment(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    // The progress text is shown before the request completes; the matching
                    // hideProgress is in onFinish.
                    view?.showProgress("删除评论中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess()){
                        // showDeleteCommentSuccess takes no argument, so the deleted id is not
                        // handed back to the view.
                        view?.showDeleteCommentSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not forwarded, only errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
