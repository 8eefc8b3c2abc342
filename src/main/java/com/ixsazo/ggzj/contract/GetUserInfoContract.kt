/*
 * Pairs a presenter whose getUserInfo takes no arguments and works through CommonModel with a view
 * that receives a non-null PersonalInfo through showUserInfo.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PersonalInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :the user's personal info
 */

interface GetUserInfoContract {
    interface View :BaseView{
        fun showUserInfo(info: PersonalInfo)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getUserInfo()
    }
}
