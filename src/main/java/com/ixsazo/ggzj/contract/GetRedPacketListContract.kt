/*
 * Pairs a presenter that requests red packet records by a type value, a page number and a page
 * size through CommonModel with a view that receives one PageInfo of RedPacketInfo per request.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.RedPacketInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :sent or received red packet records, paged
 */

interface GetRedPacketListContract {
    interface View :BaseView{
        fun showRedPacketList(datas: PageInfo<RedPacketInfo>)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getRedPacketList(type: Int, pageNum: Int, pageSize: Int)
    }
}
