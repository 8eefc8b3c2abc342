package com.ixsazo.ggzj.data.event

/**
 * @param grade 1 部落圈 2 需求
 */
data class DeleteSpecEvent(var grade: Int, var specId: String)
