/*
 * Holds an account balance record: id, type, balance and freeze amount, each nullable.
 */
package com.ixsazo.ggzj.data.good

data class BalanceInfo(var id:String?,var type:String?,var balance:Double?,var freeze:Double?) {
}
