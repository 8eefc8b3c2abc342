/*
 * Delivery holder of four nullable strings; a plain class, so no generated equals.
 */
package com.ixsazo.ggzj.data.good

class LogisticsOrderInfo(
    var deliverySn: String?, var deliveryCompanyCode: String?,
    var deliveryCompany: String?, var info: String?
)
