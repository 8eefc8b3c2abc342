/*
 * Presenter base: resume marks it attached, and destroy clears the flag and drops view and model,
 * so getView then returns null.
 */
package com.ixsazo.commonlib.mvp

abstract class BasePresenter<V : BaseView, M : IModel>(var view: V?, var model: M?) : IPresenterLifecycle {
    /**
     * The renamed getter keeps its JVM signature apart from the isAttach() function.
     */
    @get:JvmName("isAttached")
    protected var isAttach: Boolean = false

    protected fun isAttach(): Boolean = isAttach

    protected val mView: V? get() = view

    @JvmName("view")
    fun getView(): V? = view

    override fun resume() {
        isAttach = true
    }

    override fun destroy() {
        isAttach = false
        view = null
        model = null
    }

    override fun onCreate() {
    }

    override fun pause() {
    }

    override fun stop() {

    }


}
