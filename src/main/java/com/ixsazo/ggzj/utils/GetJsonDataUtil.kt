/*
 * Loads a JSON file from assets and parses it into JsonBean entries, as two separate steps.
 */
package com.ixsazo.ggzj.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixsazo.ggzj.data.JsonBean

/**
 * des  读取assets中的省市区json
 */
object GetJsonDataUtil {

    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }

    fun parseData(json: String): ArrayList<JsonBean> =
        Gson().fromJson(json, object : TypeToken<ArrayList<JsonBean>>() {}.type)
}
