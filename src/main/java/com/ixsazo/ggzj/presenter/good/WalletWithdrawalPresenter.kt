/*
 * Submits a wallet withdrawal of money by payType, sent with code, through GoodModel, with
 * progress shown for the whole request. The reply body is parsed as ResponseData<Any> and is not
 * read beyond its isSuccess flag and errmsg, so success carries no payload to the view.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.WalletWithdrawalContract
import com.ixsazo.ggzj.model.GoodModel

class WalletWithdrawalPresenter (view:WalletWithdrawalContract.View, model: GoodModel) : WalletWithdrawalContract.Presenter(view, model){
    override fun walletWithdrawal(code: String, money: Double, payType: String) {
        GoodModel.walletWithdrawal(code,money,payType,object :JsonCallback<ResponseData<Any>>(object :TypeToken<ResponseData<Any>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach)
                    mView?.showProgress("提现中...")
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

            // The nested if has no braces, so the else belongs to the inner isSuccess check, and a
            // detached view gets neither call.
            override fun onSuccess(data: ResponseData<Any>) {
                if (isAttach)
                    if (data.isSuccess)
                        mView?.showWithdrawalSuccess()
                    else
                        mView?.showError(data.errmsg)
            }

        })
    }

}
