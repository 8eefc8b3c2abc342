/*
 * Requests the list of video types from LiveModel, with no paging or filter arguments, and
 * delivers it to the view. The response is parsed as ResponseData of a List of VideoTypeInfo. The
 * list goes to showVideoTypeList when isSuccess() holds, while a server-side failure or onError
 * reaches showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetVideoTypeListContract
import com.ixsazo.ggzj.data.live.VideoTypeInfo
import com.ixsazo.ggzj.model.LiveModel

class GetVideoTypePresenter(view: GetVideoTypeListContract.View,
                            model: LiveModel) :
        GetVideoTypeListContract.Presenter(view, model) {

    override fun getVideoTypeList() {
        LiveModel.getVideoTypeList(object :
                JsonCallback<ResponseData<List<VideoTypeInfo>>>(
                        object : TypeToken<ResponseData<List<VideoTypeInfo>>>() {}
                ) {
            override fun onStart() {
                super.onStart()
                if (!isAttach()) return
            }

            // super.onFinish() runs even when the presenter is detached, and only the hideProgress
            // call depends on isAttach().
            override fun onFinish() {
                super.onFinish()
                if (!isAttach()) return
                view?.hideProgress()
            }

            override fun onSuccess(data: ResponseData<List<VideoTypeInfo>>) {
                if (!isAttach()) return
                if (data.isSuccess()) {
                    view?.showVideoTypeList(data.result)
                } else {
                    view?.showError(data.errmsg)
                }
            }

            // The errcode is dropped here, and only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (!isAttach()) return
                view?.showError(errmsg)

            }
        })
    }
}
