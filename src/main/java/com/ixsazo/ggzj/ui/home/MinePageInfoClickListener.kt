/*
 * Shared click handler that only shows a fixed toast telling the user they are not yet a merchant.
 */
package com.ixsazo.ggzj.ui.home

import android.view.View

import com.ixsazo.commonlib.utils.ToastUtils

internal object MinePageInfoClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showShort("您还不是商家，请先成为商家！")
    }
}
