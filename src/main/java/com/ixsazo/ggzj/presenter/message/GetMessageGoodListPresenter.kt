/*
 * Requests one page of advertised goods matching a keyword and hands that page, or an error
 * message, to the view. MessageModel receives keyword, pageNum and pageSize unchanged and reports
 * back through the JsonCallback. Each hook checks isAttach() before touching the view. Of the
 * lifecycle hooks, only onFinish acts on the view, by hiding its progress indicator.
 */
package com.ixsazo.ggzj.presenter.message

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.message.GetMessageGoodListContract
import com.ixsazo.ggzj.data.business.AdGoodInfo
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.MessageModel

class GetMessageGoodListPresenter(view: GetMessageGoodListContract.View, model: MessageModel)
    : GetMessageGoodListContract.Presenter(view, model) {

    override fun getMessageGoodList(keyword: String, pageNum: Int, pageSize: Int) {

        MessageModel.getMessageGoodList(keyword, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<AdGoodInfo>>>(
            object : TypeToken<ResponseData<PageInfo<AdGoodInfo>>>() {}) {

            override fun onStart() {
                super.onStart()

                if (!isAttach()) {
                    return
                }

            }

            override fun onFinish() {
                super.onFinish()

                if (!isAttach()) {
                    return
                }
                view?.hideProgress()
            }

            // The result arrives as a PageInfo wrapper and is passed whole to showShopGoodList. A
            // reply whose success flag is false shows the server's errmsg instead.
            override fun onSuccess(data: ResponseData<PageInfo<AdGoodInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showShopGoodList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is not used; only the message reaches the view.
            override fun onError(errcode: Int, errmsg: String) {

                if (isAttach()) {
                    view?.showError(errmsg)
                }

            }

        })

    }


}
