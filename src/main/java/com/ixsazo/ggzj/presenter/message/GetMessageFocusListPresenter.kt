/*
 * Requests one page of the focus list for a userId through MessageModel, parsed as
 * ResponseData<PageInfo<MessagePersonalInfo>>, and reports it to the attached view. Every handler
 * that touches the view checks isAttach() first. onFinish hides progress, while onStart makes no
 * change to the view.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessageFocusListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.model.MessageModel

class GetMessageFocusListPresenter(view: GetMessageFocusListContract.View, model: MessageModel) :
    GetMessageFocusListContract.Presenter(view, model) {

    /**
     * Follows the same flow as the fans list, but the page goes to showFocusList.
     */
    override fun getMessageFocusList(userId: String, pageNum: Int, pageSize: Int) {
        // pageNum and pageSize go to the model unchanged, so the paging state lives with the
        // caller.
        MessageModel.getMessageFocusList(userId, pageNum, pageSize, object :
            JsonCallback<ResponseData<PageInfo<MessagePersonalInfo>>>(object :
                TypeToken<ResponseData<PageInfo<MessagePersonalInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            // A response that parses but carries a failure flag is handled like a transport error:
            // the view gets showError with errmsg and no list.
            override fun onSuccess(data: ResponseData<PageInfo<MessagePersonalInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showFocusList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
