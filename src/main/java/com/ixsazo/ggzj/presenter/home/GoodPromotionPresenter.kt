/*
 * Loads one page of GoodPromotionInfo for a given period. getGoodPromotion forwards period,
 * pageNum and pageSize to HomeModel.getGoodPromotion, along with a callback whose TypeToken
 * describes ResponseData<PageInfo<GoodPromotionInfo>>. While isAttach holds, success shows the
 * page, a failed envelope or request shows its errmsg, and onFinish hides progress.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GoodPromotionContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.GoodPromotionInfo
import com.ixsazo.ggzj.model.HomeModel

class GoodPromotionPresenter(view: GoodPromotionContract.View, model: HomeModel) : GoodPromotionContract.Presenter(view, model) {
    override  fun getGoodPromotion(period: Int, pageNum: Int, pageSize: Int) {
        // Argument order matters here: period comes first, then pageNum and pageSize. Swapping the
        // two Int page values would still compile but would request the wrong page, for example
        // page 20 of size 1 instead of page 1 of size 20.
        HomeModel.getGoodPromotion(period,pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<GoodPromotionInfo>>>(object : TypeToken<ResponseData<PageInfo<GoodPromotionInfo>>>() {

        }) {
            override fun onSuccess(data: ResponseData<PageInfo<GoodPromotionInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showGoodPromotion(data.result)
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
