/*
 * Loads the navigate tab list as MessageTabInfo items from MessageModel and shows it in the view.
 * The callback shows a progress message at start and hides it at finish. Between them it reports
 * either the list or an error text. Every step returns early or does nothing when isAttach() is
 * false.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetNavigateTabListContract
import com.ixsazo.ggzj.data.message.MessageTabInfo
import com.ixsazo.ggzj.model.MessageModel

class GetNavigateTabListPresenter(view:GetNavigateTabListContract.View, model: MessageModel)
    : GetNavigateTabListContract.Presenter(view, model) {

    override fun getNavigateTabList() {
        MessageModel.getNavigateTabList(object : JsonCallback<ResponseData<List<MessageTabInfo>>>(
            object : TypeToken<ResponseData<List<MessageTabInfo>>>(){}) {

            override fun onStart() {
                super.onStart()

                if (!isAttach()) {
                    return
                }

                view?.showProgress("获取数据中...")
            }

            override fun onFinish() {
                super.onFinish()

                if (!isAttach()) {
                    return
                }
                view?.hideProgress()
            }

            // Two paths reach showError: a parsed reply whose success check fails, which carries
            // errmsg, and onError below, whose errcode is discarded.
            override fun onSuccess(data: ResponseData<List<MessageTabInfo>>) {
                if (isAttach()) {
                    if(data.isSuccess) {
                        view?.showMessageTabList(data.result)
                    }else {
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
