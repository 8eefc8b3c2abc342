/*
 * Fetches the user's member partner information through DistributionModel. A "获取数据中..." progress
 * is shown in onStart and hidden in onFinish. A response whose isSuccess() is true delivers its
 * result to showMemberPartnerInfo. A failed response or a request error goes to showError. Each
 * view call is skipped when isAttach() is false.
 */
package com.ixsazo.ggzj.presenter.distribution

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.distribution.GetMemberPartnerInfoContract
import com.ixsazo.ggzj.data.distribution.MemberPartnerInfo
import com.ixsazo.ggzj.model.DistributionModel

/**
 * 获取会员合伙人信息 Presenter
 */
class GetMemberPartnerInfoPresenter(view: GetMemberPartnerInfoContract.View, model: DistributionModel)
    : GetMemberPartnerInfoContract.Presenter(view, model) {
    override fun getMemberPartnerInfo() {
        DistributionModel.getMemberPartnerInfo(object : JsonCallback<ResponseData<MemberPartnerInfo>>(object :
                TypeToken<ResponseData<MemberPartnerInfo>>() {}) {
            override fun onStart() {
                super.onStart()
                if (isAttach()) {
                    view?.showProgress("获取数据中...")
                }
            }

            override fun onFinish() {
                super.onFinish()
                if (isAttach()) {
                    view?.hideProgress()
                }
            }

            // The server's own success flag is checked separately, because a response that arrives
            // and parses can still report failure in errmsg.
            override fun onSuccess(data: ResponseData<MemberPartnerInfo>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showMemberPartnerInfo(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // Request-level errors share showError with server-reported failures, and errcode is
            // not used.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
