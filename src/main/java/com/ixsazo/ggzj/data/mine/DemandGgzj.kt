package com.ixsazo.ggzj.data.mine

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 咕咕助记余额支付金额
 */
@Parcelize
data class DemandGgzj(
    var sign: String?,
    var amount: Double?
):Parcelable
