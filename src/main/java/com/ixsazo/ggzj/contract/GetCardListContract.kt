/*
 * Pairs a presenter whose getCartList takes no arguments and works through CommonModel with a view
 * that receives the resulting CardInfo list through showCartList.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.CardInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :list the bound payout accounts
 */

interface GetCardListContract {
    interface View :BaseView{
        fun showCartList(list: List<CardInfo>)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getCartList()
    }
}
