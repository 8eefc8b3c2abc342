/*
 * Singleton wrapper around OkGo. Every public method builds a request and passes it to execute.
 * execute adds the tag, the shared token and location headers, the plain params and the file
 * params, then sends the request. The three header values live in the companion and are shared by
 * all requests. Whatever they hold at send time is used, and an empty value means that header is
 * left out.
 */
package com.ixsazo.ggzj.utils

import com.ixsazo.commonlib.network.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.request.base.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * des  网络请求工具类
 * 每个请求都带上请求头 token（登录用户的token）、latitude、longitude（有值时）
 * get、delete的参数拼在url上；post为表单，带文件时为multipart表单；postJson、putJson为json
 */
class OkGoHelper private constructor() {

    fun <T> get(url: String, params: Map<String, Any?>, tag: String, callback: JsonCallback<T>) {
        // OkGo.get with params puts them on the query string.
        execute(OkGo.get(url), params, emptyMap(), tag, callback)
    }

    fun <T> delete(url: String, params: Map<String, Any?>, tag: String, callback: JsonCallback<T>) {
        execute(OkGo.delete(url), params, emptyMap(), tag, callback)
    }

    fun <T> post(url: String, params: Map<String, Any?>, tag: String, callback: JsonCallback<T>) {
        execute(OkGo.post(url), params, emptyMap(), tag, callback)
    }

    /**
     * 表单参数和文件一起以multipart提交，fileParams的值为File或List<File>
     */
    fun <T> post(url: String, params: Map<String, Any?>, fileParams: Map<String, Any?>, tag: String, callback: JsonCallback<T>) {
        // isMultipart(true) forces a multipart body even when fileParams is empty.
        execute(OkGo.post<T>(url).isMultipart(true), params, fileParams, tag, callback)
    }

    fun <T> postMultiFileData(url: String, params: Map<String, Any?>, fileParams: Map<String, Any?>, tag: String, callback: JsonCallback<T>) {
        // Builds the same request as the multipart post overload.
        execute(OkGo.post<T>(url).isMultipart(true), params, fileParams, tag, callback)
    }

    /**
     * 上传多个文件，每个文件的参数名都为file
     */
    fun <T> uploadFiles(url: String, params: Map<String, Any?>, files: List<File>, tag: String, callback: JsonCallback<T>) {
        // Every file is sent under the one name "file", through the List branch in execute.
        execute(OkGo.post<T>(url).isMultipart(true), params, mapOf("file" to files), tag, callback)
    }

    fun <T> uploadFiles(url: String, params: Map<String, Any?>, fileParams: Map<String, Any?>, tag: String, callback: JsonCallback<T>) {
        execute(OkGo.post<T>(url).isMultipart(true), params, fileParams, tag, callback)
    }

    fun <T> postJson(url: String, params: Map<String, Any?>, tag: String, callback: JsonCallback<T>) {
        // The map becomes the JSON body. execute gets empty params, so nothing is sent as form
        // fields as well.
        execute(OkGo.post<T>(url).upJson(JSONObject(params).toString()), emptyMap(), emptyMap(), tag, callback)
    }

    fun <T> postJsonArray(url: String, jsonArray: JSONArray, tag: String, callback: JsonCallback<T>) {
        execute(OkGo.post<T>(url).upJson(jsonArray.toString()), emptyMap(), emptyMap(), tag, callback)
    }

    fun <T> putJson(url: String, params: Map<String, Any?>, tag: String, callback: JsonCallback<T>) {
        execute(OkGo.put<T>(url).upJson(JSONObject(params).toString()), emptyMap(), emptyMap(), tag, callback)
    }

    fun downloadFile(url: String, tag: String, callback: FileCallback) {
        // The request is typed by FileCallback, so the response body is handled as a downloaded
        // file.
        execute(OkGo.get(url), emptyMap(), emptyMap(), tag, callback)
    }

    fun cancelTag(tag: String) {
        // Cancels every request started with this tag, including ones still running.
        OkGo.getInstance().cancelTag(tag)
    }

    private fun <T> execute(
        request: Request<T, *>, params: Map<String, Any?>, fileParams: Map<String, Any?>,
        tag: String, callback: AbsCallback<T>
    ) {
        // The tag, headers and params must all be set before execute, which sends the request.
        request.tag(tag)
        if (token.isNotEmpty()) request.headers("token", token)
        if (latitude.isNotEmpty()) request.headers("latitude", latitude)
        if (longitude.isNotEmpty()) request.headers("longitude", longitude)
        // Null values are skipped. Other values are sent as their toString, so 3 becomes "3" and
        // true becomes "true".
        params.forEach { (key, value) -> if (value != null) request.params(key, value.toString()) }
        // A File is sent as one file param and a List keeps only its File elements. Any other
        // value type is ignored.
        fileParams.forEach { (key, value) ->
            when (value) {
                is File -> request.params(key, value)
                is List<*> -> request.addFileParams(key, value.filterIsInstance<File>())
            }
        }
        request.execute(callback)
    }

    companion object {
        /**
         * Empty by default, which sends no token header; set it once the user logs in.
         */
        var token: String = ""
        var latitude: String = ""
        var longitude: String = ""

        /**
         * Built once when the companion loads; the private constructor keeps this the only
         * instance.
         */
        private val instance = OkGoHelper()

        @JvmStatic
        fun getInstance(): OkGoHelper = instance
    }
}
