/*
 * Uploads a short video with its cover, description, location and type through
 * LiveModel.publishShortVideo and reports the outcome to the view. The nine arguments are
 * forwarded in the order they arrive, so the parameter order here and in the model must match. A
 * long-wait progress message stays up from onStart until onFinish. The result then goes to
 * showPublishVideoSuccess or showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.PublishShortVideoContract
import com.ixsazo.ggzj.model.LiveModel

class PublishShortVideoPresenter(view: PublishShortVideoContract.View, model: LiveModel) : PublishShortVideoContract.Presenter(view, model) {
    /**
     * latitude and longitude arrive as strings and are forwarded unparsed. No field is checked
     * here, so empty values reach the model unchanged.
     */
    override fun publishShortVideo(videoPath: String, coverPath: String, description: String, address: String, latitude: String, longitude: String, typeId: String, typeName: String, productId: String) {
        LiveModel.publishShortVideo(videoPath, coverPath, description, address, latitude, longitude, typeId, typeName, productId, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) {
                    return
                }
                // The message tells the user that the video upload will take a long time and asks
                // them to wait patiently.
                view?.showProgress("视频上传将耗时较长，请耐心等待...")
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) {
                    return
                }
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (!isAttach()) {
                    return
                }
                if (data.isSuccess) {
                    view?.showPublishVideoSuccess()
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // errcode is ignored, so a failed upload and a body rejected by the server look the
            // same to the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
