/*
 * Shared click handler that only shows a fixed short toast message.
 */
package com.ixsazo.ggzj.ui.home

import android.view.View

import com.ixsazo.commonlib.utils.ToastUtils

internal object FestivalClickListener10 : View.OnClickListener {
    override fun onClick(v: View?) {
        ToastUtils.showShort("敬请期待！")
    }
}
