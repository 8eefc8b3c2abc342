/*
 * Loads one page of fans for a given user's short videos and shows it on the view. userId, pageNum
 * and pageSize go to LiveModel. The reply is decoded as ResponseData<PageInfo<ShortVideoFanInfo>>.
 * Each callback acts only while isAttach() holds. A successful page goes to showShortVideoFanList,
 * failures go to showError, and finishing hides the progress indicator.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetShortVideoFansListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.ShortVideoFanInfo
import com.ixsazo.ggzj.model.LiveModel

class GetShortVideoFansListPresenter(view: GetShortVideoFansListContract.View, model: LiveModel) : GetShortVideoFansListContract.Presenter(view, model) {
    /**
     * userId and the paging values are forwarded unchanged; no check for an empty id or a
     * non-positive page is made here.
     */
    override fun getShortVideoFansList(userId: String, pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken subclass keeps both generic layers at runtime so Gson can
        // produce ShortVideoFanInfo items inside the page.
        LiveModel.getShortVideoFansList(userId, pageNum, pageSize,object : JsonCallback<ResponseData<PageInfo<ShortVideoFanInfo>>>(object : TypeToken<ResponseData<PageInfo<ShortVideoFanInfo>>>(){}){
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

            override fun onSuccess(data: ResponseData<PageInfo<ShortVideoFanInfo>>) {
                if (isAttach())
                {
                    // A delivered reply can still report failure, so the flag decides between
                    // showing the page and showing the server's message.
                    if (data.isSuccess())
                    {
                        view?.showShortVideoFanList(data.result)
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
