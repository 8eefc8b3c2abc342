/*
 * Pairs a View with a Presenter for a paged query that takes only page number and size. Results
 * come back to the View as a PageInfo of LiveRoomInfo.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveRoomInfo
import com.ixsazo.ggzj.model.LiveModel

interface GetLiveListContract {
    interface View : BaseView {
        fun showLiveList(pageInfo: PageInfo<LiveRoomInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getLiveList(pageNum: Int, pageSize: Int)
    }
}
