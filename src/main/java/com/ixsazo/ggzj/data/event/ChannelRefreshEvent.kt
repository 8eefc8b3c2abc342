/*
 * Empty marker type; every instance is interchangeable apart from reference identity.
 */
package com.ixsazo.ggzj.data.event

class ChannelRefreshEvent
