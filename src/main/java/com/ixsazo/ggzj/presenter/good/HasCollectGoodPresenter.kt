/*
 * Asks GoodModel whether a product is already collected and passes the Boolean answer to the
 * attached view. The callback is typed ResponseData<Boolean> through a TypeToken, so Gson places
 * the flag in data.result. A successful response calls showHasCollectGood, and a failed one or a
 * transport error calls showError. onFinish calls hideProgress, and each step runs only while
 * isAttach() is true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.HasCollectGoodContract
import com.ixsazo.ggzj.model.GoodModel

/**
 * 查询商品是否已收藏
 */
class HasCollectGoodPresenter(view: HasCollectGoodContract.View, model: GoodModel) : HasCollectGoodContract.Presenter(view, model) {
    override fun hasCollectGood(productId: String) {
        model?.hasCollectGood(productId, object : JsonCallback<ResponseData<Boolean>>(object : TypeToken<ResponseData<Boolean>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<Boolean>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        // The flag is forwarded as received; this presenter keeps no copy of the
                        // collection state.
                        view?.showHasCollectGood(data.result)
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
