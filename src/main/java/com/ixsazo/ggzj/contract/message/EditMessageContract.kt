/*
 * Declares the one contract used both to edit an existing message and to publish a new one, with a
 * MessageModel-backed presenter sending every field at once.
 */
package com.ixsazo.ggzj.contract.message

import com.ixsazo.commonlib.mvp.BasePresenter
import com.ixsazo.commonlib.mvp.BaseView
import com.ixsazo.ggzj.model.MessageModel

/**
 * 编辑消息
 * 发布消息
 */
interface EditMessageContract {
    interface View : BaseView {
        /**
         * Carries no payload; the view only learns that the save succeeded.
         */
        fun showEditMessageSuccess()
    }

    abstract class Presenter(view: View, model: MessageModel) : BasePresenter<View, MessageModel>(view, model) {
        /**
         * Takes fifteen values, all strings except pushId; coordinates and URL lists also travel
         * as single strings.
         */
        abstract fun editMessage(id: String, mediaType: String, typeId: String, typeName: String, title: String, content: String, mediaUrls: String,
                                 address: String, latitude: String, longitude: String,
                                 videoUrls: String,
                                 richText: String, payType: String,
                                 pushId: Int, productId: String)
    }
}
