/*
 * Fetches one page of a product's comments and passes the result to a GetGoodCommentContract view.
 * getGoodCommentList hands its four arguments to GoodModel, together with a JsonCallback whose
 * overrides relay each stage of the request to the view. onFinish hides progress. onSuccess shows
 * either the page or the server's error text. onError shows the request's error text. Every view
 * call is skipped unless isAttach() returns true.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetGoodCommentContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.CommentItemInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取商品评价列表presenter
 */
class GetGoodCommentPresenter(view: GetGoodCommentContract.View, model: GoodModel)
    : GetGoodCommentContract.Presenter(view, model) {

    override fun getGoodCommentList(productId: String, type: String, pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken subclass keeps the full nested generic type, so Gson can build
        // ResponseData<PageInfo<CommentItemInfo>> despite type erasure.
        GoodModel.getGoodCommentList(productId, type, pageNum, pageSize,
                object : JsonCallback<ResponseData<PageInfo<CommentItemInfo>>>(object : TypeToken<ResponseData<PageInfo<CommentItemInfo>>>() {
                }) {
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

                    override fun onSuccess(data: ResponseData<PageInfo<CommentItemInfo>>) {
                        if (isAttach()) {
                            // A response can arrive and still report failure; in that case its
                            // errmsg goes to the same showError used by onError.
                            if (data.isSuccess) {
                                view?.showGoodComment(data.result)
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
