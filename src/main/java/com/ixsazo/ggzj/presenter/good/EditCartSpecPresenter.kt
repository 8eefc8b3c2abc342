/*
 * Sends a CartEditSpecInfo to GoodModel's editCartSpec and passes the result to the view: a
 * progress message while the request runs, then editSpecSuccess or an error text. Every view call
 * is skipped when isAttach is false, so results that arrive after detach are dropped.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.EditCartSpecContract
import com.ixsazo.ggzj.data.good.CartEditSpecInfo
import com.ixsazo.ggzj.model.GoodModel

class EditCartSpecPresenter(view: EditCartSpecContract.View, model: GoodModel) : EditCartSpecContract.Presenter(view, model) {

    override fun editCartSpec(info: CartEditSpecInfo) {
        GoodModel.editCartSpec(info, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach) view?.showProgress("提交中...")
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if(isAttach) {
                    if(data.isSuccess) {
                        view?.editSpecSuccess()
                    }else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if(isAttach) view?.showError(errmsg)
            }

            override fun onFinish() {
                super.onFinish()
                // Hiding progress here, rather than in onSuccess or onError, keeps one place that
                // undoes the showProgress from onStart.
                if(isAttach) view?.hideProgress()
            }

        })
    }

}
