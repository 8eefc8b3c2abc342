/*
 * Requests the exhibition's information from ExhibitionModel and shows the single ExhibitionInfo
 * it returns on the contract's view. The callback brackets the request with showProgress in
 * onStart and hideProgress in onFinish. It then routes the result: showExhibitionInfo on a
 * successful body, showError for a failed body or an error callback. Every view call is skipped
 * when isAttach() returns false.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetExhibitionInfoContract
import com.ixsazo.ggzj.data.distribution.ExhibitionInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetExhibitionInfoPresenter(
    view: GetExhibitionInfoContract.View,
    model: ExhibitionModel
) : GetExhibitionInfoContract.Presenter(view, model) {
    override fun getExhibitionInfo() {
        ExhibitionModel.getExhibitionInfo(object :
            JsonCallback<ResponseData<ExhibitionInfo>>(
                object :
                    TypeToken<ResponseData<ExhibitionInfo>>() {}
            ) {
            override fun onStart() {
                // The base onStart runs first; the progress message is shown only while the view
                // is attached.
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<ExhibitionInfo>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showExhibitionInfo(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used; only the message text reaches the view, through the same
            // showError used for a body whose isSuccess is false.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
