package com.ixsazo.ggzj.data.event

class WalletPaySuccessEvent {
    /**
     * Defaults to true, so a new event reports success unless set false.
     */
    var isPaySuccess = true
}
