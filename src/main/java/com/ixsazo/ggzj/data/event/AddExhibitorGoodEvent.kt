package com.ixsazo.ggzj.data.event

import com.ixsazo.ggzj.data.exhibition.ExhibitionGoodInfo

/**
 *  展商添加/编辑展品
 */
data class AddExhibitorGoodEvent(var goodInfo: ExhibitionGoodInfo?)
