package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetLiveBindGoodContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.model.LiveModel

class GetLiveBindGoodPresenter(view: GetLiveBindGoodContract.View, model: LiveModel) : GetLiveBindGoodContract.Presenter(view, model) {

    override fun getLiveBindGood(groupId: String) {
        // The result is typed as PageInfo even though no paging arguments are sent.
        LiveModel.getLiveBindGood(groupId, object : JsonCallback<ResponseData<PageInfo<LiveGoodInfo>>>(
                object : TypeToken<ResponseData<PageInfo<LiveGoodInfo>>>() {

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

            override fun onSuccess(data: ResponseData<PageInfo<LiveGoodInfo>>) {

                if (isAttach) {
                    // data.result goes to showLiveBindGoodList as received.
                    if (data.isSuccess()) {
                        view?.showLiveBindGoodList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Request failures surface only as errmsg; errcode is not passed on.
            override fun onError(errcode: Int, errmsg: String) {

                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }

}
