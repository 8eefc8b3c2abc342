package com.ixsazo.commonlib.view.chinamap.model

/**
 * des  中国地图数据：各省份
 */
class ChinaMapModel(val provinceslist: MutableList<ProvinceModel>)

/**
 * des  省份：名称和填充颜色
 */
class ProvinceModel(val name: String, var color: Int)
