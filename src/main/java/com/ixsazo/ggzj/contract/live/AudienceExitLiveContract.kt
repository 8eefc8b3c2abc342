/*
 * Pairs a View with a Presenter for one request keyed by a group id; the View callback takes no
 * arguments, so it can only mark completion.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

/**
 * .观众下线
 */
interface AudienceExitLiveContract {
    interface View : BaseView {
        fun showAudienceExit()
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun audienceExitLive(groupId: String)
    }
}
