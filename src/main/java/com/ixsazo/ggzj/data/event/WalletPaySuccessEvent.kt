package com.ixsazo.ggzj.data.event

class WalletPaySuccessEvent {
    /**
     * Defaults to true, so a new event reports success unless set false.
     */
    var isPaySuccess = true

    // the posters set the same flag under this name
    var paySuccess: Boolean
        get() = isPaySuccess
        @JvmName("setPaySuccessFlag") set(value) { isPaySuccess = value }
}
