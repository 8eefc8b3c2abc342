/*
 * Deletes one demand by id through DemandModel and reports the outcome to the view, showing
 * progress while the request runs and hiding it at the end.
 */
package com.ixsazo.ggzj.presenter.mine

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.DeleteDemandContract
import com.ixsazo.ggzj.model.DemandModel

class DeleteDemandPresenter(view: DeleteDemandContract.View, model: DemandModel) : DeleteDemandContract.Presenter(view, model) {

    override fun deleteDemand(id: String) {
        // The id is passed through unchanged, and the reply is parsed as ResponseData<Any>, so
        // only its status and errmsg are used here.
        DemandModel.deleteDemand(id, object : JsonCallback<ResponseData<Any>>(DeleteDemandTypeToken()) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("删除需求中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    if (data.isSuccess()) {
                        view?.showDeleteDemandSuccess()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // onError shows only errmsg, which is the same view call used when isSuccess is false.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }

}
