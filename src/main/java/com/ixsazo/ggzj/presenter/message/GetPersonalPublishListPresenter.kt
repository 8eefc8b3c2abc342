/*
 * Fetches one page of the messages a given user has published and passes the outcome to the view.
 * getPersonalPublishList starts the request through MessageModel and gives it a JsonCallback. Each
 * hook of that callback touches the view only while isAttach() returns true. Both a server reply
 * flagged as failed and a transport error end up in showError.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetPersonalPublishListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.GgzjMessageInfo
import com.ixsazo.ggzj.model.MessageModel

class GetPersonalPublishListPresenter(view: GetPersonalPublishListContract.View, model: MessageModel) :
        GetPersonalPublishListContract.Presenter(view, model) {

    override fun getPersonalPublishList(userId: String, pageNum: Int, pageSize: Int) {

        // The anonymous TypeToken subclass keeps the whole nested type
        // ResponseData<PageInfo<GgzjMessageInfo>> at runtime, which generic erasure would
        // otherwise drop.
        MessageModel.getPersonalPublishList(userId, pageNum, pageSize, object :
                JsonCallback<ResponseData<PageInfo<GgzjMessageInfo>>>(object :
                        TypeToken<ResponseData<PageInfo<GgzjMessageInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<GgzjMessageInfo>>) {
                if (isAttach()) {
                    // A delivered response can still carry isSuccess false, and in that case the
                    // server's errmsg is shown instead of the page.
                    if (data.isSuccess) {
                        view?.showPublishList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    // Only errmsg reaches the view, and errcode is ignored here.
                    view?.showError(errmsg)
                }
            }
        })
    }
}
