/*
 * Pairs a presenter that takes a local file path through CommonModel with a view that receives the
 * resulting avatar string, which may be null.
 */
package com.ixsazo.ggzj.contract

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.CommonModel

/**
 * desc  :update the avatar
 */

interface UpdateAvatarContract {
    interface View :BaseView{
        fun showUpdateAvatarSuccess(avatar: String?)
    }

    abstract class Presenter (view: View, model: CommonModel):
        BasePresenter<View, CommonModel>(view, model) {
        abstract fun updateAvatar(filePath: String)
    }
}
