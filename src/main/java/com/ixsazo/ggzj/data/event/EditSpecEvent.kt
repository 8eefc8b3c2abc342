/*
 * Wraps one non-null EditSpecInfo; data-class equality compares that single value.
 */
package com.ixsazo.ggzj.data.event

import com.ixsazo.ggzj.data.business.EditSpecInfo

data class EditSpecEvent(var editSpecInfo: EditSpecInfo)
