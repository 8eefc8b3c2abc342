/*
 * Pairs a View with a Presenter around one request that takes no arguments. The View receives a
 * single LiveHotInfoWrapper object rather than a list or a PageInfo.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.LiveHotInfoWrapper
import com.ixsazo.ggzj.model.LiveModel

/**
 * .直播间热门消息记录
 */
interface GetLiveHotInfoListContract {
    interface View : BaseView {
        fun showLiveHotList(info: LiveHotInfoWrapper)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getLiveHotInfoList()
    }
}
