/*
 * Pairs a View with a Presenter for a paged query scoped to a user id. Results arrive as a
 * PageInfo of ShortVideoFocusInfo rather than the ShortVideoFanInfo used in the fans contract, so
 * the two lists need separate view code.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.ShortVideoFocusInfo
import com.ixsazo.ggzj.model.LiveModel

interface GetShortVideoFocusListContract {
    interface View : BaseView {
        //用户 短视频关注列表
        fun showShortVideoFocusList(pageInfo: PageInfo<ShortVideoFocusInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        /**
         * userId is required, as for the fans list.
         */
        abstract fun getShortVideoFocusList(
            userId: String, pageNum: Int,
            pageSize: Int
        )
    }
}
