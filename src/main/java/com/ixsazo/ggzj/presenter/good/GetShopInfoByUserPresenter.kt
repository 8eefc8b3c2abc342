/*
 * Fetches the shop record linked to a user account through GoodModel and shows it on the attached
 * view. The callback's TypeToken carries ResponseData<ShopInfo> so Gson can rebuild the generic
 * result. Only a response with isSuccess true reaches showShopInfo, and a transport error reaches
 * showError. Both paths check isAttach() first.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetShopInfoByUserContract
import com.ixsazo.ggzj.data.common.ShopInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取用户的店铺信息
 */
class GetShopInfoByUserPresenter(view: GetShopInfoByUserContract.View, model: GoodModel) : GetShopInfoByUserContract.Presenter(view, model) {
    override fun getShopInfoByUser(userAccount: String) {
        model?.getShopInfoByUser(userAccount, object : JsonCallback<ResponseData<ShopInfo>>(object : TypeToken<ResponseData<ShopInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {

                }
            }

            // When isSuccess is false, this branch calls no view method.
            override fun onSuccess(data: ResponseData<ShopInfo>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showShopInfo(data.result)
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
