/*
 * Loads one page of quality-shop entries that match a search string. search, pageNum and pageSize
 * pass unchanged to HomeModel.getQualityShopList. A successful envelope's
 * PageInfo<QualityShopInfo> goes to showQualityShopList, while a failed envelope or request goes
 * to showError.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetQualityShopListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.home.QualityShopInfo
import com.ixsazo.ggzj.model.HomeModel

class GetQualityShopListPresenter(view: GetQualityShopListContract.View, model: HomeModel) : GetQualityShopListContract.Presenter(view, model) {
    /**
     * pageNum and pageSize are not checked here; they reach the model as given, so any paging
     * limits are whatever the model and server apply.
     */
    override fun getQualityShopList(search: String, pageNum: Int, pageSize: Int) {
        HomeModel.getQualityShopList(search, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<QualityShopInfo>>>(object : TypeToken<ResponseData<PageInfo<QualityShopInfo>>>() {

        }) {
            override fun onSuccess(data: ResponseData<PageInfo<QualityShopInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showQualityShopList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onStart() {
                super.onStart()
                if (isAttach) {

                }
            }

            override fun onFinish() {
                super.onFinish()
                // hideProgress is called at the finish of the request, after super.onFinish,
                // whenever the view is attached.
                if (isAttach) {
                    view?.hideProgress()
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }

        })
    }
}
