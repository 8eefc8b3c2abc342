/*
 * Fetches the exhibition viewing-data counts, which take no parameters, and shows them through
 * showSeeData. ExhibitionModel runs the request, and the JsonCallback parses the reply as
 * ResponseData of ExhibitionSeeDataInfo. The callback keeps the view's progress indicator up
 * between onStart and onFinish and reports failure through showError.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetSeeDataCountContract
import com.ixsazo.ggzj.data.exhibition.ExhibitionSeeDataInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetSeeDataCountPresenter(view: GetSeeDataCountContract.View,
                               model: ExhibitionModel) : GetSeeDataCountContract.Presenter(view, model) {

    override fun getSeeDataCount() {
        ExhibitionModel.getSeeDataCount(object : JsonCallback<ResponseData<ExhibitionSeeDataInfo>>(object :
            TypeToken<ResponseData<ExhibitionSeeDataInfo>>() {}) {

            override fun onStart() {
                // super.onStart() runs before the view is touched, so whatever JsonCallback does
                // on start still happens.
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<ExhibitionSeeDataInfo>) {
                if (isAttach()) {
                    // Only data.result reaches the view on success; errmsg is used only when
                    // isSuccess is false.
                    if (data.isSuccess) {
                        view?.showSeeData(data.result)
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
