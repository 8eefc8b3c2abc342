/*
 * Loads one page of distribution earnings through DistributionModel. The PageInfo result goes to
 * showEarnList, or the failure message goes to showError. pageNum and pageSize are passed to the
 * model unchanged, so the caller keeps track of which page to ask for next. onStart shows nothing,
 * while onFinish still calls hideProgress. Every view call is guarded by isAttach().
 */
package com.ixsazo.ggzj.presenter.distribution

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.distribution.GetDistributionEarnListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.distribution.DistributionEarnInfo
import com.ixsazo.ggzj.model.DistributionModel

/**
 * 获取分销收益列表 Presenter
 */
class GetDistributionEarnListPresenter(view: GetDistributionEarnListContract.View, model: DistributionModel)
    : GetDistributionEarnListContract.Presenter(view, model) {
    override fun getEarnList(pageNum: Int, pageSize: Int) {
        DistributionModel.getEarnList(pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<DistributionEarnInfo>>>(object :
                TypeToken<ResponseData<PageInfo<DistributionEarnInfo>>>() {}) {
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

            override fun onSuccess(data: ResponseData<PageInfo<DistributionEarnInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess()) {
                        view?.showEarnList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            // errcode is ignored, so network failures and server failures look the same to the
            // view.
            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }
        })
    }
}
