/*
 * Deletes the goods record with the given id through BusinessModel.deleteGood and reports to a
 * DeleteGoodContract.View. The callback shows a progress message on start and hides it on finish.
 * A transport error, or a response whose isSuccess() is false, surfaces through showError with the
 * server's message. The response body is typed as Any, and only its success flag and errmsg are
 * read.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.DeleteGoodContract
import com.ixsazo.ggzj.model.BusinessModel

class DeleteGoodPresenter(view: DeleteGoodContract.View, model: BusinessModel) :
    DeleteGoodContract.Presenter(view, model) {
    override fun deleteGood(id: String) {
        BusinessModel.deleteGood(id,object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    getView()?.showProgress("删除商品中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    getView()?.hideProgress()
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    getView()?.showError(errmsg)
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach()){
                    if (data.isSuccess()) {
                        // showDeleteGoodSuccess takes no arguments, so a view that needs to know
                        // which id was removed must keep the id it passed to deleteGood.
                        getView()?.showDeleteGoodSuccess()
                    } else {
                        getView()?.showError(data.errmsg)
                    }
                }
            }
        })
    }
}
