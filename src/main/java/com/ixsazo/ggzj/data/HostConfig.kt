/*
 * Keeps one mutable base address, production by default, which the switch methods reassign and the
 * host property and both getters read.
 */
package com.ixsazo.ggzj.data

object HostConfig {
    private const val HOST_PRODUCT = "https://api.example/prod-api/mobile/"
    private const val HOST_DEBUG = "http://192.168.1.107/dev-api/mobile/"

    /**
     * JvmName renames the generated getters so they do not clash with getCurrentHost and getHost
     * on the JVM.
     */
    @get:JvmName("currentHost")
    var currentHost: String = HOST_PRODUCT

    @get:JvmName("host")
    val host: String get() = getHost()

    fun switchProduct() {
        currentHost = HOST_PRODUCT
    }

    fun switchDebug() {
        currentHost = HOST_DEBUG
    }

    fun getHost(): String = currentHost

    fun getCurrentHost(): String = currentHost
}
