/*
 * Pairs an image path with a view type that a multi-item adapter reads to show either an image or
 * an add-image button.
 */
package com.ixsazo.ggzj.data.common

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 图片item数据
 *
 */
class SelectImageItem(
    //TYPE_IMAGE:图片
    //TYPE_ADD:添加图片按钮
    var type: Int,
    //path
    var path: String
) : MultiItemEntity {
    override fun getItemType(): Int = type

    companion object {
        //添加图片按钮
        const val TYPE_ADD = 2

        //图片
        const val TYPE_IMAGE = 1
    }
}
