/*
 * Loads the hot-info list for the live section in one unpaged request through LiveModel. The reply
 * is decoded as a ResponseData that wraps LiveHotInfoWrapper, and every callback is gated by
 * isAttach(). The wrapper goes to showLiveHotList only when the reply reports success; otherwise
 * the view gets an error message. Progress is hidden when the request finishes.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetLiveHotInfoListContract
import com.ixsazo.ggzj.data.live.LiveHotInfoWrapper
import com.ixsazo.ggzj.model.LiveModel

class GetLiveHotInfoListPresenter(view: GetLiveHotInfoListContract.View, model: LiveModel) : GetLiveHotInfoListContract.Presenter(view, model) {
    override fun getLiveHotInfoList() {
        // The TypeToken is an anonymous subclass so the generic argument LiveHotInfoWrapper
        // survives erasure and Gson can deserialize the result field into that type.
        LiveModel.getLiveHotInfoList(object : JsonCallback<ResponseData<LiveHotInfoWrapper>>(object : TypeToken<ResponseData<LiveHotInfoWrapper>>(){}){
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
                    // The safe call means nothing happens when view is null, even though
                    // isAttach() passed.
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<LiveHotInfoWrapper>) {
                if (isAttach())
                {
                    // The business-level flag decides the branch. A failed flag sends data.errmsg
                    // to showError instead of passing on a result.
                    if (data.isSuccess())
                    {
                        view?.showLiveHotList(data.result)
                    }
                    else
                    {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
