/*
 * Declares a two-part category view, one list of CategoryTitleInfo and one of CategoryDetail, with
 * an abstract presenter over CategoryModel offering one fetch for each.
 */
package com.ixsazo.ggzj.contract.category

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.category.CategoryDetail
import com.ixsazo.ggzj.data.category.CategoryTitleInfo
import com.ixsazo.ggzj.model.CategoryModel

/**

 * @Title: CategoryContract

 * @Description: 分类协议类

 */

interface CategoryContract{

    interface View: BaseView {
        fun showTypeList(list: List<CategoryTitleInfo>)
        fun showTypeDetail(list: List<CategoryDetail>)
    }

    abstract class Presenter(view: View, model : CategoryModel) : BasePresenter<View, CategoryModel>(view, model){
        abstract fun getCategoryList()
        /**
         * The two presenter calls feed separate view callbacks, so titles and details can be
         * refreshed independently of each other.
         */
        abstract fun getCategoryDetail(id: String)
    }

}
