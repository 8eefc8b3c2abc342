/*
 * Fetches recommended goods by typeId; the view receives a whole List of RecommendGoodInfo rather
 * than a PageInfo, so the request has no paging arguments.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.RecommendGoodInfo
import com.ixsazo.ggzj.model.GoodModel

interface RecommendGoodContract {
    interface View: BaseView {
        fun showRecommendGoodList(list: List<RecommendGoodInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun recommendGood(typeId: String)
    }
}
