/*
 * Pairs a view that shows one page of collected goods with an abstract presenter over GoodModel
 * that requests a page by number and size.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.CollectGoodInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetCollectListContract {

    interface View : BaseView {
        /**
         * Unlike the visit-user page, this page parameter is non-null, so a null page cannot reach
         * the view.
         */
        fun showCollectList(pageInfo: PageInfo<CollectGoodInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getCollectList(
            pageNum: Int,
            pageSize: Int
        )
    }

}
