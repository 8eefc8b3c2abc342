/*
 * Carries no fields, so its type alone is the whole signal.
 */
package com.ixsazo.ggzj.data.event

class HomeLiveEvent
