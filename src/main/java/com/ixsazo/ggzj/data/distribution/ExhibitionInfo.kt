package com.ixsazo.ggzj.data.distribution

/**
 * 展馆数据对象
 */
data class ExhibitionInfo(
        var id: String?,
        var hallId: String?,
        var hallName: String?,
        var name: String?,
        var description: String?,
        var address: String?,
        var principal: String?, // 负责人
        var phone: String?, // 负责人电话
        var logoUrl: String?,
        var pics: String?, // 轮播图
        var imageUrl: String?, // 宣传图
        var payType: String?, // 支付方式
        var status: String?, // 展馆状态
        var payStatus: String?, // 展馆支付状态
        var createTime: String?,
        var linkUrl: String?, // 链接
        var afterPhone: String?, // 售后电话
        var localLogoPath: String?, // 图片本地路径
        var localImagePath: String?, // 图片本地路径
        var localBannerList: List<String>?, // 轮播图本地路径
        var index: Int = 1, // 序号 从1开始
        var visitNum: String? = "", // 展馆游客数量
        var userId: String? = "", // 用户id
        var liveGroupId: String? = "",
){
}
