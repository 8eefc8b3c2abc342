/*
 * Pairs a view that shows one page of product comments with an abstract presenter over GoodModel
 * that pages through them.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.good.CommentItemInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetGoodCommentContract {

    interface View : BaseView {
        fun showGoodComment(pageInfo: PageInfo<CommentItemInfo>)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        /**
         * The comment type filter is passed as a String rather than a number; pageNum and pageSize
         * select which page comes back.
         */
        abstract fun getGoodCommentList(
            productId: String,
            type: String,
            pageNum: Int,
            pageSize: Int
        )
    }

}
