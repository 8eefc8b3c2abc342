/*
 * Pairs a View with a Presenter around one request that takes no arguments. The result reaches the
 * View as a plain List of LiveGiftInfo, without paging.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.LiveGiftInfo
import com.ixsazo.ggzj.model.LiveModel

interface GetLiveGiftListContract {

    interface View : BaseView {
        fun showLiveGiftList(list: List<LiveGiftInfo>)
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun getLiveGiftList()
    }

}
