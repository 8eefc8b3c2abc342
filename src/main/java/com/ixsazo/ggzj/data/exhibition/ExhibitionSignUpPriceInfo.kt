package com.ixsazo.ggzj.data.exhibition

/**
 * @description 异业展报名价格
 */
data class ExhibitionSignUpPriceInfo(
    var id: String?,
    var price: Double?,
)
