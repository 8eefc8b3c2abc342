/*
 * Fetches a list of topic strings and passes it to showTopic. The callback type is
 * ResponseData<List<String>>, so the result is a plain list with no page wrapper. Unsuccessful
 * envelopes and request errors both end in showError, and onFinish hides the progress indicator.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetTopicContract
import com.ixsazo.ggzj.model.HomeModel

class GetTopicPresenter(view: GetTopicContract.View, model: HomeModel) : GetTopicContract.Presenter(view, model) {
    override fun getTopic() {
        HomeModel.getTopic(object : JsonCallback<ResponseData<List<String>>>(object : TypeToken<ResponseData<List<String>>>() {

        }) {
            override fun onSuccess(data: ResponseData<List<String>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // data.result is passed on as is, with no null or empty check before the
                        // view receives it.
                        view?.showTopic(data.result)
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
                    view?.hideProgress()
                }
            }

            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
