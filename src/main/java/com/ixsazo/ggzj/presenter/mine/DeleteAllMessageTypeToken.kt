/*
 * Lets Gson see the full ResponseData<Any> type at runtime despite erasure.
 */
package com.ixsazo.ggzj.presenter.mine

import com.google.gson.reflect.TypeToken
import com.ixsazo.commonlib.network.ResponseData

internal class DeleteAllMessageTypeToken : TypeToken<ResponseData<Any>>()
