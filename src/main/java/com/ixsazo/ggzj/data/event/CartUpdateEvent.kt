/*
 * Holds no data, so receivers learn nothing beyond its type.
 */
package com.ixsazo.ggzj.data.event

class CartUpdateEvent
