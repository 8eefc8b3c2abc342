/*
 * Pairs a nullable id with a nullable name; both are mutable.
 */
package com.ixsazo.ggzj.data.home

data class HomeTypeInfo(var id: String?, var name: String?)
