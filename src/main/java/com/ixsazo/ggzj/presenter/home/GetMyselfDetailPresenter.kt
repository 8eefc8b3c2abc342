/*
 * Requests a FindPersonInfo through HomeModel.getPersonDetail, which takes no arguments, and hands
 * the result to showMyselfDetail. This presenter also drives a progress indicator: onStart shows
 * it and onFinish hides it, each after the super call and only while isAttach holds. Both request
 * errors and unsuccessful envelopes reach showError.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetMyselfDetailContract
import com.ixsazo.ggzj.data.home.FindPersonInfo
import com.ixsazo.ggzj.model.HomeModel

class GetMyselfDetailPresenter(view: GetMyselfDetailContract.View, model: HomeModel) : GetMyselfDetailContract.Presenter(view, model) {
    override fun getPersonDetail() {
        HomeModel.getPersonDetail(object : JsonCallback<ResponseData<FindPersonInfo>>(object : TypeToken<ResponseData<FindPersonInfo>>() {

        }) {
            override fun onSuccess(data: ResponseData<FindPersonInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showMyselfDetail(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    // The progress text means "Fetching data..." and is shown when the callback
                    // starts.
                    view?.showProgress("获取数据中...")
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
