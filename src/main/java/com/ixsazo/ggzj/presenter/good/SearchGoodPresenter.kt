/*
 * Runs a paged keyword search for goods through GoodModel and hands one page of results to the
 * view. searchGood forwards keyword, sort, pageNum and pageSize unchanged to the model with an
 * anonymous JsonCallback. onFinish hides the view's progress, and onSuccess passes the PageInfo to
 * showSearchResult or shows the server message. onError shows the message it receives. Each view
 * call is skipped when isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.SearchGoodContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.GoodSearchInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 搜索商品Presenter
 */
class SearchGoodPresenter(view: SearchGoodContract.View, model: GoodModel) : SearchGoodContract.Presenter(view, model) {

    override fun searchGood(keyword: String, sort: Int, pageNum: Int, pageSize: Int) {
        GoodModel.searchGood(keyword, sort, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<GoodSearchInfo>>>(object : TypeToken<ResponseData<PageInfo<GoodSearchInfo>>>() {

        }) {
            override fun onStart() {
                super.onStart()
                if (!isAttach) {
                    return
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach) {
                    return
                }
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<PageInfo<GoodSearchInfo>>) {
                if (!isAttach) {
                    return
                }
                if (data.isSuccess) {
                    // The whole PageInfo is handed over. This presenter keeps no paging state
                    // between calls, so the caller must supply pageNum each time.
                    view?.showSearchResult(data.getResult())
                } else {
                    view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach) {
                    return
                }
                view?.showError(errmsg)
            }
        })
    }
}
