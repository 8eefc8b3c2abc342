/*
 * Requests a wallet top-up of a money amount with a payType through GoodModel and forwards the
 * response to the view. The callback parses into ResponseData<PayInfo>. On a successful result it
 * hands data.result to showRechargeSuccess, so the view can go on with the payment details.
 * Failures from the request and a false isSuccess both reach showError.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.WalletRechargeContract
import com.ixsazo.ggzj.model.GoodModel

class WalletRechargePresenter (view:WalletRechargeContract.View, model: GoodModel) : WalletRechargeContract.Presenter(view, model){
    override fun walletRecharge(money: Double, payType: String) {
        GoodModel.walletRecharge(money,payType,object :JsonCallback<ResponseData<PayInfo>>(object :TypeToken<ResponseData<PayInfo>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach)
                    mView?.showProgress("充值中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach)
                    mView?.hideProgress()
            }

            // Only errmsg is shown, and errcode is dropped.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach)
                   mView?.showError(errmsg)
            }

            override fun onSuccess(data: ResponseData<PayInfo>) {
                if (isAttach)
                    if (data.isSuccess)
                        mView?.showRechargeSuccess(data.result)
                    else
                        mView?.showError(data.errmsg)

            }

        })
    }

}
