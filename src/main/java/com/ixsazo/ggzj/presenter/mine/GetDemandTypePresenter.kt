/*
 * Requests the list of demand types from DemandModel and gives it to the view, showing a progress
 * message during the request and an error text on failure.
 */
package com.ixsazo.ggzj.presenter.mine

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.GetDemandTypeContract
import com.ixsazo.ggzj.data.mine.DemandTypeInfo
import com.ixsazo.ggzj.model.DemandModel

class GetDemandTypePresenter(view: GetDemandTypeContract.View, model: DemandModel) : GetDemandTypeContract.Presenter(view, model) {

    override fun getDemandTypeList() {
        // The list type comes from GetDemandTypeListTypeToken, which keeps
        // ArrayList<DemandTypeInfo> inside ResponseData for parsing.
        DemandModel.getDemandTypeList(object : JsonCallback<ResponseData<ArrayList<DemandTypeInfo>>>(GetDemandTypeListTypeToken()) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<ArrayList<DemandTypeInfo>>) {
                if (isAttach) {
                    if (data.isSuccess()) {
                        // The ArrayList is handed over as parsed, and an empty list is still
                        // passed on rather than being treated as an error.
                        view?.showDemandTypeList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
