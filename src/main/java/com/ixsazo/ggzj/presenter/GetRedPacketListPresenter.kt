/*
 * Fetches one page of red packets of a given type from CommonModel and hands the parsed PageInfo
 * to the list view. The type, pageNum and pageSize values pass through unchanged, so the caller
 * holds the paging state. Every callback checks isAttach first. Success shows data.result, while a
 * reply whose success flag is false and a network error both reach showError.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.GetRedPacketListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.model.CommonModel

class GetRedPacketListPresenter(view: GetRedPacketListContract.View, model: CommonModel) :
        GetRedPacketListContract.Presenter(view, model) {

    /**
     * pageNum and pageSize are forwarded as given, with no range check in this method.
     */
    override fun getRedPacketList(type: Int, pageNum: Int, pageSize: Int) {
        CommonModel.getRedPacketList(type, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<RedPacketInfo>>>(object :
                TypeToken<ResponseData<PageInfo<RedPacketInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PageInfo<RedPacketInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // The whole PageInfo from data.result goes to the view without being
                        // unwrapped, so any paging handling happens in the view.
                        view?.showRedPacketList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
