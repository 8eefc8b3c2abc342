/*
 * Sends CommonModel's delete-all-messages request and maps its callback events onto the view:
 * progress is shown on start and hidden on finish, followed by either a success call or an error
 * text.
 */
package com.ixsazo.ggzj.presenter.mine

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.DeleteAllMessageContract
import com.ixsazo.ggzj.model.CommonModel

class DeleteAllMessagePresenter(view: DeleteAllMessageContract.View, model: CommonModel) : DeleteAllMessageContract.Presenter(view, model) {

    override fun deleteAllMessage() {
        // A new anonymous callback is built for each call and paired with a
        // DeleteAllMessageTypeToken, so the reply is read as ResponseData<Any>.
        CommonModel.deleteAllMessage(object : JsonCallback<ResponseData<Any>>(DeleteAllMessageTypeToken()) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("清空消息中...")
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
                    // isSuccess separates a server-side refusal, whose errmsg is shown, from a
                    // completed deletion.
                    if (data.isSuccess()) {
                        view?.showDeleteAllMessageSuccess()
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
