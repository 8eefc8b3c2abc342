/*
 * Pairs a View with a Presenter around one request that takes no arguments. The matching View
 * callback receives a plain List of LiveCoinInfo, with no paging wrapper.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.LiveCoinInfo
import com.ixsazo.ggzj.model.LiveModel

interface CoinPriceListContract {
    interface View : BaseView {
        fun showLiveCoinList(list: List<LiveCoinInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getCoinPriceList()
    }
}
