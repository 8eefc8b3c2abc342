/*
 * Loads the limited-purchase periods for goods and passes them to the contract's view. The request
 * goes through HomeModel with a JsonCallback that shows a progress message on start and hides it
 * on finish. On success it hands the parsed list to the view, or reports the server's error
 * message. Every callback first checks isAttach, so a response that arrives after the view has
 * detached changes nothing on screen.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.LimitPurchasePeriodContract
import com.ixsazo.ggzj.data.home.LimitPurchasePeriodInfo
import com.ixsazo.ggzj.model.HomeModel

class LimitPurchasePeriodPresenter(view: LimitPurchasePeriodContract.View, model: HomeModel)
    : LimitPurchasePeriodContract.Presenter(view, model) {

    override fun getGoodPromotionPeriod() {
        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseData<List<LimitPurchasePeriodInfo>> at runtime, so the JSON body can be parsed
        // with the list's element type intact.
        HomeModel.getGoodPromotionPeriod(object : JsonCallback<ResponseData<List<LimitPurchasePeriodInfo>>>(
            object : TypeToken<ResponseData<List<LimitPurchasePeriodInfo>>>() {}
        ) {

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

            override fun onSuccess(data: ResponseData<List<LimitPurchasePeriodInfo>>) {
                if (isAttach) {
                    // A delivered response can still be a failure, so isSuccess decides whether
                    // the view gets the result list or errmsg.
                    if (data.isSuccess) {
                        view?.showGoodPromotionPeriod(data.result)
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
