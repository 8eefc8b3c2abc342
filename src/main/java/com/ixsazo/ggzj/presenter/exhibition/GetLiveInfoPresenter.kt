/*
 * Loads live room details for a group id and shows them, or an error, on the attached view.
 * ExhibitionModel performs the request. The JsonCallback built here shows a progress message on
 * start, hides it on finish, and on a successful reply passes the LiveRoomInfo result to
 * showLiveInfo.
 */
package com.ixsazo.ggzj.presenter.exhibition

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.exhibition.GetLiveInfoContract
import com.ixsazo.ggzj.data.live.LiveRoomInfo
import com.ixsazo.ggzj.model.ExhibitionModel

class GetLiveInfoPresenter(view: GetLiveInfoContract.View,
                           model: ExhibitionModel) : GetLiveInfoContract.Presenter(view, model) {

    override fun getLiveInfo(groupId: String) {
        ExhibitionModel.getLiveInfo(groupId,object : JsonCallback<ResponseData<LiveRoomInfo>>(object :
            TypeToken<ResponseData<LiveRoomInfo>>() {}) {

            override fun onStart() {
                super.onStart()
                // Every hook checks isAttach() first, so a reply that arrives after the view has
                // gone is dropped instead of touching it.
                if (isAttach()) {
                    view?.showProgress("获取直播信息中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()){
                    view?.hideProgress()
                }
            }

            override fun onSuccess(data: ResponseData<LiveRoomInfo>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showLiveInfo(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is ignored; only errmsg reaches the view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
