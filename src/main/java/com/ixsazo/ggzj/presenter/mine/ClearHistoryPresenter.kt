/*
 * Asks GoodModel to clear history and turns the callback events into view calls: a progress
 * message on start, hiding it on finish, and either a success call or an error message.
 */
package com.ixsazo.ggzj.presenter.mine

import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.ClearHistoryContract
import com.ixsazo.ggzj.model.GoodModel

class ClearHistoryPresenter(view: ClearHistoryContract.View, model: GoodModel) : ClearHistoryContract.Presenter(view, model) {

    override fun clearHistory() {
        GoodModel.clearHistory(object : JsonCallback<ResponseData<Any>>(ClearHistoryTypeToken()) {
            override fun onStart() {
                super.onStart()
                // Every view call is guarded by isAttach, so callbacks that arrive while it is
                // false change nothing on screen.
                if (isAttach) {
                    view?.showProgress("清空中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach) {
                    // A response reaching onSuccess can still report failure, so isSuccess decides
                    // between the success call and showing errmsg.
                    if (data.isSuccess()) {
                        view?.showClearHistorySuccess()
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
