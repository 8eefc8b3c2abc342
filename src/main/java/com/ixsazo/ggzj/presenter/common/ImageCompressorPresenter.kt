/*
 * Shrinks each source image until its longer side is at most 1280 pixels and writes it as a
 * quality-80 JPEG. The output goes into a "compress" folder under the app's files directory. The
 * list of new paths is then reported to the view. Each read of the top-level path property creates
 * that folder if needed, and getFileName supplies the base name of every output file.
 */
package com.ixsazo.ggzj.presenter.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.lzy.okgo.utils.IOUtils
import com.ixsazo.commonlib.base.BaseApplication
import com.ixsazo.ggzj.contract.common.ImageCompressorContract
import com.ixsazo.ggzj.model.CommonModel
import java.io.File
import java.io.FileOutputStream

/**
 * 获取压缩后的图片文件夹
 */
val path: String

    get() {
        // Creates the folder under filesDir before returning its absolute path, so callers can
        // write into it at once.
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
        // When the path has no final name component, for example an empty path, the current time
        // in milliseconds is used as the name.
        name = System.currentTimeMillis().toString()
    }
    return name
}

/**
 * 压缩图片：按比例缩小到不超过1280像素、质量80的jpg，保存到压缩文件夹
 */
class ImageCompressorPresenter(view: ImageCompressorContract.View, model: CommonModel) :
    ImageCompressorContract.Presenter(view, model) {

    override fun compressorImages(sourceFilePaths: List<String>) {
        val compressPaths = sourceFilePaths.mapIndexedNotNull { index, sourcePath ->
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // This first decode with inJustDecodeBounds only fills outWidth and outHeight, without
            // allocating pixels.
            BitmapFactory.decodeFile(sourcePath, options)
            var sampleSize = 1
            // Doubles the sample size until the longer side divided by it is at most 1280. For
            // 4000x3000 the steps are 4000, 2000, then 1000, so sampleSize ends at 4.
            while (maxOf(options.outWidth, options.outHeight) / sampleSize > 1280) sampleSize *= 2
            // A null bitmap skips this source, so the returned list can be shorter than the input
            // and its indexes may not line up with it.
            val bitmap = BitmapFactory.decodeFile(sourcePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
                ?: return@mapIndexedNotNull null
            // Prefixing the source index keeps two sources with the same file name from
            // overwriting each other in the folder.
            val file = File(path, "${index}_" + (getFileName(sourcePath) ?: "${System.currentTimeMillis()}.jpg"))
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            // Frees the pixel memory right after writing, before the next image is decoded.
            bitmap.recycle()
            file.absolutePath
        }
        if (isAttach()) {
            view?.showCompressFilePaths(compressPaths)
        }
    }
}
