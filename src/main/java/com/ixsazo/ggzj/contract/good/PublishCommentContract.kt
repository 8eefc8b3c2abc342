/*
 * Publishes comments in one call that takes a List of CommentInfo; the view's success callback
 * carries no data, so it has no per-comment result.
 */
package com.ixsazo.ggzj.contract.good

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.good.CommentInfo
import com.ixsazo.ggzj.model.GoodModel

interface PublishCommentContract {
    interface View: BaseView {
        fun showPublishSuccess()
    }

    abstract class Presenter(view: View, model: GoodModel): BasePresenter<View, GoodModel>(view, model) {
        abstract fun publishComment(commentInfos: List<CommentInfo>)
    }
}
