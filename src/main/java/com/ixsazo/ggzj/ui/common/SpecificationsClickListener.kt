package com.ixsazo.ggzj.ui.common

/**
 * GoodsDetailActivity opens the spec popup under this name; the listener is SpecificationClickListener.
 */
typealias SpecificationsClickListener = SpecificationClickListener
