/*
 * Publishes a message built from fourteen fields and hands the server's PayInfo result to the
 * view. publishMessage forwards every field to MessageModel with a JsonCallback. That callback
 * shows a progress message in onStart and hides it in onFinish. It also routes a success to
 * showPublishMessageSuccess and a failure to showError, each only while isAttach() holds.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.PublishMessageContract
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.good.PayInfo

class PublishMessagePresenter(view: PublishMessageContract.View, model: MessageModel) :
        PublishMessageContract.Presenter(view, model) {

    override fun publishMessage(
            mediaType: String, typeId: String, typeName: String, title: String,
            content: String, imageUrls: String, address: String, latitude: String,
            longitude: String, videoUrls: String, richText: String,payType:String,pushId:Int, productId:String
            ) {

        // The fourteen arguments keep the parameter order exactly. Most of them are Strings, so
        // swapping two would still compile yet send wrong fields.
        MessageModel.publishMessage(mediaType, typeId, typeName, title, content,
                imageUrls, address, latitude, longitude, videoUrls, richText,payType,pushId,productId,
                object : JsonCallback<ResponseData<PayInfo>>(object : TypeToken<ResponseData<PayInfo>>() {}) {
                    override fun onStart() {
                        super.onStart()
                        if (isAttach()) {
                            view?.showProgress("发布中...")
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        if (isAttach()) {
                            view?.hideProgress()
                        }
                    }

                    override fun onSuccess(data: ResponseData<PayInfo>) {
                        if (isAttach()) {
                            if (data.isSuccess) {
                                // data.result, the PayInfo, goes straight to the view without any
                                // check here.
                                view?.showPublishMessageSuccess(data.result)
                            } else {
                                view?.showError(data.errmsg)
                            }
                        }
                    }

                    override fun onError(errcode: Int, errmsg: String) {
                        if (isAttach()) {
                            // Only errmsg is forwarded, and errcode is not used.
                            view?.showError(errmsg)
                        }
                    }
                })

    }
}
