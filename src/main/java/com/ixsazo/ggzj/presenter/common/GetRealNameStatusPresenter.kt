/*
 * Fetches the user's real-name verification status through CommonModel and routes it to the view.
 * A successful response goes to showRealNameStatus. A response the server marks as failed, or a
 * request error, goes to showError with its message. Each callback touches the view only while
 * isAttach() returns true.
 */
package com.ixsazo.ggzj.presenter.common

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.GetRealNameStatusContract
import com.ixsazo.ggzj.data.common.RealNameStatusInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * 获取实名认证状态 Presenter
 */
class GetRealNameStatusPresenter(view: GetRealNameStatusContract.View, model: CommonModel) : GetRealNameStatusContract.Presenter(view, model) {
    override fun getRealNameStatus() {
        CommonModel.getRealNameStatus(object : JsonCallback<ResponseData<RealNameStatusInfo>>(object :
                TypeToken<ResponseData<RealNameStatusInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                // The attach checks in onStart and onFinish have empty bodies, so these hooks do
                // nothing beyond the base-class call.
                if (isAttach()) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                }
            }

            override fun onSuccess(data: ResponseData<RealNameStatusInfo>) {
                if (isAttach()) {
                    // The body's own isSuccess() flag is checked because onSuccess can receive a
                    // parsed response that the server marked as failed.
                    if (data.isSuccess()) {
                        view?.showRealNameStatus(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used, and only the message reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
