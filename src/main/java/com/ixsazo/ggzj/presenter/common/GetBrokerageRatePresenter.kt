/*
 * Requests the brokerage rate for a given type and passes the BrokerageInfo to the view. No
 * progress is shown. The outcome reaches the view only through showBrokerageInfo or showError, and
 * each of those calls is guarded by isAttach(). type is forwarded to CommonModel without checks.
 */
package com.ixsazo.ggzj.presenter.common

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.common.GetBrokerageRateContract
import com.ixsazo.ggzj.data.common.BrokerageInfo
import com.ixsazo.ggzj.model.CommonModel

//获取费率
class GetBrokerageRatePresenter(view: GetBrokerageRateContract.View, model: CommonModel) : GetBrokerageRateContract.Presenter(view, model){

    override fun getBrokerageRate(type: String) {
        // TypeToken keeps ResponseData<BrokerageInfo> intact for the JSON callback despite
        // erasure.
        CommonModel.getBrokerageRate(type, object: JsonCallback<ResponseData<BrokerageInfo>>(object : TypeToken<ResponseData<BrokerageInfo>>() {}){
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                }
            }

            // When isSuccess() is true, result is shown as received; otherwise the server's errmsg
            // is shown.
            override fun onSuccess(data: ResponseData<BrokerageInfo>) {

                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showBrokerageInfo(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used; only errmsg goes to the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                    view?.showError(errmsg)
            }
        })
    }
}
