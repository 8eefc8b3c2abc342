package com.ixsazo.ggzj.presenter.common

import android.text.TextUtils
import com.lzy.okgo.utils.IOUtils
import com.ixsazo.commonlib.base.BaseApplication
import java.io.File

/**
 * 获取压缩后的图片文件夹
 */
val path: String

    get() {
        // The folder is created on each read, so callers can write into filesDir/compress
        // directly.
        val file = File(BaseApplication.getApplication().filesDir.absolutePath + File.separator + "compress")
        IOUtils.createFolder(file)
        return file.absolutePath
    }

/**
 * 获取图片名字
 *
 * @param filePath
 */
private fun getFileName(filePath: String): String? {
    var name: String? = null
    val fileName = File(filePath).name
    if (!TextUtils.isEmpty(fileName)) {
        name = fileName
    } else {
        // An empty name, for example from an empty path, falls back to the current millis.
        name = System.currentTimeMillis().toString()
    }
    return name
}
