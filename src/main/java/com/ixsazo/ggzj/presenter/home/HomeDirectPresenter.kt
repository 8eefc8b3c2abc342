/*
 * Fetches a single HomeDirectInfo through HomeModel.homeDirect and shows it with showHomeDirect.
 * The callback reacts only when isAttach is true. onStart and onFinish just call their super
 * versions, so no progress indicator is shown or hidden here.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.HomeDirectContract
import com.ixsazo.ggzj.data.home.HomeDirectInfo
import com.ixsazo.ggzj.model.HomeModel

class HomeDirectPresenter(view: HomeDirectContract.View, model: HomeModel) : HomeDirectContract.Presenter(view, model) {
    override fun homeDirect() {
        HomeModel.homeDirect(object : JsonCallback<ResponseData<HomeDirectInfo>>(object : TypeToken<ResponseData<HomeDirectInfo>>() {

        }) {
            override fun onSuccess(data: ResponseData<HomeDirectInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showHomeDirect(data.result)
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

            // Request-level errors land here; errcode is ignored, and only errmsg, which may be
            // null, reaches the view.
            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
