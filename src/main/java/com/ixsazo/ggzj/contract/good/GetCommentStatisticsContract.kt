/*
 * Pairs a view that shows one CommentStatisticsInfo with an abstract presenter over GoodModel that
 * requests the comment statistics of a single product.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.CommentStatisticsInfo
import com.ixsazo.ggzj.model.GoodModel

interface GetCommentStatisticsContract {

    interface View : BaseView {
        fun showCommentStatistics(info: CommentStatisticsInfo)
    }

    abstract class Presenter(view: View, model: GoodModel) : BasePresenter<View, GoodModel>(view, model) {
        abstract fun getCommentStatistics(
            productId: String
        )
    }

}
