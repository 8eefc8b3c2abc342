/*
 * Pairs a View with a Presenter around one unpaged request that takes no arguments. The View
 * receives a List of HomeLiveInfo that may be null.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo

/**
 * @desc:直播首页全部直播列表接口
 */
interface HomeLiveListContract {
    interface View : BaseView {
        /**
         * The list is nullable, so an implementation must check it before iterating.
         */
        fun showHomeLiveList(list: List<HomeLiveInfo>?)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getHomeLiveList()
    }
}
