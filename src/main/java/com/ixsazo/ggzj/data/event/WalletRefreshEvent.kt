/*
 * Has no fields or methods, so instances hold no state.
 */
package com.ixsazo.ggzj.data.event

class WalletRefreshEvent
