/*
 * Fetches one page of goods for a live room, filtered by a keyword, and hands the outcome to the
 * view. The request goes through LiveModel with a JsonCallback, and every callback checks
 * isAttach() before it touches the view. A reply flagged as unsuccessful and a transport error
 * both end in showError. The finish callback hides the progress indicator.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetLiveGoodListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.model.LiveModel

class GetLiveGoodListPresenter(view: GetLiveGoodListContract.View, model: LiveModel) : GetLiveGoodListContract.Presenter(view, model) {
    /**
     * keyword, pageNum and pageSize are passed to LiveModel unchanged. No emptiness or range check
     * is made here, so the paging values depend on the caller and the server.
     */
    override fun getLiveGoodList(keyword: String, pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseData<PageInfo<LiveGoodInfo>> at runtime. Gson needs that type to build the
        // nested page and item objects despite type erasure.
        LiveModel.getLiveGoodList(keyword,pageNum, pageSize,object : JsonCallback<ResponseData<PageInfo<LiveGoodInfo>>>(object : TypeToken<ResponseData<PageInfo<LiveGoodInfo>>>() {}) {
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

                override fun onSuccess(data: ResponseData<PageInfo<LiveGoodInfo>>) {
                    if (isAttach())
                    {
                        // A reply can reach onSuccess and still carry a failure flag. The page is
                        // passed to the view only when isSuccess() holds; otherwise the server's
                        // errmsg is shown.
                        if (data.isSuccess())
                        {
                            view?.showLiveGoodList(data.result)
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
