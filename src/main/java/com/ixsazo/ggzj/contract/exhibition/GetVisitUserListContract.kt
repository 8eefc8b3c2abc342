/*
 * Pairs a view that shows one page of exhibition visit users with an abstract presenter over
 * ExhibitionModel that asks for a page by product id, page number and page size.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionVisitUserInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetVisitUserListContract {

    interface View : BaseView {
        /**
         * The page is nullable, so any implementation of this view must handle a null page as well
         * as an empty one.
         */
        fun showVisitUserList(pageInfo: PageInfo<ExhibitionVisitUserInfo>?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getVisitUserList(
            productId: String,
            pageNum: Int,
            pageSize: Int
        )
    }

}
