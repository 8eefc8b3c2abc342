/*
 * Singleton that defines the callback interface for the ringing, off-hook and idle phone states.
 * getInstance always returns the one instance built when the companion loads.
 */
package com.ixsazo.ggzj.ui.shortvideo

/**
 * 来电状态监听。VodPlayerFragment implements OnTelephoneListener to mute playback during a call
 * and releases the listener in onDestroy; no code here registers one, so release has nothing to
 * undo.
 */
class TelephonyUtil private constructor() {

    interface OnTelephoneListener {
        fun onRinging()

        fun onOffhook()

        fun onIdle()
    }

    /**
     * The body is empty, so calling it any number of times has no effect.
     */
    fun uninitPhoneListener() {
    }

    companion object {
        private val instance = TelephonyUtil()

        @JvmStatic
        fun getInstance(): TelephonyUtil {
            return instance
        }
    }
}
