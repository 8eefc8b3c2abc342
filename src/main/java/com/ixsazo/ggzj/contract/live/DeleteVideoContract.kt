/*
 * Pairs a View with a Presenter for one request keyed by a String id. The View callback has no
 * parameters, so no data comes back.
 */
package com.ixsazo.ggzj.contract.live

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.LiveModel

/**
 *
 * @desc: 删除视频
 */
interface DeleteVideoContract {
    interface View : BaseView {
        //删除短视频
        fun showDeleteVideoSuccess()
    }

    abstract class Presenter(view: View, model: LiveModel) :
        BasePresenter<View, LiveModel>(view, model) {
        abstract fun deleteVideo(id: String)
    }
}
