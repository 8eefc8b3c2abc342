/*
 * Captures ResponseData<ArrayList<DemandTypeInfo>> so Gson parses the list elements as
 * DemandTypeInfo rather than untyped maps.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.mine.DemandTypeInfo

internal class GetDemandTypeListTypeToken : TypeToken<ResponseData<ArrayList<DemandTypeInfo>>>()
