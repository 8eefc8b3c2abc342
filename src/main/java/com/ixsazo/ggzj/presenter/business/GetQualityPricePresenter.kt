/*
 * Requests a single QualityPriceInfo object, not a list, from BusinessModel.getQualityPrice and
 * shows it with showQualityPrice. A progress message is shown in onStart and hidden in onFinish.
 * Errors from either a false isSuccess or onError reach showError. Every view call is guarded by
 * isAttach and the safe call on view.
 */
package com.ixsazo.ggzj.presenter.business

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.GetQualityPriceContract
import com.ixsazo.ggzj.data.business.QualityPriceInfo
import com.ixsazo.ggzj.model.BusinessModel

class GetQualityPricePresenter(view: GetQualityPriceContract.View, model: BusinessModel) : GetQualityPriceContract.Presenter(view, model) {

    /**
     * Takes no arguments; each call starts a new request with a new callback object.
     */
    override
    fun getQualityPrice() {
        BusinessModel.getQualityPrice(object : JsonCallback<ResponseData<QualityPriceInfo>>(GetQualityPriceTypeToken()) {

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

            override fun onSuccess(data: ResponseData<QualityPriceInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showQualityPrice(data.result)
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
