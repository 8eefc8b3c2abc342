/*
 * Fetches demand price info from DemandModel with no arguments and shows it on the view; the
 * callback shows progress at start, hides it at finish and routes failures to showError.
 */
package com.ixsazo.ggzj.presenter.mine

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.GetDemandPushMoneyContract
import com.ixsazo.ggzj.data.mine.DemandPriceInfo
import com.ixsazo.ggzj.model.DemandModel

class GetDemandPushMoneyPresenter(view: GetDemandPushMoneyContract.View, model: DemandModel) : GetDemandPushMoneyContract.Presenter(view, model) {

    override fun getDemandPushMoney() {
        // The reply is parsed as ResponseData<DemandPriceInfo> through
        // GetDemandPushMoneyTypeToken, so result arrives already typed.
        DemandModel.getDemandPushMoney(object : JsonCallback<ResponseData<DemandPriceInfo>>(GetDemandPushMoneyTypeToken()) {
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

            // Two failure paths reach the view the same way: a reply whose isSuccess is false
            // here, and onError below, both show errmsg.
            override fun onSuccess(data: ResponseData<DemandPriceInfo>) {
                if (isAttach) {
                    if (data.isSuccess()) {
                        view?.showDemandPushMoney(data.result)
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
