/*
 * Loads one good's detail by id through GoodModel and routes the response to one of three view
 * outcomes. A progress message is shown in onStart and hidden in onFinish. When the response is
 * parsed, isSuccess leads to showGoodDetail. Otherwise errcode 40001 leads to showGoodOverdue, and
 * any other code leads to showError with the server message.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GoodDetailContract
import com.ixsazo.ggzj.data.common.GoodDetail
import com.ixsazo.ggzj.model.GoodModel

/**
 * 商品详情
 */
class GoodDetailPresenter(view: GoodDetailContract.View, model: GoodModel) : GoodDetailContract.Presenter(view, model) {
    override fun getGoodDetail(id: String) {
        model?.getGoodDetail(id, object : JsonCallback<ResponseData<GoodDetail>>(object : TypeToken<ResponseData<GoodDetail>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<GoodDetail>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showGoodDetail(data.result)
                    } else if (data.errcode == 40001) {
                        view?.showGoodOverdue()
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Transport errors skip the 40001 check and always go to showError, whatever errcode
            // is.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
