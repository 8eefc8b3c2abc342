/*
 * Holds two nullable Double prices, one for partner and one for member.
 */
package com.ixsazo.ggzj.data.home

data class InvitePriceInfo(var partnerPrice: Double?, var memberPrice: Double?)
