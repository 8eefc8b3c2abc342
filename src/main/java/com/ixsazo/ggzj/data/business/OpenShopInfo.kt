/*
 * Holds the text fields and image file paths of a shop application as one mutable record; every
 * value, coordinates included, is a non-null String.
 */
package com.ixsazo.ggzj.data.business

/**
 * As a data class, equals, hashCode and copy() use all nineteen constructor fields.
 */
data class OpenShopInfo(
    var shopName: String,
    var typeId: String,
    var headPhone: String,
    var headIdCard: String,
    var address: String,
    var latitude: String,
    var longitude: String,
    var recomName: String,
    var recomPhone: String,
    var description: String,
    var legalName: String,
    var legalIdCard: String,
    var legalPhone: String,
    var logoPath: String,
    var shopAdPath: String,
    var licensePath: String,
    var idCardFrontImagePath: String,
    var idCardBackImage: String,
    var idCardHandFrontImage: String
)
