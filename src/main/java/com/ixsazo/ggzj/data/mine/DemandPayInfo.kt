/*
 * Parcelable wrapper holding an optional DemandGgzj balance-payment entry.
 */
package com.ixsazo.ggzj.data.mine

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DemandPayInfo(
    var ggzj: DemandGgzj?
):Parcelable
