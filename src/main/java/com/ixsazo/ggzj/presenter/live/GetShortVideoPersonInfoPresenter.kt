/*
 * Loads one user's ShortVideoPersonInfo by userId through LiveModel and shows it on the view.
 * Unlike the paged presenters, the payload is a single object, so data.result goes directly to
 * showPersonInfo. A failed isSuccess() check, or a call to onError, ends in showError instead.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetShortVideoPersonInfoContract
import com.ixsazo.ggzj.data.live.ShortVideoPersonInfo
import com.ixsazo.ggzj.model.LiveModel

class GetShortVideoPersonInfoPresenter (view: GetShortVideoPersonInfoContract.View,
                                  model: LiveModel) :
        GetShortVideoPersonInfoContract.Presenter(view, model) {

    override fun getShortVideoPersonInfo(userId:String) {
        LiveModel.getShortVideoPersonInfo(userId, object :
                JsonCallback<ResponseData<ShortVideoPersonInfo>>(
                        object : TypeToken<ResponseData<ShortVideoPersonInfo>>() {}
                ) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) return
                // This progress display pairs with hideProgress in onFinish, and each call is
                // skipped when isAttach() is false.
                view?.showProgress("获取数据中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) return
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<ShortVideoPersonInfo>) {
                if (!isAttach()) return
                if (data.isSuccess()) {
                    view?.showPersonInfo(data.result)
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // The numeric errcode is not passed on, so the view receives only errmsg.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) return
                view?.showError(errmsg)

            }
        })
    }
}
