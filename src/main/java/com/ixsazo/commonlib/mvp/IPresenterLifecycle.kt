package com.ixsazo.commonlib.mvp

/**
 * destroy must come last; BasePresenter drops its view and model there.
 */
interface IPresenterLifecycle {

    /**
     * presenter onCreate执行
     */
    fun onCreate()

    /**
     * presenter resume执行
     */
    fun resume()

    /**
     * presenter pause执行
     */
    fun pause()

    /**
     * presenter stop执行
     */
    fun stop()

    /**
     * presenter onDestroy执行 此时view被释放
     */
    fun destroy()

}
