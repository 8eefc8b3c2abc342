/*
 * A memberless class: an instance carries no data beyond its type.
 */
package com.ixsazo.ggzj.data.event

class VodPersonFocusRefresh
