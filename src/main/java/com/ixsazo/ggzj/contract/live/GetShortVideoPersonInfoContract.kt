/*
 * Pairs a View with a Presenter for one lookup keyed by a user id. The View receives a single
 * ShortVideoPersonInfo object, with no paging.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.ShortVideoPersonInfo
import com.ixsazo.ggzj.model.LiveModel

/**
 *
 * @desc: 个人中心
 */
interface GetShortVideoPersonInfoContract {
    interface View : BaseView {
        //短视频 个人信息
        fun showPersonInfo(info: ShortVideoPersonInfo)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getShortVideoPersonInfo(userId: String)
    }
}
