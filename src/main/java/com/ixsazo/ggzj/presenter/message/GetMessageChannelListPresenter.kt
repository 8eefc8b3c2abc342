/*
 * Requests the message channel list through MessageModel, a call with no arguments, and hands the
 * parsed MessageChannelWrapper to the attached view. Neither onStart nor onFinish changes the
 * view, so this presenter does not touch a progress indicator. Only onSuccess and onError reach
 * the view, each after isAttach() returns true. A failed flag or a transport error becomes a
 * showError call.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessageChannelListContract
import com.ixsazo.ggzj.data.message.MessageChannelWrapper
import com.ixsazo.ggzj.model.MessageModel

class GetMessageChannelListPresenter(view: GetMessageChannelListContract.View,model: MessageModel):
GetMessageChannelListContract.Presenter(view,model){

    override fun getMessageChannelList() {
        MessageModel.getMessageChannelList(object :JsonCallback<ResponseData<MessageChannelWrapper>>(object :
            TypeToken<ResponseData<MessageChannelWrapper>>(){}){
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                isAttach()
            }

            // showMessageChannel gets a result only from a response flagged successful. Otherwise
            // the view receives errmsg.
            override fun onSuccess(data: ResponseData<MessageChannelWrapper>) {
                if (isAttach()){
                    if (data.isSuccess()){
                        view?.showMessageChannel(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()){
                    view?.showError(errmsg)
                }
            }

        })

    }

}
