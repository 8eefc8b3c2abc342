package com.ixsazo.ggzj.contract.distribution

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.DistributionModel
import com.ixsazo.ggzj.presenter.good.PayInfo

/**
 * desc  :注册运营中心操作
 */

interface RegisterMemberPartnerContract {
    interface View :BaseView{
        /**
         * PayInfo is imported from com.ixsazo.ggzj.presenter.good, so this contract depends on that
         * presenter package.
         */
        fun showRegisterSuccess(payInfo: PayInfo)
    }

    abstract class Presenter (view: View, model: DistributionModel):
        BasePresenter<View, DistributionModel>(view, model) {
        abstract fun registerPartner(inviteCode:String,payType:String,type:String)
    }
}
