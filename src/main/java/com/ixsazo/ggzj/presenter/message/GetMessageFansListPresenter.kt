/*
 * Requests one page of a user's fans through MessageModel, parsed as
 * ResponseData<PageInfo<MessagePersonalInfo>>, and shows it on the attached view. onStart leaves
 * the view alone, onFinish hides progress, and onSuccess or onError report the outcome, all gated
 * on isAttach(). A response flagged successful goes to showFansList. A failed flag sends errmsg to
 * showError, and a transport error sends its message there.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessageFansListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.model.MessageModel

class GetMessageFansListPresenter(view: GetMessageFansListContract.View, model: MessageModel):
GetMessageFansListContract.Presenter(view,model){

    /**
     * userId, pageNum and pageSize go to the model unchanged and the presenter stores none of
     * them, so the caller decides which page each call asks for.
     */
    override fun getMessageFansList(userId: String, pageNum: Int, pageSize: Int) {
        MessageModel.getMessageFansList(userId,pageNum,pageSize,object :
            JsonCallback<ResponseData<PageInfo<MessagePersonalInfo>>>(object :
                TypeToken<ResponseData<PageInfo<MessagePersonalInfo>>>(){}){
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<MessagePersonalInfo>>) {
                if (isAttach()){
                    if (data.isSuccess()){
                        view?.showFansList(data.result)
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
