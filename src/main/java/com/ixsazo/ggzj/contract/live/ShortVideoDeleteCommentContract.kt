/*
 * Pairs a view and presenter for deleting a comment by id; the success callback carries no id, so
 * the view must itself track which comment was removed.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

interface ShortVideoDeleteCommentContract {
    interface View :BaseView{
        fun showDeleteCommentSuccess()
    }

    abstract class Presenter(view: View,model:LiveModel): BasePresenter<View,LiveModel>(view,model){
        abstract fun deleteComment(id:String)
    }
}
