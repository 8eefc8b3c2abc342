/*
 * Requests one page of live rooms and forwards it to the view. LiveModel performs the call, and
 * the nested PageInfo<LiveRoomInfo> reply is decoded through a TypeToken. Each callback returns
 * without effect unless isAttach() is true. Success shows the page, a failure flag or transport
 * error shows a message, and finishing hides the progress indicator.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetLiveListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveRoomInfo
import com.ixsazo.ggzj.model.LiveModel

class GetLiveListPresenter(view: GetLiveListContract.View, model: LiveModel) : GetLiveListContract.Presenter(view, model) {
    /**
     * pageNum and pageSize are forwarded as given, with no check here that they are positive.
     */
    override fun getLiveList(pageNum: Int, pageSize: Int) {
        LiveModel.getLiveList(pageNum, pageSize,object : JsonCallback<ResponseData<PageInfo<LiveRoomInfo>>>(object : TypeToken<ResponseData<PageInfo<LiveRoomInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach())
                {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach())
                {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<LiveRoomInfo>>) {
                if (isAttach())
                {
                    // A reply with a failure flag still reaches onSuccess, so the flag is checked
                    // before the result is treated as a page.
                    if (data.isSuccess())
                    {
                        view?.showLiveList(data.result)
                    }
                    else
                    {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Only errmsg reaches the view on a transport or parse failure; the view gets the same
            // showError call as for a failed reply flag.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
