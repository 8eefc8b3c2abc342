package com.ixsazo.ggzj.data

object HostConfig {
    private const val HOST_PRODUCT = "https://api.example/prod-api/mobile/"
    private const val HOST_DEBUG = "http://192.168.1.107/dev-api/mobile/"

    var currentHost: String = HOST_PRODUCT

    fun switchProduct() {
        currentHost = HOST_PRODUCT
    }

    fun switchDebug() {
        currentHost = HOST_DEBUG
    }

    /**
     * Always returns HOST_PRODUCT, even after switchDebug(); read currentHost to get the switched
     * value.
     */
    fun getHost(): String = HOST_PRODUCT
}
