/*
 * Submits a list of comment entries through GoodModel and reports the outcome to the view.
 * publishComment starts the request with an anonymous JsonCallback. onStart shows a progress
 * message and onFinish hides it. onSuccess calls showPublishSuccess or shows the server message,
 * and onError shows the message it receives. Each view call is skipped while isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.PublishCommentContract
import com.ixsazo.ggzj.data.good.CommentInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 发表评价Presenter
 */
class PublishCommentPresenter(view: PublishCommentContract.View, model: GoodModel) : PublishCommentContract.Presenter(view, model) {

    override fun publishComment(commentInfos: List<CommentInfo>) {
        GoodModel.publishComment(commentInfos, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (!isAttach) {
                    return
                }
                // Shows a progress text meaning "publishing review…", which the hideProgress call
                // in onFinish later clears.
                view?.showProgress("发布评价中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach) {
                    return
                }
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (!isAttach) {
                    return
                }
                // The payload is typed Any and never read; only isSuccess picks the branch.
                if (data.isSuccess) {
                    view?.showPublishSuccess()
                } else {
                    view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
