/*
 * Pairs a presenter that submits a new nickname through CommonModel with a view whose only
 * callback, showUpdateNickNameSuccess, carries no data.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :update the nickname
 */

interface UpdateNickNameContract {
    interface View :BaseView{
        fun showUpdateNickNameSuccess()
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun updateNickName(nickname: String)
    }
}
