/*
 * Topic contract over HomeModel; the view receives a nullable list of plain strings, so
 * implementations must treat null apart from an empty list.
 */
package com.ixsazo.ggzj.contract.home

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.HomeModel

interface GetTopicContract {
    interface View : BaseView {
        fun showTopic(list: List<String>?)
    }

    abstract class Presenter(view: View, model: HomeModel) :
        BasePresenter<View, HomeModel>(view, model) {
        abstract fun getTopic()
    }
}
