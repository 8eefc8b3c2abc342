/*
 * Invite price contract over HomeModel: getInvitePrice takes no arguments and delivers a single
 * non-null InvitePriceInfo to the view through showPriceInfo.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.home.InvitePriceInfo
import com.ixsazo.ggzj.model.HomeModel

interface GetInvitePriceContract {
    interface View : BaseView {
        fun showPriceInfo(priceInfo: InvitePriceInfo)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getInvitePrice()
    }
}
