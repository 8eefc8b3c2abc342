/*
 * Field-less marker class; receivers can tell it apart only by type.
 */
package com.ixsazo.ggzj.data.event

class DistributionPaySuccessEvent
