/*
 * Pairs a View with a Presenter for one lookup keyed by a group id.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.live.LiveGoodInfo
import com.ixsazo.ggzj.model.LiveModel

/**
    .直播间绑定的商品
 */
interface GetLiveBindGoodContract {
    interface View : BaseView {
        /**
         * Receives a PageInfo wrapper even though getLiveBindGood passes only the group id and no
         * page number or size.
         */
        fun showLiveBindGoodList(list: PageInfo<LiveGoodInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getLiveBindGood(groupId: String)
    }
}
