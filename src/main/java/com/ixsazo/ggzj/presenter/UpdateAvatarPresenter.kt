/*
 * Uploads a new avatar image from a local file path through CommonModel and reports the result to
 * the view. The JsonCallback shows a progress message for the length of the request. While
 * isAttach() holds, it hands the server's string result to the view on success or shows an error
 * message otherwise.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.UpdateAvatarContract
import com.ixsazo.ggzj.model.CommonModel

class UpdateAvatarPresenter(view: UpdateAvatarContract.View, model: CommonModel) : UpdateAvatarContract.Presenter(view, model) {
    override fun updateAvatar(filePath: String) {
        CommonModel.updateAvatar(filePath, object : JsonCallback<ResponseData<String>>(object : TypeToken<ResponseData<String>>() {
        }) {

            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("更新头像中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<String>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // data.result is the String the server returned for the new avatar, and it
                        // is passed on as is, with no null check here.
                        view?.showUpdateAvatarSuccess(data.result)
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
