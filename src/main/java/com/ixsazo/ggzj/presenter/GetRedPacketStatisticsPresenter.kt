/*
 * Loads red packet statistics from CommonModel with no request parameters and shows the parsed
 * RedPacketStatistics. The onStart and onFinish overrides call super and then take no action on
 * the view, so this fetch drives no progress indicator. Each result path checks isAttach. A reply
 * whose isSuccess is false and a transport error are both shown through showError with their
 * message.
 */
package com.ixsazo.ggzj.presenter

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.GetRedPacketStatisticsContract
import com.ixsazo.ggzj.data.common.RedPacketStatistics
import com.ixsazo.ggzj.model.CommonModel

class GetRedPacketStatisticsPresenter(view: GetRedPacketStatisticsContract.View, model: CommonModel) :
        GetRedPacketStatisticsContract.Presenter(view, model) {

    override fun getRedPacketStatistics() {
        CommonModel.getRedPacketStatistics(object : JsonCallback<ResponseData<RedPacketStatistics>>(object :
                TypeToken<ResponseData<RedPacketStatistics>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach) {
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach) {
                }
            }

            override fun onSuccess(data: ResponseData<RedPacketStatistics>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        // showRedPacketSuccess receives the parsed statistics object from
                        // data.result.
                        view?.showRedPacketSuccess(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
