/*
 * Pairs a View with a Presenter for a paged query scoped to a user id. Results arrive at the View
 * as a PageInfo of ShortVideoFanInfo.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.ShortVideoFanInfo
import com.ixsazo.ggzj.model.LiveModel

interface GetShortVideoFansListContract {
    interface View : BaseView {
        //用户 短视频粉丝列表
        fun showShortVideoFanList(pageInfo: PageInfo<ShortVideoFanInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        /**
         * Takes the same userId, pageNum and pageSize arguments as getShortVideoFocusList.
         */
        abstract fun getShortVideoFansList(
            userId: String, pageNum: Int,
            pageSize: Int
        )
    }
}
