/*
 * Pairs a View with a Presenter for a paged list that is also filtered by an Int type. Results
 * arrive as a PageInfo of HomeLiveInfo, the same shape the focus list contract returns.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.LiveModel
import com.ixsazo.ggzj.presenter.live.HomeLiveInfo

/**
 * .直播推荐列表
 */
interface GetHomeLiveRecommendListContract {
    interface View : BaseView {
        fun showRecommendList(pageInfo: PageInfo<HomeLiveInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getHomeLiveRecommendList(type: Int, pageNum: Int, pageSize: Int)
    }
}
