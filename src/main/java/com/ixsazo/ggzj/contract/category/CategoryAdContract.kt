/*
 * Links a view that shows a CategoryAdInfo with an abstract presenter built over CategoryModel
 * rather than BusinessModel.
 */
package com.ixsazo.ggzj.contract.category

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.category.CategoryAdInfo
import com.ixsazo.ggzj.model.CategoryModel

/**

 * @Title: CategoryAdContract

 * @Description: 分类广告协议类

 */

interface CategoryAdContract{

    interface View: BaseView {
        /**
         * The parameter is non-null, so a missing ad cannot be passed through this callback.
         */
        fun showCategoryAd(info: CategoryAdInfo)

    }

    abstract class Presenter(view: View, model : CategoryModel) : BasePresenter<View, CategoryModel>(view, model){
        abstract fun getCategoryAd(id: String)
    }

}
