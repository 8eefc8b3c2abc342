/*
 * Requests one page of messages, selected by a type id and a keyword, through MessageModel and
 * hands the page to the attached view. The callback's Gson type token fixes the parsed shape as
 * ResponseData<PageInfo<GgzjMessageInfo>>. onFinish hides progress, and onSuccess or onError
 * report the result, each only when isAttach() is true. onStart changes nothing on the view.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessageListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.model.MessageModel

class GetGgzjMessageListPresenter(view: GetMessageListContract.View, model: MessageModel):
GetMessageListContract.Presenter(view,model){

    /**
     * All four arguments go to the model unchanged, and no paging state is kept here, so the
     * caller must supply the next pageNum itself.
     */
    override fun getMessageList(typeId: String, keyword: String, pageNum: Int, pageSize: Int) {
        MessageModel.getMessageList(typeId,keyword,pageNum,pageSize,object :JsonCallback<ResponseData<PageInfo<GgzjMessageInfo>>>(object :
            TypeToken<ResponseData<PageInfo<GgzjMessageInfo>>>(){}){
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

            override fun onSuccess(data: ResponseData<PageInfo<GgzjMessageInfo>>) {
                if (isAttach()){
                    if (data.isSuccess()){
                        view?.showMessageList(data.result)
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
