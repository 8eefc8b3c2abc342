/*
 * Lets Gson parse replies as ResponseData<DemandDetail> despite generic type erasure at runtime.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.mine.DemandDetail

internal class GetDemandDetailTypeToken : TypeToken<ResponseData<DemandDetail>>()
