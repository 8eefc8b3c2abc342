/*
 * Implements the edit/publish presenter by handing all fields to MessageModel.editMessage with a
 * JSON callback. The callback shows a progress dialog on start, hides it on finish, and routes the
 * parsed result or a transport error to the view, skipping the view whenever the presenter is not
 * attached.
 */
package com.ixsazo.ggzj.contract.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.good.PayInfo

class EditMessagePresenter(view: EditMessageContract.View, model: MessageModel) : EditMessageContract.Presenter(view, model) {
    /**
     * The seventh value is named imageUrls here but mediaUrls in the contract; it is passed
     * through in the same position.
     */
    override fun editMessage(id: String, mediaType: String, typeId: String, typeName: String, title: String, content: String, imageUrls: String, address: String, latitude: String, longitude: String, videoUrls: String, richText: String, payType: String, pushId: Int, productId: String) {
        // The anonymous TypeToken subclass keeps the generic ResponseData<PayInfo> type at runtime
        // so the callback can parse it; the PayInfo payload itself is not read.
        MessageModel.editMessage(id, mediaType, typeId, typeName, title, content, imageUrls, address, latitude, longitude, videoUrls, richText, payType, pushId, productId, object : JsonCallback<ResponseData<PayInfo>>(object : TypeToken<ResponseData<PayInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                // Each callback checks isAttach first, so nothing is shown after the view has
                // gone.
                if (isAttach) {
                    view?.showProgress("发布中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PayInfo>) {
                if (isAttach) {
                    // A parsed response can still report failure; then its errmsg is shown instead
                    // of success.
                    if (data.isSuccess()) {
                        view?.showEditMessageSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Errors from the callback itself come as a code and message; only the message reaches
            // the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })

    }
}
