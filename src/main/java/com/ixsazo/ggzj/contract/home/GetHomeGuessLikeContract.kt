/*
 * Paged guess-like contract bound to GoodModel: getHomeGuessLike sends typeId with pageNum and
 * pageSize, and the view gets a PageInfo of MultipleHomeGoodItem, an adapter item type, so results
 * arrive shaped for the list.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.model.GoodModel
import com.ixsazo.ggzj.ui.home.adapter.MultipleHomeGoodItem

interface GetHomeGuessLikeContract {
    interface View : BaseView {
        fun showHomeGuessLike(pageInfo: PageInfo<MultipleHomeGoodItem>)
    }

    abstract class Presenter(view: View, model: GoodModel) :
        BasePresenter<View, GoodModel>(view, model) {
        abstract fun getHomeGuessLike(typeId: String,pageNum: Int, pageSize: Int)
    }
}
