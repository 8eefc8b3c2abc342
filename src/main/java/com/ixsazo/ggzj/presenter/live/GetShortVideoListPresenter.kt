/*
 * Fetches a page of VodVideoInfo for the short-video list through LiveModel, filtered by type,
 * address and keyword, and drives the view from the callback. A progress indicator is shown when
 * the request starts and hidden when it finishes. The outcome goes to showShortVideoList or to
 * showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetShortVideoListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo

class GetShortVideoListPresenter (view: GetShortVideoListContract.View,
                                      model: LiveModel) :
        GetShortVideoListContract.Presenter(view, model) {

    override fun getShortVideoList(type:String,address:String,keyword:String,pageNum: Int, pageSize: Int) {
        LiveModel.getShortVideoList(type,address,keyword,pageNum,pageSize, object :
                JsonCallback<ResponseData<PageInfo<VodVideoInfo>>>(
                        object : TypeToken<ResponseData<PageInfo<VodVideoInfo>>>() {}
                ) {
            override fun onStart() {
                super.onStart()
                // Every view call sits behind isAttach(), so a detached presenter returns early
                // here, but super.onStart() has already run by then.
                if (!isAttach()) return
                view?.showProgress("获取数据中...")
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) return
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PageInfo<VodVideoInfo>>) {
                if (!isAttach()) return
                // A response that arrives but fails isSuccess() is shown through showError with
                // the server's errmsg, which is the same view path that onError uses.
                if (data.isSuccess()) {
                    view?.showShortVideoList(data.result)
                } else {
                    view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) return
                view?.showError(errmsg)

            }
        })
    }
}
