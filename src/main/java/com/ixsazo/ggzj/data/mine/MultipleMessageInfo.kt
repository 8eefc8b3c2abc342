/*
 * Wraps a message as a multi-type list item whose view type comes from the message's media type
 * and image URL count, falling back to the stored type.
 */
package com.ixsazo.ggzj.data.mine

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixsazo.ggzj.data.message.GgzjMessageInfo

class MultipleMessageInfo: MultiItemEntity {

    var type: Int = TYPE_TEXT
    var messageInfo: GgzjMessageInfo?= null

    override fun getItemType(): Int {
            val messageBean = messageInfo
            if (messageBean != null) {
                // A media type of "1" takes priority over any image URLs.
                if (messageInfo?.mediaType == "1"){
                    return TYPE_VIDEO
                } else if ((messageInfo?.imageUrls?:"").contains(",")
                    && (messageInfo?.imageUrls?:"").split(",").size < 3
                ) {
                    // Comma-separated URLs with two parts, such as "a,b", use the one-image
                    // layout, while three or more, such as "a,b,c", use the three-image layout.
                    return TYPE_ONE_IMAGE
                } else if ((messageInfo?.imageUrls?:"").contains(",")
                    && (messageInfo?.imageUrls?:"").split(",").size >= 3
                ) {
                    return TYPE_THREE_IMAGE
                } else if ((messageInfo?.imageUrls?:"").isEmpty()) {
                    // Null URLs count as empty here, giving text.
                    return TYPE_TEXT
                } else {
                    // A single URL with no comma also uses the one-image layout.
                    return TYPE_ONE_IMAGE
                }
            } else {
                // Without a message, the type field decides, which is TYPE_TEXT unless changed.
                return type
            }
        }

    companion object {
        const val TYPE_ONE_IMAGE = 0
        const val TYPE_THREE_IMAGE = 1
        const val TYPE_TEXT = 2
        const val TYPE_VIDEO = 3
    }
}
