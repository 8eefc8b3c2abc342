/*
 * Requests one page of the short videos a given user has liked and passes the result to the
 * contract's view. The presenter hands userId, pageNum and pageSize straight to LiveModel together
 * with an anonymous JsonCallback, and each callback touches the view only after isAttach() returns
 * true. A response with isSuccess true passes its PageInfo to showPersonVideoLikeList, while a
 * failed response or an error passes only the message text to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.ShortVideoPersonLikeVideoListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo

class ShortVideoPersonLikeVideoListPresenter(view: ShortVideoPersonLikeVideoListContract.View, model: LiveModel)
    : ShortVideoPersonLikeVideoListContract.Presenter(view, model) {
    override fun getShortVideoPersonLikeVideoList(userId: String, pageNum: Int, pageSize: Int) {
        // The anonymous TypeToken subclass keeps the full nested generic type, which Gson needs to
        // parse ResponseData<PageInfo<VodVideoInfo>> despite type erasure.
        LiveModel.getShortVideoPersonLikeVideoList(userId, pageNum, pageSize, object :
                JsonCallback<ResponseData<PageInfo<VodVideoInfo>>>(object :
                        TypeToken<ResponseData<PageInfo<VodVideoInfo>>>() {}) {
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

            override fun onSuccess(data: ResponseData<PageInfo<VodVideoInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showPersonVideoLikeList(data.result)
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
