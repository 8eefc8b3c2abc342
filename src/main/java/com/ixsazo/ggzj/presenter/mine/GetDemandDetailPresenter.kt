/*
 * Loads one demand's details by id from DemandModel and hands the parsed DemandDetail to the view,
 * with progress shown around the request and errors passed on as text.
 */
package com.ixsazo.ggzj.presenter.mine

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.GetDemandDetailContract
import com.ixsazo.ggzj.data.mine.DemandDetail
import com.ixsazo.ggzj.model.DemandModel

class GetDemandDetailPresenter(view: GetDemandDetailContract.View, model: DemandModel) : GetDemandDetailContract.Presenter(view, model) {

    override fun getDemandDetail(id: String) {
        // GetDemandDetailTypeToken makes the callback parse the reply body as
        // ResponseData<DemandDetail>, which gives result its type.
        DemandModel.getDemandDetail(id, object : JsonCallback<ResponseData<DemandDetail>>(GetDemandDetailTypeToken()) {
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

            override fun onSuccess(data: ResponseData<DemandDetail>) {
                if (isAttach) {
                    if (data.isSuccess()) {
                        // result is passed on as it is, and when isSuccess is false it is not read
                        // and errmsg is shown instead.
                        view?.showDemandDetail(data.result)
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
