/*
 * Deletes one order, identified by orderSn, through GoodModel and reports only the outcome to the
 * view. It calls showDeleteOrderSuccess when the reply is flagged successful and showError
 * otherwise, always guarded by isAttach.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.DeleteOrderContract
import com.ixsazo.ggzj.model.GoodModel

class DeleteOrderPresenter(view: DeleteOrderContract.View, model: GoodModel) : DeleteOrderContract.Presenter(view, model) {
    override fun deleteOrder(orderSn: String) {
        GoodModel.deleteOrder(orderSn, object: JsonCallback<ResponseData<Any>>(object: TypeToken<ResponseData<Any>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach) {
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if(isAttach) {
                    if(data.isSuccess) view?.showDeleteOrderSuccess()
                    else view?.showError(data.errmsg)
                }
            }

            // Request-level failures end in the same showError as replies flagged unsuccessful.
            // errcode is dropped and only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if(isAttach) {
                    view?.showError(errmsg)
                }
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach) {
                }
            }
        })
    }
}
