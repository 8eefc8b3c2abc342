/*
 * Helpers for dialling, caching bitmaps, deleting files and pulling images out of html. The two
 * regexes work in two passes: first each whole img tag, then the quoted src inside it.
 */
package com.ixsazo.ggzj.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * des  常用工具方法
 */
object GgzjUtil {
    private val IMG_TAG = Regex("<img[^>]*>", RegexOption.IGNORE_CASE)
    private val IMG_SRC = Regex("src\\s*=\\s*['\"]([^'\"]+)['\"]", RegexOption.IGNORE_CASE)

    /**
     * 打开拨号界面
     */
    fun callPhone(context: Context, phone: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in. A null phone gives "tel:".
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start it.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone ?: ""}"))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 保存图片到缓存目录，返回文件路径
     */
    fun saveBitmap(context: Context, bitmap: Bitmap): String {
        // The file is named after the current time in milliseconds, inside the app cache
        // directory.
        val file = File(context.cacheDir, "${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality value has no effect. use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    fun deleteFile(path: String) {
        val file = File(path)
        // Only regular files are deleted; directories and missing paths are left alone.
        if (file.isFile) file.delete()
    }

    /**
     * html中所有的img标签
     */
    fun getImgList(html: String?): List<String> = IMG_TAG.findAll(html ?: "").map { it.value }.toList()

    /**
     * html中所有图片的地址
     */
    fun returnImageUrlsFromHtml(html: String?): Array<String> =
        getImgList(html).mapNotNull { IMG_SRC.find(it)?.groupValues?.get(1) }.toTypedArray()
}
