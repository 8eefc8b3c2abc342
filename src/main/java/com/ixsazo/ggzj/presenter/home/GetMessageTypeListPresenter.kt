/*
 * Fetches the home message-type data and forwards it to the view. The request goes through
 * HomeModel's type-level getMessageTypeList, not the model instance passed to the constructor. Its
 * callback checks isAttach before touching the view, then branches on the envelope's isSuccess.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetHomeMessageTypeListContract
import com.ixsazo.ggzj.data.message.HomeMessageTypeInfo
import com.ixsazo.ggzj.model.HomeModel

class GetMessageTypeListPresenter(view: GetHomeMessageTypeListContract.View, model: HomeModel) : GetHomeMessageTypeListContract.Presenter(view, model) {
    override fun getMessageTypeList() {
        HomeModel.getMessageTypeList(object : JsonCallback<ResponseData<HomeMessageTypeInfo>>(object : TypeToken<ResponseData<HomeMessageTypeInfo>>() {

        }) {
            // A response that arrives with isSuccess false is reported with the server's errmsg,
            // through the same showError call that onError uses for failed requests.
            override fun onSuccess(data: ResponseData<HomeMessageTypeInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showMessageTypeList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onStart() {
                super.onStart()
                if (isAttach) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {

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
