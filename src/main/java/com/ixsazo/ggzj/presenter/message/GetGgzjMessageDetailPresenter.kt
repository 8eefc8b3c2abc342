/*
 * Loads the detail of a single message by id through MessageModel and shows it on the attached
 * view, with a progress indicator around the request. onStart shows a loading message and onFinish
 * hides it, each only while isAttach() holds. A response flagged successful passes its result to
 * showMessageDetail. A failed flag sends the server's errmsg to showError, and onError sends the
 * transport message there too.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetGgzjMessageDetailContract
import com.ixsazo.ggzj.data.message.GgzjMessageDetail
import com.ixsazo.ggzj.model.MessageModel

class GetGgzjMessageDetailPresenter(view: GetGgzjMessageDetailContract.View, model: MessageModel):
GetGgzjMessageDetailContract.Presenter(view,model){

    override fun getMessageDetail(id: String) {
        MessageModel.getMessageDetail(id,object :JsonCallback<ResponseData<GgzjMessageDetail>>(object :
            TypeToken<ResponseData<GgzjMessageDetail>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach()){
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }

            // Nothing reaches the view unless isAttach() returns true when the reply arrives,
            // whatever the response contains.
            override fun onSuccess(data: ResponseData<GgzjMessageDetail>) {
                if (isAttach()){
                    if (data.isSuccess()){
                        view?.showMessageDetail(data.result)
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
