/*
 * Removes a list of collected items with one GoodModel request. Unlike the presenters that show
 * progress, this one sends only the outcome to the view: showDeleteCollect on success, otherwise
 * showError with the message. Each call happens only while isAttach holds.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.DeleteCollectContract
import com.ixsazo.ggzj.model.GoodModel

class DeleteCollectPresenter(view:DeleteCollectContract.View, model:GoodModel) : DeleteCollectContract.Presenter(view, model) {
    override fun deleteCollect(ids: List<String>) {
        // TypeToken is subclassed anonymously so the ResponseData<Any> type survives erasure for
        // Gson parsing. The payload itself is never read; only isSuccess and errmsg are.
        GoodModel.deleteCollect(ids, object: JsonCallback<ResponseData<Any>>(object: TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach) {
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if(isAttach) {
                    if(data.isSuccess) view?.showDeleteCollect()
                    else view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if(isAttach) {
                    view?.showError(errmsg)
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach) {
                }
            }
        })
    }
}
