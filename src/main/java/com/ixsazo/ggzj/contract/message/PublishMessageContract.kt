/*
 * Pairs a View that is told of a successful publish with an abstract Presenter, built from that
 * View and a MessageModel, whose publishMessage takes the post's fields, all as strings except
 * pushId, which is an Int.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.MessageModel
import com.ixsazo.ggzj.presenter.good.PayInfo

interface PublishMessageContract {
    interface View : BaseView {
        /**
         * The PayInfo argument is nullable, so the view must handle a success that carries no
         * payment data.
         */
        fun showPublishMessageSuccess(payInfo: PayInfo?)
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Latitude and longitude are passed as strings, not numbers, so any parsing is left to the
         * implementation.
         */
        abstract fun publishMessage(
            mediaType: String,
            typeId: String,
            typeName: String,
            title: String,
            content: String,
            mediaUrls: String,
            address: String,
            latitude: String,
            longitude: String,
            videoUrls: String,
            richText: String,
            payType: String,
            pushId: Int,
            productId: String
        )
    }
}
