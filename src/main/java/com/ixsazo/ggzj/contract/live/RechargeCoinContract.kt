/*
 * Pairs a view and presenter for buying coins; rechargeCoin takes a price id and a pay type, and
 * on success the view receives a PayInfo.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.good.PayInfo

interface RechargeCoinContract {
    interface View :BaseView{
        fun showRechargeSuccess(payInfo: PayInfo)
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun rechargeCoin(coinPriceId:String,payType:String)
    }
}
