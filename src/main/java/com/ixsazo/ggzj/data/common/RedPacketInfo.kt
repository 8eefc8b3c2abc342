package com.ixsazo.ggzj.data.common

/**
 * 红包
 *
 */
data class RedPacketInfo(
    //MBID:主键ID
    var id: String?,
    //FSSJ:发送时间
    var sendTime: String?,
    //SJSJ:实际收到钱时间
    var receivedTime: String?,
    //HBMC:红包名称
    var title: String?,
    //HBSM:红包说明
    var description: String?,
    //FSRZRM:发送人真实姓名
    var sendNickname: String?,
    //FSRZHZH:发送人账号
    var sendUserAccount: String?,
    //SSRZHZH:接收人账号
    var receivedUserAccount: String?,
    //SSRZRM:接收人真实姓名
    var receivedNickname: String?,
    //JE:金额
    var amount: String?,
    //HBZT:红包状态（红包状态 101：已发出，102已收到，103已失效）
    var status: String?
)
