/*
 * Wraps a code, a message and a nested string payload; every property has a default.
 */
package com.zb.elite.bean

data class SelectRuleOrOtherEntity1(
    val code: Int = 0,
    val data: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val data: String = ""
    )
}
