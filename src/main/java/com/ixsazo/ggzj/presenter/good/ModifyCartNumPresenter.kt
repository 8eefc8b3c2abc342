/*
 * Sends a new quantity for one cart entry through GoodModel and tells the view whether the change
 * went through. modifyCartNum builds an anonymous JsonCallback whose payload type is Any, because
 * only the success flag is read. onSuccess calls modifyCartSuccess or shows the server's error
 * message, and onError shows the message it receives. No progress is shown or hidden here, and
 * each view call is skipped when isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.ModifyCartNumContract
import com.ixsazo.ggzj.model.GoodModel

/**
 * 修改购物车商品数量Presenter
 */
class ModifyCartNumPresenter(view:ModifyCartNumContract.View,model: GoodModel):ModifyCartNumContract.Presenter(view,model){

    override fun modifyCartNum(id: String, quantity: Int) {
        GoodModel.modifyCartNum(id,quantity, object : JsonCallback<ResponseData<Any>>(object : TypeToken<ResponseData<Any>>(){

        }){
            override fun onStart() {
                super.onStart()
                if (!isAttach) {
                    return
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach) {
                    return
                }
            }

            override fun onSuccess(data: ResponseData<Any>) {
                if (!isAttach) {
                    return
                }
                if (data.isSuccess) {
                    view?.modifyCartSuccess()
                } else {
                    view?.showError(data.getErrmsg())
                }
            }

            // errcode is dropped; only the errmsg text reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
