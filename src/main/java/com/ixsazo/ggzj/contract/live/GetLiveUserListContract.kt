/*
 * Pairs a View with a Presenter for a paged query scoped to a group id. Results arrive as a
 * PageInfo of LiveAudienceInfo, so the view also gets the paging wrapper.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveAudienceInfo
import com.ixsazo.ggzj.model.LiveModel

/**
 *   .直播间在线用户列表
 */
interface GetLiveUserListContract {
    interface View : BaseView {
        fun showLiveUserList(pageInfo: PageInfo<LiveAudienceInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getLiveUserList(groupId: String, pageNum: Int, pageSize: Int)
    }
}
