package com.ixsazo.ggzj.data.home

/**
 * 发布找工人信息
 */
data class AddFindPersonInfo(
    var name: String,
    var sex: String,
    var typeId: String,
    var typeName: String,
    var phone: String,
    var workAge: String,
    var brief: String,
    var experience: String,
    var idNumber: String,
    var idFrontPath: String,//本地图片路径
    var idBackPath: String,
    var idHandPath: String,
    var workImageList: List<String>,//本地图片路径

    var address: String,
    var latitude: String,
    var longitude: String,
    var idBackUrl: String = "",
    var idFrontUrl: String = "",
    var idUserUrl: String = ""
)
