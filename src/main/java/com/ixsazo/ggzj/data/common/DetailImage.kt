/*
 * Mutable value record pairing an id with a url.
 */
package com.ixsazo.ggzj.data.common

/**
 * Equality and hashing compare both id and url.
 */
data class DetailImage(var id: String, var url: String)
