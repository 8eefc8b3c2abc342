/*
 * Keeps the running Application in a companion field set in onCreate, so code without a Context
 * can reach it; tokenExpire is an empty hook.
 */
package com.ixsazo.commonlib.base

import android.app.Application

/**
 * ================================================
 *   Application基类
 * ================================================
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this


    }

    open fun tokenExpire() {

    }

    companion object {
        @get:JvmName("application")
        lateinit var application: BaseApplication

        /**
         * Throws UninitializedPropertyAccessException if read before onCreate has run.
         */
        @JvmStatic
        fun getApplication(): BaseApplication {
            return application

        }
    }



}
