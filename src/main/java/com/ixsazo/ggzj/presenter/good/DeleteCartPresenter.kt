/*
 * Deletes one or more cart entries in a single GoodModel request and passes the result to the
 * view. It uses the same progress, success and error flow as address deletion, and skips view
 * calls once isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.DeleteCartContract
import com.ixsazo.ggzj.model.GoodModel

class DeleteCartPresenter(view: DeleteCartContract.View, model: GoodModel) : DeleteCartContract.Presenter(view, model) {

    override fun deleteCart(id: List<String>) {
        // The whole id list goes out as one request, so success or failure is reported once for
        // the batch, not per item.
        GoodModel.deleteCart(id, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach) view?.showProgress("删除中...")
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if(isAttach) {
                    if(data.isSuccess)
                        view?.showDeleteCartSuccess()
                    else view?.showError(data.errmsg)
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
