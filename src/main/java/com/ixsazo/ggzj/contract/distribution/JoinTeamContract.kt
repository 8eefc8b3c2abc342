/*
 * Pairs a join-team View, whose one callback takes no data, with an abstract Presenter built from
 * that View and a DistributionModel.
 */
package com.ixsazo.ggzj.contract.distribution

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.DistributionModel

/**
 * desc  :加入团队操作
 */

interface JoinTeamContract {
    interface View :BaseView{
        fun showJoinTeamSuccess()
    }

    abstract class Presenter (view: View, model: DistributionModel):
        BasePresenter<View, DistributionModel>(view, model) {
        abstract fun joinTeam(inviteCode:String)
    }
}
