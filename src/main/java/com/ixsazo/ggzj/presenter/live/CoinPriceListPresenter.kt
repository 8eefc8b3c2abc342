/*
 * Fetches the list of coin prices for live streaming and passes it to the view.
 * LiveModel.getCoinPriceList takes a JsonCallback whose TypeToken keeps the element type
 * LiveCoinInfo for parsing. Progress is hidden on finish. On success the list goes to
 * showLiveCoinList, and on a failure flag or request error the message goes to showError, with
 * every view update skipped once isAttach is false.
 */
package com.ixsazo.ggzj.presenter.live

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.contract.live.CoinPriceListContract
import com.ixsazo.ggzj.data.live.LiveCoinInfo
import com.ixsazo.ggzj.model.LiveModel

class CoinPriceListPresenter(view: CoinPriceListContract.View, model: LiveModel)
    : CoinPriceListContract.Presenter(view, model) {
    override fun getCoinPriceList() {
        // The anonymous TypeToken subclass lets the generic List<LiveCoinInfo> survive to runtime
        // for JSON parsing.
        LiveModel.getCoinPriceList(object : JsonCallback<ResponseData<List<LiveCoinInfo>>>(
            object : TypeToken<ResponseData<List<LiveCoinInfo>>>() {}
        ) {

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

            // data.result is handed over as is, so whether it is null or empty is left for the
            // view to handle.
            override fun onSuccess(data: ResponseData<List<LiveCoinInfo>>) {
                if (isAttach) {
                    if (data.isSuccess) {
                        view?.showLiveCoinList(data.result)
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
