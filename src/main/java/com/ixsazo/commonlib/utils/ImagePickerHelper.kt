/*
 * Static helpers that open a picker for images or MP4 videos; each builds a picker whose camera
 * button captures only while the activity is alive, applies fixed grid and preview options, then
 * calls pick to deliver results to the listener. The class cannot be instantiated.
 */
package com.ixsazo.commonlib.utils

import android.app.Activity
import com.ixsazo.commonlib.imagepicker.WeChatPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.ICameraExecutor
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

class ImagePickerHelper private constructor() {
    init {
        // The private constructor plus this throw stop instantiation, even through reflection; use
        // the companion functions instead.
        throw UnsupportedOperationException("ImagePickerHelper constructor not allowed to be created")
    }

    companion object {
        /** 选择图片*/
        @JvmStatic
        fun pickImage(activity: Activity, maxCount: Int = 9, lastImageList: ArrayList<String>? = ArrayList(), listener:OnImagePickCompleteListener2) {
            ImagePicker.withMulti(object : WeChatPresenter() {
                override fun interceptCameraClick(
                    activity: Activity?,
                    takePhoto: ICameraExecutor
                ): Boolean {
                    // Capture starts only for a live activity; otherwise false is returned and no
                    // photo is taken.
                    if (activity != null && !activity.isDestroyed) {
                        takePhoto.takePhoto()
                        return true
                    }
                    return false
                }
            }).run {
                // With the default maxCount of 9, the select mode below becomes 1 (multi select);
                // passing 1 gives 0 (single select).
                setMaxCount(maxCount)
                setColumnCount(4)
                mimeTypes(MimeType.ofImage())
                showCamera(true)
                setPreview(true)
                setPreviewVideo(false)
                setVideoSinglePick(true)
                setSinglePickImageOrVideoType(true)
                setSinglePickWithAutoComplete(false)
                setOriginal(false)
                setDefaultOriginal(false)
                // 0: single select, 1: multi select
                setSelectMode(if (maxCount == 1) 0 else 1)
                // This evaluates to 1,200,000; unlike in pickVideo, this limit is not a parameter.
                setMaxVideoDuration(20 * 60 * 1000)
                // lastImageList defaults to a new empty list; null is also accepted and passed on
                // as is.
                setLastImageList(lastImageList)
                setShieldList(null)
                // Called last, after every option is set, to open the picker for the activity and
                // report the selection to the listener.
                pick(activity, listener)
            }
        }

        /**
         * The defaults are one video and a maxDuration of 10 * 60 * 1000 = 600,000, which is
         * forwarded to setMaxVideoDuration.
         */
        fun pickVideo(activity: Activity, maxCount: Int = 1, lastImageList: ArrayList<String>? = ArrayList(), maxDuration: Long = 10 * 60 * 1000, listener:OnImagePickCompleteListener2) {
            ImagePicker.withMulti(object : WeChatPresenter() {
                override fun interceptCameraClick(
                    activity: Activity?,
                    takePhoto: ICameraExecutor
                ): Boolean {
                    // This is the same live-activity check as in pickImage, but the camera records
                    // video instead of taking a photo.
                    if (activity != null && !activity.isDestroyed) {
                        takePhoto.takeVideo()
                        return true
                    }
                    return false
                }
            }).run {
                setMaxCount(maxCount)
                setColumnCount(4)
                mimeTypes(MimeType.MP4)
                filterMimeTypes()
                showCamera(true)
                setPreview(false)
                setPreviewVideo(true)
                setVideoSinglePick(true)
                setSinglePickImageOrVideoType(true)
                setSinglePickWithAutoComplete(false)
                setOriginal(false)
                setDefaultOriginal(false)
                // 0: single select, 1: multi select
                setSelectMode(if (maxCount == 1) 0 else 1)
                setMaxVideoDuration(maxDuration)
                setLastImageList(lastImageList)
                setShieldList(null)
                pick(activity, listener)
            }
        }
    }
}
