/*
 * Requests one page of demand details, filtered by a status string, through DemandModel and shows
 * the PageInfo result on the view. It follows the keyword-based list presenter, except for the
 * filter argument and the showMyDemandList target.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.GetMyDemandListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.model.DemandModel

class GetMyDemandListPresenter(view: GetMyDemandListContract.View, model: DemandModel) : GetMyDemandListContract.Presenter(view, model) {
    override fun getMyDemandList(status: String, pageNum: Int, pageSize: Int) {
        // status is passed through as text, and the values the model accepts are not checked here.
        DemandModel.getMyDemandList(status, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<DemandDetail>>>(object : TypeToken<ResponseData<PageInfo<DemandDetail>>>() {}) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<DemandDetail>>) {
                if (isAttach()) {
                    // On isSuccess() the page goes to showMyDemandList. Otherwise the response's
                    // errmsg is shown through the same showError path that onError uses.
                    if (data.isSuccess()) {
                        view?.showMyDemandList(data.result)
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
