/*
 * Couples a view that receives a PageInfo of TypeGoodInfo with an abstract presenter over
 * CategoryModel that lists goods for one typeId.
 */
package com.ixsazo.ggzj.contract.category

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.TypeGoodInfo
import com.ixsazo.ggzj.model.CategoryModel

/**

 * @Title: GetTypeGoodListContract

 * @Description: 获取分类商品列表协议类

 */

interface GetTypeGoodListContract{

    interface View: BaseView {
        fun showTypeGoodList(pageInfo: PageInfo<TypeGoodInfo>)
    }

    abstract class Presenter(view: View, model : CategoryModel) : BasePresenter<View, CategoryModel>(view, model){
        /**
         * Paged like the business lists, but filtered by typeId only, with no keyword argument.
         */
        abstract fun getTypeGoodList(typeId: String, pageNum: Int, pageSize: Int)
    }

}
