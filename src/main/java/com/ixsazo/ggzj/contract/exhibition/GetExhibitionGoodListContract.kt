/*
 * Declares a paged good list filtered by keyword, with the same signature as the search contract;
 * results go to showGoodList as a possibly null PageInfo of ExhibitionGoodInfo.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetExhibitionGoodListContract {

    interface View : BaseView {
        fun showGoodList(pageInfo: PageInfo<ExhibitionGoodInfo>?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getGoodList(keyword: String, pageNum: Int, pageSize: Int)
    }

}
