/*
 * Requests the home live list from LiveModel and forwards the outcome to the view. A successful
 * response sends its list to showHomeLiveList. A failed response or a callback error sends a
 * message to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.HomeLiveListContract
import com.ixsazo.ggzj.model.LiveModel

class HomeLiveListPresenter(view: HomeLiveListContract.View, model: LiveModel) : HomeLiveListContract.Presenter(view, model) {

    override fun getHomeLiveList() {
        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseData<List<HomeLiveInfo>?> at runtime, which erasure would otherwise lose, so
        // Gson can build the nested list.
        LiveModel.getHomeLiveList(object : JsonCallback<ResponseData<List<HomeLiveInfo>?>>(object : TypeToken<ResponseData<List<HomeLiveInfo>?>>() {

        }) {
            override fun onSuccess(data: ResponseData<List<HomeLiveInfo>?>) {
                // Each handler acts only when isAttach() returns true; otherwise the response is
                // ignored.
                if (isAttach()) {
                    if (data.isSuccess()) {
                        // result is typed List<HomeLiveInfo>?, so the view must accept null as
                        // well as an empty list.
                        getView()?.showHomeLiveList(data.result)
                    } else {
                        getView()?.showError(data.errmsg)
                    }
                }
            }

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

            // Only errmsg reaches the view; errcode is dropped.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    getView()?.showError(errmsg)
                }
            }
        })
    }
}
