/*
 * Loads a recommended demand list through DemandModel and hands the whole List<DemandDetail> to
 * the view. Unlike the paged presenters, it takes no arguments and receives a plain list rather
 * than PageInfo. Neither onStart nor onFinish touches the view, so no progress is shown or hidden
 * here.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.GetRecommendDemandContract
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.model.DemandModel

class GetRecommendDemandPresenter(view: GetRecommendDemandContract.View, model: DemandModel) : GetRecommendDemandContract.Presenter(view, model) {
    override fun getRecommendDemand() {
        DemandModel.getRecommendDemand(object : JsonCallback<ResponseData<List<DemandDetail>>>(object : TypeToken<ResponseData<List<DemandDetail>>>() {}) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            // A failed response and a transport error both end in showError, with errmsg as the
            // only detail.
            override fun onSuccess(data: ResponseData<List<DemandDetail>>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showRecommendDemandList(data.result)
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
