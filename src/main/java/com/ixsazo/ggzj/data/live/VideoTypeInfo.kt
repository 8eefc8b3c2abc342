/*
 * Holds one video type as an id, name and description, each nullable and mutable.
 */
package com.ixsazo.ggzj.data.live

data class VideoTypeInfo(var id:String?, var name:String?,var description:String?)
