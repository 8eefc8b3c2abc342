/*
 * Pairs a presenter that acts on a card by its id through CommonModel with a view whose only
 * callback, showBindCardSuccess, carries no data.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :unbind a payout account
 */

interface UnBindCardContract {
    interface View :BaseView{
        fun showBindCardSuccess()
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun unBindCard(id: String)
    }
}
