/*
 * Sends a request to enter the live room named by groupId through LiveModel and reports the
 * outcome to the view. It calls showIntoLiveRoom when the response succeeds, and showError with
 * the server or callback message otherwise.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.IntoLiveRoomContract
import com.ixsazo.ggzj.model.LiveModel

class IntoLiveRoomPresenter(view: IntoLiveRoomContract.View, model: LiveModel) : IntoLiveRoomContract.Presenter(view, model) {

    override fun intoLiveRoom(groupId :String) {
        // The body is typed Any? because only isSuccess() and errmsg are read; the payload itself
        // is never used.
        LiveModel.intoLiveRoom(groupId,object : JsonCallback<ResponseData<Any?>>(object : TypeToken<ResponseData<Any?>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {

                }
            }

            override fun onSuccess(data: ResponseData<Any?>) {
                if (isAttach()) {
                    // A response that arrives but fails isSuccess() is reported like a callback
                    // error in onError, through showError.
                    if (data.isSuccess()) {
                        getView()?.showIntoLiveRoom()
                    } else {
                        getView()?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not passed on; only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    getView()?.showError(errmsg)
                }
            }
        })
    }
}
