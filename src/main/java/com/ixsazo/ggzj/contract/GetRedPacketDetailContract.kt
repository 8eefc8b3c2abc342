/*
 * Pairs a presenter that requests one red packet by its id through CommonModel with a view that
 * receives a non-null RedPacketInfo through showRedPacketDetail.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :one red packet's detail
 */

interface GetRedPacketDetailContract {
    interface View :BaseView{
        fun showRedPacketDetail(info: RedPacketInfo)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getRedPacketDetail(id: String)
    }
}
