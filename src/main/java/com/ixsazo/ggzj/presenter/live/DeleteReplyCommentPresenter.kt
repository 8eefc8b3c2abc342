/*
 * Sends a request to delete one reply comment through LiveModel and turns the callback's lifecycle
 * into view calls. It shows a progress message on start and hides it on finish, and in between
 * shows either a success notice or an error. Each view call is guarded by isAttach, so a result
 * that arrives after the view detaches is dropped.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.DeleteReplyCommentContract
import com.ixsazo.ggzj.model.LiveModel

class DeleteReplyCommentPresenter(view: DeleteReplyCommentContract.View, model: LiveModel) : DeleteReplyCommentContract.Presenter(view, model) {

    override fun deleteReplyComment(id: String) {
        // The anonymous TypeToken subclass keeps the generic type ResponseData<Any> at runtime so
        // Gson can parse the body; no payload is read from it.
        LiveModel.deleteReplyComment(id, object : JsonCallback<ResponseData<Any>>(
                object : TypeToken<ResponseData<Any>>() {

                }) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("删除评论中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {

                if (isAttach) {
                    // A response can reach onSuccess and still carry a failure flag, so isSuccess
                    // decides between the success notice and the server's errmsg.
                    if (data.isSuccess()) {
                        view?.showDeleteReplyCommentSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {

                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }

}
