/*
 * Loads one page of good history records through GoodModel and routes the outcome to the
 * contract's view. The anonymous JsonCallback handles start, finish, success and error, and each
 * view call sits behind isAttach(), so nothing reaches the view when that check is false.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.mine.GetGoodHistoryContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.mine.GoodHistoryInfo
import com.ixsazo.ggzj.model.GoodModel

class GetGoodHistoryPresenter(view: GetGoodHistoryContract.View, model: GoodModel) : GetGoodHistoryContract.Presenter(view, model) {
    override fun getHistory(pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken subclass keeps the full generic type
        // ResponseData<PageInfo<GoodHistoryInfo>> at runtime, which erasure would otherwise drop,
        // and hands it to JsonCallback.
        GoodModel.getHistory(pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<GoodHistoryInfo>>>(object : TypeToken<ResponseData<PageInfo<GoodHistoryInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<GoodHistoryInfo>>) {
                if (isAttach()) {
                    // A delivered response can still be a failure: when isSuccess() is false, its
                    // errmsg is shown instead of the page.
                    if (data.isSuccess()) {
                        view?.showGoodHistory(data.result)
                    } else {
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
