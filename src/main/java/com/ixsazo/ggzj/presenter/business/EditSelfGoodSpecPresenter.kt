/*
 * Saves a change to a self-run good's spec and returns the saved spec to the view.
 * editSelfGoodSpec passes the EditSpecInfo to BusinessModel.editSelfGoodSpec. The callback
 * brackets the request with showProgress and hideProgress, then calls editSpecSuccess with the
 * server's result or showError. The isAttach check guards every view call.
 */
package com.ixsazo.ggzj.presenter.business

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.business.EditSelfGoodSpecContract
import com.ixsazo.ggzj.data.business.EditSpecInfo
import com.ixsazo.ggzj.model.BusinessModel

class EditSelfGoodSpecPresenter(
    view: EditSelfGoodSpecContract.View,
    model: BusinessModel
) :
    EditSelfGoodSpecContract.Presenter(view, model) {
    override fun editSelfGoodSpec(editSpecInfo: EditSpecInfo) {
        BusinessModel.editSelfGoodSpec(
            editSpecInfo,
            object :
                JsonCallback<ResponseData<EditSpecInfo>>(object :
                    TypeToken<ResponseData<EditSpecInfo>>() {}) {
                override fun onStart() {
                    super.onStart()
                    if (isAttach) {
                        view?.showProgress("修改中...")
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    if (isAttach) {
                        view?.hideProgress()
                    }
                }

                override fun onSuccess(data: ResponseData<EditSpecInfo>) {
                    if (isAttach) {
                        if (data.isSuccess) {
                            // data.result is passed through unchanged, so a missing result in a
                            // successful response reaches the view as-is.
                            view?.editSpecSuccess(data.result)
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
