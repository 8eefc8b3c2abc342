/*
 * Image loader for the popup library: loadImage draws a URL or other source into a view with a
 * placeholder, and getImageFile downloads that source to a file.
 */
package com.ixsazo.commonlib.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.ixsazo.commonlib.R
import java.io.File

//popup图片加载器
class ImageLoader : XPopupImageLoader{
    override fun loadImage(
        position: Int,
        url: Any,
        imageView: ImageView
    ) {
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions().placeholder(R.mipmap.ic_placeholder))
            .into(imageView)
    }

    override fun getImageFile(
        context: Context,
        uri: Any
    ): File? {
        var file: File?  = null
        try {
            // get() blocks until the download ends; on any exception the stack trace is printed
            // and null is returned.
            file = Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }
}
