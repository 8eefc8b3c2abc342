/*
 * Loads one page of wallet detail entries for a date range through GoodModel and passes the page
 * to the attached view. The TypeToken keeps ResponseData<PageInfo<WalletInfo>> intact for Gson.
 * Every callback checks isAttach() first, so a view that has detached receives nothing. Success
 * goes to showWalletDetailList, a server-side failure or a transport error goes to showError, and
 * onFinish calls hideProgress.
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetWalletDetailListContract
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.WalletInfo
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取钱包明细列表
 */
class GetWalletDetailListPresenter(view: GetWalletDetailListContract.View, model: GoodModel) : GetWalletDetailListContract.Presenter(view, model) {
    /**
     * startDate and endDate are passed through as strings unchanged, so their format is whatever
     * the model and server expect.
     */
    override fun getWalletDetailList(startDate: String, endDate: String, pageNum: Int, pageSize: Int) {
        model?.getWalletDetailList(startDate, endDate, pageNum, pageSize, object : JsonCallback<ResponseData<PageInfo<WalletInfo>>>(object : TypeToken<ResponseData<PageInfo<WalletInfo>>>() {}) {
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

            override fun onSuccess(data: ResponseData<PageInfo<WalletInfo>>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showWalletDetailList(data.result)
                    } else {
                        view?.showError(data.errmsg)
                    }
                }
            }

            override fun onError(errcode: Int, errmsg: String) {
                if (isAttach()) {
                    view?.showError(errmsg)
                }
            }

        })
    }

}
