/*
 * Centered popup whose content comes entirely from the wallet-pay layout resource.
 */
package com.ixsazo.ggzj.view

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.ixsazo.ggzj.R

class WalletPayPopup(context: Context) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.popup_wallet_pay
    }
}
