/*
 * Empty marker type with no state; only its class identifies it.
 */
package com.ixsazo.ggzj.data.event

class NoRuleEvent
