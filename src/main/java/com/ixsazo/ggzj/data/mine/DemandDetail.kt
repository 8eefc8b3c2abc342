/*
 * Carries one demand-hall post between Android components as a Parcelable; every field is a
 * nullable String except endTime, which must be non-null.
 */
package com.ixsazo.ggzj.data.mine

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DemandDetail(
    /**
     * 需求大厅id
     */
    var id: String?,

    /**
     * 分类typeId
     */
    var typeId: String?,

    /**
     * 分类typeName
     */
    var typeName: String?,

    /**
     * 用户id
     */
    var userId: String?,

    /**
     * 联系人
     */
    var linkman: String?,

    /**
     * 联系电话
     */
    var phone: String?,

    /**
     * 标题
     */
    var title: String?,

    /**
     * 内容
     */
    var description: String?,

    /**
     * 开始时间
     */
    var startTime: String?,

    /**
     * 结束时间
     */
    var endTime: String,

    /**
     * 地址
     */
    var address: String?,

    /**
     * 图片
     */
    var pics: String?,

    /**
     * 阅读数
     */
    var readNum: String?,

    /**
     * 审核状态
     */
    var auditStatus: String?,

    /**
     * 昵称
     */
    var nickname: String?,

    /**
     * 访问路径
     */
    var linkUrl: String?
):Parcelable
