/*
 * Retrieves the list of limit time periods from BusinessModel.getLimitTimePeriod and gives it to
 * showPeriodList. GetLimitTimePeriodTypeToken supplies the List<LimitTimePeriodInfo> response
 * type. Neither onStart nor onFinish calls the view, so no progress indicator is shown for this
 * request. Results and errors reach the view only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.business

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetLimitTimePeriodContract
import com.ixsazo.ggzj.data.business.LimitTimePeriodInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetLimitTimePeriodPresenter(view: GetLimitTimePeriodContract.View, model: BusinessModel):
        GetLimitTimePeriodContract.Presenter(view, model) {
    override fun getLimitTimePeriod() {
        BusinessModel.getLimitTimePeriod(object : JsonCallback<ResponseData<List<LimitTimePeriodInfo>>>(GetLimitTimePeriodTypeToken()) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {

                }
            }

            // With isSuccess true, data.result goes to showPeriodList; otherwise data.errmsg goes
            // to showError.
            override fun onSuccess(data: ResponseData<List<LimitTimePeriodInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showPeriodList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }

                }
            }

            // Transport errors show errmsg only; errcode is dropped here.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
