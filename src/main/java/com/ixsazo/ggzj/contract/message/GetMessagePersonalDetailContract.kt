/*
 * Pairs a View that shows one MessagePersonalInfo with an abstract Presenter, built from that View
 * and a MessageModel, whose getMessagePersonalDetail takes the user id whose detail is wanted.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.data.message.MessagePersonalInfo
import com.ixsazo.ggzj.model.MessageModel

interface GetMessagePersonalDetailContract {
    interface View : BaseView {
        fun showPersonalDetail(info: MessagePersonalInfo)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        abstract fun getMessagePersonalDetail(userId: String)
    }
}
