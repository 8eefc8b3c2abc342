/*
 * Fetches one page of demand details that match a keyword through DemandModel and passes the
 * resulting PageInfo to the view. Progress is hidden in onFinish but is not shown in onStart.
 * Every view call is guarded by isAttach(), so callbacks that arrive after that check fails change
 * nothing.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.GetMoreDemandListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.model.DemandModel

class GetMoreDemandListPresenter(view: GetMoreDemandListContract.View, model: DemandModel) : GetMoreDemandListContract.Presenter(view, model) {

    override fun getMoreDemandList(keyword: String, pageNum: Int, pageSize: Int) {
        // keyword, pageNum and pageSize go to the model unchanged, with no bounds check or
        // empty-keyword check here.
        DemandModel.getMoreDemandList(keyword, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<DemandDetail>>>(
                object : TypeToken<ResponseData<PageInfo<DemandDetail>>>() {}) {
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
                    if (data.isSuccess()) {
                        view?.showMoreDemandList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // The numeric errcode is dropped, so the view sees only the message text.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
