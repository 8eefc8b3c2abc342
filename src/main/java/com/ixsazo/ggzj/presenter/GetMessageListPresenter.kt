/*
 * Requests one page of messages through CommonModel.getMessageList and passes the resulting
 * PageInfo<MessageInfo> to GetMessageListContract.View.showMessageList. pageNum and pageSize reach
 * the model unchanged, so paging state lives with the caller. onStart shows no progress, but
 * onFinish still calls hideProgress. The view can therefore receive a hide that has no matching
 * show from this presenter.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.GetMessageListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.MessageInfo
import com.ixsazo.ggzj.model.CommonModel

class GetMessageListPresenter(view: GetMessageListContract.View, model: CommonModel) :
    GetMessageListContract.Presenter(view, model) {
    /**
     * Each call is independent; the caller gets later pages by raising pageNum.
     */
    override fun getMessageList(pageNum: Int, pageSize: Int) {
        CommonModel.getMessageList(pageNum,pageSize,object :  JsonCallback<ResponseData<PageInfo<MessageInfo>>>(object :
        TypeToken<ResponseData<PageInfo<MessageInfo>>>() {}){
            // No progress is shown at the start of a page load. Only the base onStart runs, along
            // with an isAttach() call.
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
            override fun onSuccess(data: ResponseData<PageInfo<MessageInfo>>) {
                if (isAttach()){
                    if (data.isSuccess){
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
