/*
 * Paged promotion contract over HomeModel: getGoodPromotion takes an integer period alongside
 * pageNum and pageSize, and each result reaches the view as a PageInfo of GoodPromotionInfo.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.GoodPromotionInfo
import com.ixsazo.ggzj.model.HomeModel

interface GoodPromotionContract {
    interface View : BaseView {
        fun showGoodPromotion(pageInfo: PageInfo<GoodPromotionInfo>)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getGoodPromotion(period: Int, pageNum: Int, pageSize: Int)
    }
}
