/*
 * Declares a paged good list selected by a String id. Results reach showGoodList as a possibly
 * null PageInfo of ExhibitionGoodInfo, the same callback name the keyword list contract uses.
 */
package com.ixsazo.ggzj.contract.exhibition

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo
import com.ixsazo.ggzj.model.ExhibitionModel

interface GetGoodListByIdContract {

    interface View : BaseView {
        fun showGoodList(pageInfo: PageInfo<ExhibitionGoodInfo>?)
    }

    abstract class Presenter(view: View, model: ExhibitionModel) : BasePresenter<View, ExhibitionModel>(view, model) {
        abstract fun getGoodListById(id: String, pageNum: Int, pageSize: Int)
    }

}
