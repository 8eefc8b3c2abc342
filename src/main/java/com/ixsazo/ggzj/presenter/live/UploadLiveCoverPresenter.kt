/*
 * Submits the details of a planned live broadcast, including its cover URL, products, category and
 * location, and passes the server's reply to the contract's view. uploadLiveCover passes its nine
 * arguments to LiveModel in the same order and attaches a JsonCallback that parses
 * ResponseData<LiveUploadInfo>. Each override checks isAttach() before touching the view: a
 * progress message appears on start and is hidden on finish, and a successful reply hands its
 * LiveUploadInfo to showUploadCoverSuccess.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.UploadLiveCoverContract
import com.ixsazo.ggzj.data.live.LiveUploadInfo
import com.ixsazo.ggzj.model.LiveModel

class UploadLiveCoverPresenter(view: UploadLiveCoverContract.View, model: LiveModel)
    : UploadLiveCoverContract.Presenter(view, model) {

    override fun uploadLiveCover(
        name: String,
        coverUrl: String,
        address: String,
        liveTime: String,
        productIds: List<String>,
        type: String,
        typeId: String,
        longitude: String,
        latitude: String
    ) {
        // The arguments are positional strings, so their order must match
        // LiveModel.uploadLiveCover's parameter list exactly; swapping longitude and latitude, for
        // instance, would still compile.
        LiveModel.uploadLiveCover(
            name,
            coverUrl,
            address,
            liveTime,
            productIds,
            type,
            typeId,
            longitude,
            latitude,
            object : JsonCallback<ResponseData<LiveUploadInfo>>(object : TypeToken<ResponseData<LiveUploadInfo>>() {}) {
                override fun onStart() {
                    super.onStart()
                    if (isAttach()) {
                        view?.showProgress("上传封面中...")
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isAttach()) {
                        view?.hideProgress()
                    }
                }

                override fun onSuccess(data: ResponseData<LiveUploadInfo>) {
                    if (isAttach()) {
                        if (data.isSuccess) {
                            view?.showUploadCoverSuccess(data.result)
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
