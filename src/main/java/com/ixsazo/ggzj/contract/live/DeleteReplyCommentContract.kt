/*
 * Pairs a View with a Presenter for one request keyed by a String id. The View callback takes no
 * arguments, so it reports completion only.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

/**
 *
 * @desc: 删除回复
 */
interface DeleteReplyCommentContract {
    interface View : BaseView {
        //删除回复评论
        fun showDeleteReplyCommentSuccess()
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun deleteReplyComment(id: String)
    }
}
