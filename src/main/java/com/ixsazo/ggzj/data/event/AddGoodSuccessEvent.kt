/*
 * Field-less marker class; only its type carries any meaning to receivers.
 */
package com.ixsazo.ggzj.data.event

class AddGoodSuccessEvent
