/*
 * Bundles video path, cover path and duration; equality is by reference.
 */
package com.ixsazo.ggzj.data.event

class ShortVideoEditEvent(var path: String, var coverPath: String, var duration: Long)
