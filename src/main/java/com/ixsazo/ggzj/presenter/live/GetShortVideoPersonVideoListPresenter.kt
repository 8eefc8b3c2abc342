/*
 * Loads a page of the videos that belong to one user, keyed by userId, pageNum and pageSize,
 * through LiveModel and forwards the result to the view. The parsed PageInfo of VodVideoInfo goes
 * to showPersonVideoList when isSuccess() holds. Otherwise, errmsg goes to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetShortVideoPersonVideoListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.ui.shortvideo.VodVideoInfo

class GetShortVideoPersonVideoListPresenter (view: GetShortVideoPersonVideoListContract.View,
                                      model: LiveModel) :
        GetShortVideoPersonVideoListContract.Presenter(view, model) {

    override fun getShortVideoPersonVideoList( userId:String, pageNum: Int, pageSize: Int) {
        // The TypeToken subclass carries the generic type ResponseData<PageInfo<VodVideoInfo>>
        // into the callback, so the JSON is read as that nested type rather than an erased raw
        // one.
        LiveModel.getShortVideoPersonVideoList(userId,pageNum,pageSize, object :
                JsonCallback<ResponseData<PageInfo<VodVideoInfo>>>(
                        object : TypeToken<ResponseData<PageInfo<VodVideoInfo>>>() {}
                ) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) return
            }

            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) return
                view?.hideProgress()
            }

            // onSuccess does not call super, and it returns before any view call once the
            // presenter is no longer attached.
            override fun onSuccess(data: ResponseData<PageInfo<VodVideoInfo>>) {
                if (!isAttach()) return
                if (data.isSuccess()) {
                    view?.showPersonVideoList(data.result)
                } else {
                    view?.showError(data.errmsg)
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) return
                view?.showError(errmsg)

            }
        })
    }
}
