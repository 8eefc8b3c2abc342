package com.ixsazo.ggzj.data.exhibition

/**
 * @description 查看名片数据
 */
data class ExhibitionSeeDataInfo(
    /** 浏览量*/
    var visitNum: Int?,
    /** 分享数*/
    var shareNum: Int?,
    /** 访客数*/
    var peopleNum: Int?,
    /** 今日浏览数*/
    var todayVisitNum: Int?,
)
