/*
 * Fetches a list of recommended goods for a type id through GoodModel and hands it to the view.
 * recommendGood registers an anonymous JsonCallback typed ResponseData<List<RecommendGoodInfo>>.
 * onSuccess passes the list to showRecommendGoodList or shows the server message, and onError
 * shows the message it receives. onStart and onFinish only call super and check isAttach, so no
 * progress indicator is driven here. Each view call is skipped when isAttach is false.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.RecommendGoodContract
import com.ixsazo.ggzj.data.good.RecommendGoodInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 推荐商品Presenter
 */
class RecommendGoodPresenter(view: RecommendGoodContract.View, model: GoodModel) : RecommendGoodContract.Presenter(view, model) {

    override fun recommendGood(typeId: String) {
         GoodModel.recommendGood(typeId, object : JsonCallback<ResponseData<List<RecommendGoodInfo>>>(object : TypeToken<ResponseData<List<RecommendGoodInfo>>>() {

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
                   }

             override fun onSuccess(data: ResponseData<List<RecommendGoodInfo>>) {
                       if (!isAttach) {
                           return
                       }
                       if (data.isSuccess) {
                           // The list is forwarded unchanged, with no filtering or empty check in
                           // this presenter.
                           view?.showRecommendGoodList(data.getResult())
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
