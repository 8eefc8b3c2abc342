/*
 * Mutable holder for a custom chat message payload: type starts at -1, matching none of the
 * companion constants, and every other field starts empty or zero.
 */
package com.ixsazo.ggzj.data.im

class CustomMessageData {
    var type = -1
    var id = ""
    var goodName = ""
    var goodImageUrl = ""
    var goodPrice = ""
    var goodId = ""
    var link = ""
    /**
     * Unlike the other fields, this one can be set to null.
     */
    var redPacketId: String? = ""
    var redPacketAmount = 0.0
    var redPacketContent = ""
    var addressTitle = ""
    var addressDesc = ""
    var addressImageUrl = ""
    var latitude = 0.0
    var longitude = 0.0

    companion object {
        const val TYPE_GOOD_SEND = 1
        const val TYPE_GOOD = 2
        const val TYPE_COMMENT = 3
        const val TYPE_RED_PACKET = 4 //未领取红包
        const val HAS_RECEIVE_RED_PACKET = 5 //已经领取红包
        const val TYPE_LOCATION = 6
    }
}
