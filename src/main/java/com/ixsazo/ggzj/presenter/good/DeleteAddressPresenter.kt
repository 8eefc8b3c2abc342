/*
 * Sends a delete-address request through GoodModel and passes the result to the view. The callback
 * shows a progress message on start and hides it on finish. In between it reports either
 * deleteSuccess or an error text. Each view call first checks isAttach, so a detached view is left
 * alone.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.DeleteAddressContract
import com.ixsazo.ggzj.model.GoodModel

class DeleteAddressPresenter(view: DeleteAddressContract.View, model: GoodModel) : DeleteAddressContract.Presenter(view, model) {

    override fun deleteAddress(id: String) {
        GoodModel.deleteAddress(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach) view?.showProgress("删除中...")
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if(isAttach) {
                    // A reply that parsed can still be a failure: when isSuccess is false, the
                    // server's errmsg goes to showError instead.
                    if(data.isSuccess) {
                        view?.deleteSuccess()
                    }else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if(isAttach) view?.showError(errmsg)
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach) view?.hideProgress()
            }

        })
    }

}
