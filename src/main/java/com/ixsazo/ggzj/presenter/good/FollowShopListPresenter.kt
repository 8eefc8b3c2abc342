/*
 * Loads the list of followed shops from GoodModel and hands it to the view. The request takes no
 * arguments, and its body is parsed as ResponseData<List<FollowShopInfo>>. On success data.result
 * goes to showCollectList; otherwise errmsg goes to showError. A progress message brackets the
 * request, and all view calls depend on isAttach.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.FollowShopListContract
import com.ixsazo.ggzj.data.good.FollowShopInfo
import com.ixsazo.ggzj.model.GoodModel

class FollowShopListPresenter(view: FollowShopListContract.View, model: GoodModel) : FollowShopListContract.Presenter(view, model) {

    override fun getFollowShopList() {
        GoodModel.getFollowShopList(object : JsonCallback<ResponseData<List<FollowShopInfo>>>(object : TypeToken<ResponseData<List<FollowShopInfo>>>() {}) {
            override fun onStart() {
                super.onStart()
                if(isAttach) view?.showProgress("获取数据中...")
            }

            override fun onSuccess(data: ResponseData<List<FollowShopInfo>>) {
                if(isAttach) {
                    if(data.isSuccess) {
                        // data.result is passed on as is; nothing here checks it for null or
                        // emptiness, so an empty list reaches the view unchanged.
                        view?.showCollectList(data.result)
                    }else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if(isAttach) view?.showError(errmsg)
            }

            override fun onFinish() {
                super.onFinish()
                if(isAttach) view?.hideProgress()
            }

        })
    }

}
