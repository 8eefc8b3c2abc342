/*
 * Fetches one page of comments for a given item id through MessageModel and passes the result to
 * the attached view. The callback carries a Gson type token for
 * ResponseData<PageInfo<GgzjMessageCommentInfo>>, so onSuccess receives the page already typed.
 * Each callback that touches the view first checks isAttach(). A response flagged successful goes
 * to showCommentList; a failed flag or a transport error goes to showError.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetCommentListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageCommentInfo
import com.ixsazo.ggzj.model.MessageModel

class GetCommentListPresenter(view: GetCommentListContract.View, model: MessageModel):
GetCommentListContract.Presenter(view,model){

    override fun getCommentList(infoId: String, pageNum: Int, pageSize: Int) {
        // pageNum and pageSize go to the model unchanged, and the presenter keeps no paging state,
        // so the caller tracks which page to ask for next.
        MessageModel.getCommentList(infoId,pageNum,pageSize,object:
            JsonCallback<ResponseData<PageInfo<GgzjMessageCommentInfo>>>(object :
                TypeToken<ResponseData<PageInfo<GgzjMessageCommentInfo>>>(){}){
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

            override fun onSuccess(data: ResponseData<PageInfo<GgzjMessageCommentInfo>>) {
                if (isAttach()){
                    if (data.isSuccess()){
                        view?.showCommentList(data.result)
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
