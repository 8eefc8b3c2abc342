package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetLiveGiftListContract
import com.ixsazo.ggzj.data.live.LiveGiftInfo
import com.ixsazo.ggzj.model.LiveModel

class GetLiveGiftListPresenter(view: GetLiveGiftListContract.View, model: LiveModel) : GetLiveGiftListContract.Presenter(view, model) {

    override fun getLiveGiftList() {
        // The TypeToken captures List<LiveGiftInfo> so Gson builds typed gift objects instead of
        // generic maps.
        LiveModel.getLiveGiftList(object : JsonCallback<ResponseData<List<LiveGiftInfo>>>(
                object : TypeToken<ResponseData<List<LiveGiftInfo>>>() {

                }) {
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

            override fun onSuccess(data: ResponseData<List<LiveGiftInfo>>) {

                if (isAttach) {
                    // The whole list arrives in one response, so there is no page state to track
                    // here.
                    if (data.isSuccess()) {
                        view?.showLiveGiftList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is ignored and only the message reaches the view.
            override fun onError(errcode: Int, errmsg: String) {

                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }

}
