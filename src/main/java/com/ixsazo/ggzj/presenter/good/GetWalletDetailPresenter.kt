/*
 * Fetches a single wallet detail record by id through GoodModel and displays it on the attached
 * view. onStart shows a progress message and onFinish hides it, so the indicator brackets the
 * whole request. Between them, onSuccess shows the WalletDetail when isSuccess is true and
 * otherwise shows the server's errmsg. onError shows the transport error message, and every view
 * call is guarded by isAttach().
 */
package com.ixsazo.ggzj.presenter.good

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.good.GetWalletDetailContract
import com.ixsazo.ggzj.data.good.WalletDetail
import com.ixsazo.ggzj.model.GoodModel

/**
 * 获取钱包明细详情
 */
class GetWalletDetailPresenter(view: GetWalletDetailContract.View, model: GoodModel) : GetWalletDetailContract.Presenter(view, model) {
    override fun getWalletDetail(id: String) {
        // The TypeToken subclass keeps ResponseData<WalletDetail> despite type erasure, so the
        // callback can parse it.
        model?.getWalletDetail(id, object : JsonCallback<ResponseData<WalletDetail>>(object : TypeToken<ResponseData<WalletDetail>>() {}) {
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

            override fun onSuccess(data: ResponseData<WalletDetail>) {
                if (isAttach()) {
                    if (data.isSuccess) {
                        view?.showWalletDetail(data.result)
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
