/*
 * Pairs a View that receives a non-null MemberPartnerInfo with an abstract Presenter built from
 * that View and a DistributionModel.
 */
package com.ixsazo.ggzj.contract.distribution

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.distribution.MemberPartnerInfo
import com.ixsazo.ggzj.model.DistributionModel

/**
 * desc  :获取运营中心操作
 */

interface GetMemberPartnerInfoContract {
    interface View :BaseView{
        /**
         * Unlike the nullable info callbacks in the common contracts, info here cannot be null.
         */
        fun showMemberPartnerInfo(info: MemberPartnerInfo)
    }

    abstract class Presenter (view: View, model: DistributionModel):
        BasePresenter<View, DistributionModel>(view, model) {
        abstract fun getMemberPartnerInfo()
    }
}
