/*
 * Deletes one spec, identified by grade and specId, through BusinessModel.deleteGoodSpec and
 * reports to a DeleteGoodSpecContract.View. The usual callback order applies: progress on start,
 * hidden on finish, and showError on transport errors or on a response whose isSuccess() is false.
 * The view is called only while isAttach() is true.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.DeleteGoodSpecContract
import com.ixsazo.ggzj.model.BusinessModel

class DeleteGoodSpecPresenter(view: DeleteGoodSpecContract.View, model: BusinessModel) :
    DeleteGoodSpecContract.Presenter(view, model) {
    override fun deleteGoodSpec(grade: Int, specId: String) {
        // The response is parsed as ResponseData<String>, but the String result is never read.
        BusinessModel.deleteGoodSpec(grade,specId,object : JsonCallback<ResponseData<String>>(object : TypeToken<ResponseData<String>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    getView()?.showProgress("删除中...")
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

            override fun onSuccess(data: ResponseData<String>) {
                if (isAttach()){
                    if (data.isSuccess()) {
                        // grade and specId are captured from the request rather than read from the
                        // response, so the view gets back exactly the pair it asked to delete:
                        // grade 2 and specId "s1" come back as 2 and "s1".
                        getView()?.showDeleteSpecSuccess(grade, specId)
                    } else {
                        getView()?.showError(data.errmsg)
                    }
                }
            }
        })
    }
}
