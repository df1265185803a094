/*
 * Same shape as SelectRuleOrOtherEntity1 but a separate type, so their instances never compare
 * equal.
 */
package com.zb.elite.bean

data class SelectRuleOrOtherEntity2(
    val code: Int = 0,
    val data: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val data: String = ""
    )
}
