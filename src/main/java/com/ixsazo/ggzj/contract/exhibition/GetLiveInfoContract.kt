/*
 * Declares a live room lookup by groupId, with the view receiving a possibly null LiveRoomInfo,
 * while the presenter stays typed on ExhibitionModel.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.live.LiveRoomInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetLiveInfoContract {

    interface View : BaseView {
        fun showLiveInfo(info: LiveRoomInfo?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getLiveInfo(groupId: String)
    }

}
