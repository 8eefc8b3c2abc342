/*
 * Requests one page of a user's collected messages through MessageModel and passes it to the
 * attached view. The anonymous TypeToken subclass keeps the nested generic type
 * ResponseData<PageInfo<GgzjMessageInfo>> at runtime, so the body can be parsed into it. onFinish
 * hides progress. onSuccess sends a successful page to showCollectList or errmsg to showError, and
 * onError forwards its message. Each acts only if isAttach() is true.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessageCollectListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.model.MessageModel

class GetMessageCollectListPresenter(view: GetMessageCollectListContract.View, model: MessageModel):
GetMessageCollectListContract.Presenter(view,model){

    override fun getCollectList(userId: String, pageNum: Int, pageSize: Int) {
        MessageModel.getCollectList(userId,pageNum,pageSize,object :
            JsonCallback<ResponseData<PageInfo<GgzjMessageInfo>>>(object :
                TypeToken<ResponseData<PageInfo<GgzjMessageInfo>>>(){}){
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            // Progress is hidden in onFinish rather than in each outcome handler, which keeps it
            // out of both the success and the error paths.
            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<GgzjMessageInfo>>) {
                if (isAttach()){
                    if (data.isSuccess()){
                        view?.showCollectList(data.result)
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
