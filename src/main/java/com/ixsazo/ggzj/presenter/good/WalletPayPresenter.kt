/*
 * Starts a wallet payment for a code and sign through GoodModel, then relays the request's
 * lifecycle to the attached view. The view gets progress on start and has it hidden on finish,
 * then receives either a success call or an error message at the end. Every view call is guarded
 * by isAttach, so a detached view is never touched.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.WalletPayContract
import com.ixsazo.ggzj.model.GoodModel

class WalletPayPresenter (view:WalletPayContract.View, model: GoodModel) : WalletPayContract.Presenter(view, model){
    override fun walletPay(code: String, sign: String) {
        GoodModel.walletPay(code,sign,object :JsonCallback<ResponseData<Any>>(object :TypeToken<ResponseData<Any>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach)
                    mView?.showProgress("钱包支付中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach)
                    mView?.hideProgress()
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach)
                    mView?.showError(errmsg)
            }

            // A response that arrives and parses can still report failure, so isSuccess chooses
            // between the success screen and the server's errmsg.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach){
                    if (data.isSuccess)
                        mView?.showWalletPaySuccess()
                    else
                        mView?.showError(data.errmsg)
                }
            }

        })
    }

}
