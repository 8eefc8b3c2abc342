/*
 * Pairs a presenter that loads the Mine page data through CommonModel with a view that receives a
 * MineInfo. That MineInfo may be null, and the view must handle it.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.mine.MineInfo
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :data of the Mine page
 */

interface GetMinePageDataContract {
    interface View :BaseView{
        fun showMinePageInfo(info: MineInfo?)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun getMinePageData()
    }
}
