/*
 * Reads the wallet balance through GoodModel rather than CommonModel and shows the parsed
 * BalanceInfo on success. The callback follows the same shape as the other presenters here:
 * onFinish hides progress, onSuccess branches on isSuccess, and onError forwards its message. Each
 * of these is guarded by isAttach, so a detached view is not called.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.WalletBalanceContract
import com.ixsazo.ggzj.data.good.BalanceInfo
import com.ixsazo.ggzj.model.GoodModel

class GetWalletBalancePresenter(view: WalletBalanceContract.View, model: GoodModel) : WalletBalanceContract.Presenter(view,model) {
    override fun walletBalance() {
        GoodModel.walletBalance(object : JsonCallback<ResponseData<BalanceInfo>>(object
            : TypeToken<ResponseData<BalanceInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach){
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach)
                    view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<BalanceInfo>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showBalanceSuccess(data.result)
                    } else {
                        // This errmsg comes from a reply that parsed but was marked unsuccessful.
                        // In onError only the text reaches the view, and errcode is not passed on.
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
