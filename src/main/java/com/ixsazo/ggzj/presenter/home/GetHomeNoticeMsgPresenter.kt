/*
 * Requests the home notice messages through HomeModel and shows them on a
 * GetHomeNoticeMsgContract.View. Control runs from getHomeNoticeMsg into HomeModel, then back
 * through the inline JsonCallback. onSuccess checks isSuccess and calls either showNoticeMsg with
 * the list or showError with the server message. onError reports request failures, and onFinish
 * hides progress. All view calls are skipped while isAttach is false.
 */
package com.ixsazo.ggzj.presenter.home

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.home.GetHomeNoticeMsgContract
import com.ixsazo.ggzj.data.home.HomeNoticeInfo
import com.ixsazo.ggzj.model.HomeModel

class GetHomeNoticeMsgPresenter(view: GetHomeNoticeMsgContract.View, model: HomeModel) : GetHomeNoticeMsgContract.Presenter(view, model) {

    override fun getHomeNoticeMsg() {
        HomeModel.getHomeNoticeMsg(object : JsonCallback<ResponseData<List<HomeNoticeInfo>>>(object : TypeToken<ResponseData<List<HomeNoticeInfo>>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach){
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach){
                    view?.hideProgress()
                }
            }

            override fun onError(errcode: Int, errmsg: String?) {
                if (isAttach){
                    view?.showError(errmsg)
                }
            }

            override fun onSuccess(data: ResponseData<List<HomeNoticeInfo>>) {
                // The view is also reached by a safe call, so a null view skips display even when
                // attached.
                if (isAttach){
                    if (data.isSuccess){
                        view?.showNoticeMsg(data.result)
                    }else{
                        view?.showError(data.errmsg)
                    }
                }
            }
        })
    }

}
