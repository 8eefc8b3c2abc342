/*
 * Asks MessageModel to follow the user identified by userId and passes the server's Boolean result
 * to the view. When the request finishes, progress is hidden. A successful response calls
 * showFocusResult with data.result, and a refusal or request error shows an error text. Each view
 * call is made only while isAttach is true.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.FocusMessagePersonContract
import com.ixsazo.ggzj.model.MessageModel

class FocusMessagePersonPresenter(view: FocusMessagePersonContract.View, model: MessageModel) : FocusMessagePersonContract.Presenter(view, model) {


    override fun focusMessagePerson(userId: String) {
        // The TypeToken subclass keeps ResponseData<Boolean> at runtime, so the JSON can be parsed
        // into it.
        MessageModel.focusMessagePerson(userId,object :JsonCallback<ResponseData<Boolean>>(object : TypeToken<ResponseData<Boolean>>(){

        }){
            override fun onStart() {
                super.onStart()
                if (isAttach){
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Boolean>) {
                if (isAttach){
                    if (data.isSuccess){
                        // data.result is the Boolean from the server, forwarded as is to
                        // showFocusResult.
                        view?.showFocusResult(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Request failures surface only their errmsg to the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }
        })
    }
}
