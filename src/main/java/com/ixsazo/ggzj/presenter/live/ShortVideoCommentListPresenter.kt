/*
 * Loads one page of comments for a short video and hands it to the view together with the
 * requesting videoId. The JsonCallback lifecycle drives the view: onFinish hides the progress
 * indicator, onSuccess chooses between the list and an error message, and onError shows the
 * failure text. Each step checks isAttach() before touching the view.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.ShortVideoCommentListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.ShortVideoCommentInfo
import com.ixsazo.ggzj.model.LiveModel

class ShortVideoCommentListPresenter(view: ShortVideoCommentListContract.View, model: LiveModel) :
    ShortVideoCommentListContract.Presenter(view, model) {
    override fun getShortVideoCommentList(videoId: String, pageNum: Int, pageSize: Int) {
        // The TypeToken subclass carries the nested generic type
        // ResponseData<PageInfo<ShortVideoCommentInfo>> so the page and its items deserialize with
        // their real types.
        LiveModel.getShortVideoCommentList(videoId, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<ShortVideoCommentInfo>>>(object : TypeToken<ResponseData<PageInfo<ShortVideoCommentInfo>>>() {

        }) {
            override fun onStart() {
                super.onStart()
                isAttach()
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<PageInfo<ShortVideoCommentInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess()){
                        // videoId is captured from the enclosing call and returned with the page,
                        // so the view can match the result to the video it asked for. pageNum and
                        // pageSize shape only the request and are not echoed back.
                        view?.showShortVideoCommentList(videoId,data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Transport-level failures end here with only errmsg shown; errcode is dropped.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
