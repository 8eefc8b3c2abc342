/*
 * Loads one page of a shop's goods through GoodModel and forwards the outcome to the attached
 * view. The TypeToken in the callback keeps the full generic type
 * ResponseData<PageInfo<ShopGoodInfo>> so Gson can parse it. Each callback checks isAttach()
 * before touching the view, so results that arrive after the view detaches are dropped. A
 * successful response goes to showShopGoodList, and a failed one or a transport error goes to
 * showError.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetShopGoodListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.ShopGoodInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取商家商品列表
 */
class GetShopGoodListPresenter(view: GetShopGoodListContract.View, model: GoodModel) : GetShopGoodListContract.Presenter(view, model) {
    /**
     * pageNum and pageSize are passed to the model unchanged, with no range check here.
     */
    override fun getShopGoodList(shopId: String, type: Int, pageNum: Int, pageSize: Int) {
        // If model is null, ?. skips the request, so no callback runs and the view is never
        // updated.
        model?.getShopGoodList(shopId, type, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<ShopGoodInfo>>>(object : TypeToken<ResponseData<PageInfo<ShopGoodInfo>>>() {}) {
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

            override fun onSuccess(data: ResponseData<PageInfo<ShopGoodInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showShopGoodList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
