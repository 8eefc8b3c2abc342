package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.DeleteVideoContract
import com.ixsazo.ggzj.model.LiveModel

class DeleteVideoPresenter(view: DeleteVideoContract.View, model: LiveModel) : DeleteVideoContract.Presenter(view, model) {

    override fun deleteVideo(id: String) {
        // The id is passed through unchanged; this presenter does no check on it, so an empty id
        // still produces a request.
        LiveModel.deleteVideo(id, object : JsonCallback<ResponseData<Any>>(
                object : TypeToken<ResponseData<Any>>() {

                }) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("删除视频中...")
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
                    // A delivered response with a failed status is shown as an error, the same way
                    // as a request failure.
                    if (data.isSuccess()) {
                        view?.showDeleteVideoSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is ignored, so the view gets only the message text.
            override fun onError(errcode: Int, errmsg: String) {

                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }

}
