/*
 * Loads an image into an ImageView through Glide, and silently does nothing when the context or
 * the view is null. The source goes to Glide unchanged as Any, so any model Glide accepts can be
 * passed. The variants add circle cropping with one drawable used as both placeholder and error
 * image, skip both caches, or apply RequestOptions supplied by the caller.
 */
package com.ixsazo.commonlib.glide

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * des  Glide图片加载
 */
object GlideHelper {

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 加载圆形图片
     */
    fun loadCircleImage(context: Context?, imageView: ImageView?, url: Any?, placeholder: Int) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
            .into(imageView)
    }

    /**
     * 不使用缓存加载（同一路径的文件内容会变化时）
     */
    fun loadImageNoneCache(context: Context?, imageView: ImageView?, url: Any?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
            .into(imageView)
    }

    fun load(context: Context?, url: Any?, imageView: ImageView?, options: RequestOptions) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).apply(options).into(imageView)
    }
}
