/*
 * Pairs a list of choice ids with message type entries; either list may be null.
 */
package com.ixsazo.ggzj.data.message

data class MessageChannelWrapper(
    var choiceIds:List<String>?,
    var infoTypes:List<MessageTypeInfo>?
)
