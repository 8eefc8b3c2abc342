/*
 * Fetches statistics for one live group, identified by groupId, and shows them on the view. The
 * reply is decoded as ResponseData<LiveGroupInfo> through a TypeToken. Each callback does nothing
 * when isAttach() is false. The finish callback makes no view call, so this request never calls
 * hideProgress. A failure flag or transport error goes to showError.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.GetLiveStatisticsDataContract
import com.ixsazo.ggzj.data.live.LiveGroupInfo
import com.ixsazo.ggzj.model.LiveModel

class GetLiveStatisticsDataPresenter(view: GetLiveStatisticsDataContract.View, model: LiveModel) : GetLiveStatisticsDataContract.Presenter(view, model) {
    /**
     * groupId is passed unchanged to LiveModel; an empty or unknown id is left for the server to
     * reject through errmsg.
     */
    override fun getLiveStatisticsData(groupId: String) {
        LiveModel.getLiveStatisticsData(groupId,object : JsonCallback<ResponseData<LiveGroupInfo>>(object : TypeToken<ResponseData<LiveGroupInfo>>(){}){
            override fun onStart() {
                super.onStart()
                if (isAttach())
                {

                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach())
                {

                }
            }

            override fun onSuccess(data: ResponseData<LiveGroupInfo>) {
                if (isAttach())
                {
                    if (data.isSuccess())
                    {
                        // The LiveGroupInfo result is handed to showLiveRoomData only when the
                        // reply reports success.
                        view?.showLiveRoomData(data.result)
                    }
                    else
                    {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Transport failures are reported the same way as a failed reply flag, by message
            // only.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach())
                {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
