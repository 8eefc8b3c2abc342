/*
 * Pairs a View with a Presenter for one lookup keyed by a group id. The View receives a single
 * LiveGroupInfo object, not a list or page.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.LiveGroupInfo
import com.ixsazo.ggzj.model.LiveModel

/**
 *
 * @desc:直播间统计
 */
interface GetLiveStatisticsDataContract {
    interface View : BaseView {
        fun showLiveRoomData(info: LiveGroupInfo)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getLiveStatisticsData(groupId: String)
    }
}
