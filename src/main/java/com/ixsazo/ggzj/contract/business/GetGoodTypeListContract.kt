/*
 * Fetches good types without arguments and passes a nullable java.util.ArrayList<AddGoodTypeInfo>
 * to the view, whose implementation must therefore cope with null as well as empty lists.
 */
package com.ixsazo.ggzj.contract.business

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.business.AddGoodTypeInfo
import com.ixsazo.ggzj.model.BusinessModel
import java.util.ArrayList

interface GetGoodTypeListContract {
    interface View : BaseView {
        fun showGoodTypeList(list: ArrayList<AddGoodTypeInfo>?)
    }

    abstract class Presenter(view: View, model: BusinessModel) : BasePresenter<View, BusinessModel>(view, model) {
        abstract fun getGoodTypeList()
    }
}
