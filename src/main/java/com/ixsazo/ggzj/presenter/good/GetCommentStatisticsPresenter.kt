/*
 * Loads comment statistics for one product id through GoodModel and shows them with
 * showCommentStatistics when the response reports success. Otherwise the server's errmsg, or the
 * transport error message, goes to showError. The view is touched only while isAttach() is true,
 * and neither onStart nor onFinish makes a view call here.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetCommentStatisticsContract
import com.ixsazo.ggzj.data.good.CommentStatisticsInfo
import com.ixsazo.ggzj.model.GoodModel

class GetCommentStatisticsPresenter (view: GetCommentStatisticsContract.View, model: GoodModel): GetCommentStatisticsContract.Presenter(view, model){

    override fun getCommentStatistics(productId: String) {
        GoodModel.getCommentStatistics(productId, object : JsonCallback<ResponseData<CommentStatisticsInfo>>(
            object : TypeToken<ResponseData<CommentStatisticsInfo>>() {

            }
        ) {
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

            override fun onSuccess(data: ResponseData<CommentStatisticsInfo>) {
                if (isAttach()) {
                    // isSuccess separates a reply the server parsed but rejected from a transport
                    // failure, which arrives in onError instead; both end in showError.
                    if (data.isSuccess) {
                        view?.showCommentStatistics(data.result)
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
