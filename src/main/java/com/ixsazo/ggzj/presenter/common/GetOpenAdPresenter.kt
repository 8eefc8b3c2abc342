/*
 * Requests the launch-screen ad through CommonModel and passes the outcome to the view. A response
 * whose isSuccess() is true sends its result to showAdInfo. A failed response or a request error
 * ends in showError with the message. Every view call runs only while isAttach() is true.
 */
package com.ixsazo.ggzj.presenter.common

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.GetOpenAdContract
import com.ixsazo.ggzj.data.home.OpenAdInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * 获取开屏广告 Presenter
 */
class GetOpenAdPresenter(view: GetOpenAdContract.View, model: CommonModel) : GetOpenAdContract.Presenter(view, model) {
    override fun getOpenAd() {
        // The anonymous TypeToken subclass keeps the full generic type ResponseData<OpenAdInfo> at
        // runtime, so the callback can parse the JSON into it.
        CommonModel.getOpenAd(object : JsonCallback<ResponseData<OpenAdInfo>>(object :
                TypeToken<ResponseData<OpenAdInfo>>() {}) {
            // onStart and onFinish only call the base class, so no progress is shown for this
            // request.
            override fun onStart() {
                super.onStart()
            }

            override fun onFinish() {
                super.onFinish()
            }

            override fun onSuccess(data: ResponseData<OpenAdInfo>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showAdInfo(data.result)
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
