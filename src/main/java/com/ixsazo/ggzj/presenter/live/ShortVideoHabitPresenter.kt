/*
 * Submits typeId, typeName and description for a short video through LiveModel.shortVideoHabit and
 * reports the result to the view. A successful ResponseData calls showReportHabitSuccess. A failed
 * one shows errmsg, and a request error shows its message. Each view call checks isAttach() first.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.ShortVideoHabitContract
import com.ixsazo.ggzj.model.LiveModel

class ShortVideoHabitPresenter(view: ShortVideoHabitContract.View, model: LiveModel) :
    ShortVideoHabitContract.Presenter(view, model) {
    override fun shortVideoHabit(typeId: String, typeName: String, description: String) {
        // The three strings are forwarded unchanged, with no check for empty values, and the
        // TypeToken preserves ResponseData<Any> for parsing.
        LiveModel.shortVideoHabit(typeId, typeName, description, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {

        }) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()) {
                    if (data.isSuccess()){
                        // The response body is not read on success; only the isSuccess() flag
                        // decides the branch.
                        view?.showReportHabitSuccess()
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used here.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
