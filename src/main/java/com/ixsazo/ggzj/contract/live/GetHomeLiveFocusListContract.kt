/*
 * Pairs a View with a Presenter for a paged query that has no filter beyond page number and size.
 * Results arrive as a PageInfo of HomeLiveInfo, a type imported from the presenter package.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo

/**
 * .直播间获取关注推荐用户
 */
interface GetHomeLiveFocusListContract {
    interface View : BaseView {
        fun showFocusList(pageInfo: PageInfo<HomeLiveInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getHomeLiveFocusList(pageNum: Int, pageSize: Int)
    }
}
