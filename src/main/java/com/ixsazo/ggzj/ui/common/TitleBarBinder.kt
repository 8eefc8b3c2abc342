package com.ixsazo.ggzj.ui.common

/**
 * GoodsDetailActivity binds its tab title bar under this name; the tab handler, scrolling to the
 * tapped section, is TabSelectListener.
 */
typealias TitleBarBinder = TabSelectListener
