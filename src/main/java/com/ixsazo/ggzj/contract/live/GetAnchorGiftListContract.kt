/*
 * Pairs a View with a Presenter for a paged query scoped to a group id. The View receives the
 * whole PageInfo wrapper of AnchorGiftInfo rather than a bare list.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.AnchorGiftInfo
import com.ixsazo.ggzj.model.LiveModel

interface GetAnchorGiftListContract {
    interface View : BaseView {
        fun showAnchorGiftList(pageInfo: PageInfo<AnchorGiftInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getAnchorGiftList(
            groupId: String, pageNum: Int,
            pageSize: Int
        )
    }
}
