/*
 * Singleton object whose initializer prints a line on its first access.
 */
package com.ixsazo.commonlib.network

object Request {

    init {
        println("dddddddddddddddddddd")
    }


    fun get(){}
}
