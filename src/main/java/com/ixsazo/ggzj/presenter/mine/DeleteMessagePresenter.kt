/*
 * Deletes a single message by id via CommonModel and drives the view from the request's lifecycle:
 * progress on start, hide on finish, then success or error.
 */
package com.ixsazo.ggzj.presenter.mine

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.DeleteMessageContract
import com.ixsazo.ggzj.model.CommonModel

class DeleteMessagePresenter(view: DeleteMessageContract.View, model: CommonModel) : DeleteMessageContract.Presenter(view, model) {

    override fun deleteMessage(id: String) {
        CommonModel.deleteMessage(id, object : JsonCallback<ResponseData<Any>>(DeleteMessageTypeToken()) {
            override fun onStart() {
                super.onStart()
                // isAttach is checked before each view call, so nothing is shown once it is false,
                // and view is nullable and only called through ?.
                if (isAttach) {
                    view?.showProgress("删除需求中...")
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
                    // Only a reply that passes isSuccess triggers showDeleteMessageSuccess, and
                    // any other reply shows its errmsg.
                    if (data.isSuccess()) {
                        view?.showDeleteMessageSuccess()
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
