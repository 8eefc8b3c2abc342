/*
 * Asks the server for the user's coin balance and passes it to the view as an Int. The reply type
 * is ResponseData<Int>, captured with a TypeToken. Every callback is guarded by isAttach(). The
 * start and finish callbacks make no view calls. Success shows the balance, and a failure flag or
 * transport error shows a message.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetMyCoinBalanceContract
import com.ixsazo.ggzj.model.LiveModel

class GetMyCoinBalancePresenter(view: GetMyCoinBalanceContract.View, model: LiveModel) : GetMyCoinBalanceContract.Presenter(view, model) {
    override fun getMyCoinBalance() {
        // Using Int as the result type means Gson reads the result field as a number. Kotlin sees
        // it as non-null here, so a missing value is not caught at this point.
        LiveModel.getMyCoinBalance(object : JsonCallback<ResponseData<Int>>(object : TypeToken<ResponseData<Int>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {

                }
            }

            override fun onSuccess(data: ResponseData<Int>) {
                if (isAttach())
                {
                    // The balance is shown only when the reply flag reports success; otherwise
                    // data.errmsg goes to showError.
                    if (data.isSuccess())
                    {
                        view?.showMyCoinBalance(data.result)
                    }
                    else
                    {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
