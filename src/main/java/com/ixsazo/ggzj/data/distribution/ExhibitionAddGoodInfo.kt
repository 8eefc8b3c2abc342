/*
 * Carries one goods entry's texts, price, hall reference and media paths; id and the two old-id
 * lists default to empty values, so callers may omit them.
 */
package com.ixsazo.ggzj.data.distribution

/**
 * Every property is a var, so the generated equals, hashCode and copy reflect current values;
 * price stays a String.
 */
data class ExhibitionAddGoodInfo(
                            var goodName:String,
                            var goodDesc:String,
                            var afterSaleDetail:String,
                            var hallId:String,
                            var hallName:String,
                            var price:String,
                            var mainPath:String,
                            var goodVideoPath:String,
                            var bannerPaths:List<String>,
                            var detailPaths:List<String>,
                            var id:String="",
                            var oldBannerIds:List<String> = emptyList(),
                            var oldDetailIds:List<String> = emptyList()
                            )
