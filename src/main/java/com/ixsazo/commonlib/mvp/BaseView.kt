/*
 * Callbacks a presenter uses to show errors and to show or hide progress.
 */
package com.ixsazo.commonlib.mvp

interface BaseView {

    fun showError(message: String?)

    fun showProgress(message: String)

    fun hideProgress()
}
