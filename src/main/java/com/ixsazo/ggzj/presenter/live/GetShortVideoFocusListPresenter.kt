/*
 * Requests a page of ShortVideoFocusInfo entries for a user through LiveModel and passes the
 * outcome to the contract's view. The userId, pageNum and pageSize arguments go straight through
 * to LiveModel. The anonymous JsonCallback receives the parsed ResponseData, and while isAttach()
 * is true it either hands data.result to showShortVideoFocusList or sends errmsg to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetShortVideoFocusListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.ShortVideoFocusInfo
import com.ixsazo.ggzj.model.LiveModel

class GetShortVideoFocusListPresenter(view: GetShortVideoFocusListContract.View,
                                      model: LiveModel) :
        GetShortVideoFocusListContract.Presenter(view, model) {

    override fun getShortVideoFocusList(userId:String,pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken subclass keeps the full nested generic type at runtime, which
        // erasure would otherwise drop, so the response is parsed as a PageInfo of
        // ShortVideoFocusInfo.
        LiveModel.getShortVideoFocusList(userId,pageNum,pageSize, object :
                JsonCallback<ResponseData<PageInfo<ShortVideoFocusInfo>>>(
                        object : TypeToken<ResponseData<PageInfo<ShortVideoFocusInfo>>>() {}
                ) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) return
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) return
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PageInfo<ShortVideoFocusInfo>>) {
                if (!isAttach()) return
                if (data.isSuccess()) {
                    view?.showShortVideoFocusList(data.result)
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // The numeric errcode is ignored here, and only the message reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) return
                view?.showError(errmsg)

            }
        })
    }
}
