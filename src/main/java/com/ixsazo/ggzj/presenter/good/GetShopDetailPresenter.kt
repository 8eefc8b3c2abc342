/*
 * Fetches one shop's details by id and shows them on a GetShopDetailContract view. getShopDetail
 * hands the id to GoodModel with a JsonCallback typed for ResponseData<ShopDetail>. The callback
 * shows a progress message in onStart and hides it in onFinish. Between these, it passes either
 * the ShopDetail or an error message to the view. No view call is made unless isAttach() returns
 * true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetShopDetailContract
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取商店详情presenter
 */
class GetShopDetailPresenter(view: GetShopDetailContract.View, model: GoodModel)
    : GetShopDetailContract.Presenter(view, model) {

    override fun getShopDetail(id: String) {
        GoodModel.getShopDetail(id,
                object : JsonCallback<ResponseData<ShopDetail>>(object : TypeToken<ResponseData<ShopDetail>>() {
                }) {
                    override fun onStart() {
                        super.onStart()
                        if (isAttach()) {
                            // The fixed text 获取数据中... is shown here and removed by hideProgress in
                            // onFinish.
                            view?.showProgress("获取数据中...")
                        }
                    }

                    override fun onFinish() {
                        super.onFinish()
                        if (isAttach()) {
                            view?.hideProgress()
                        }
                    }

                    override fun onSuccess(data: ResponseData<ShopDetail>) {
                        if (isAttach()) {
                            if (data.isSuccess) {
                                // result is used only when isSuccess is true; otherwise errmsg
                                // goes to showError, the same path onError uses.
                                view?.showShopDetail(data.result)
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
