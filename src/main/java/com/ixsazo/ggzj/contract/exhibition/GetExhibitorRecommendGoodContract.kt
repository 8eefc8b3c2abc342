/*
 * Declares a paged recommended-good request keyed by a productId; the view callback receives a
 * possibly null PageInfo of ExhibitionGoodInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetExhibitorRecommendGoodContract {

    interface View : BaseView {
        /**
         * The page is nullable, so implementations must handle a null result.
         */
        fun showRecommendGoodList(pageInfo: PageInfo<ExhibitionGoodInfo>?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getExhibitorRecommendGood(productId: String, pageNum: Int, pageSize: Int)
    }

}
