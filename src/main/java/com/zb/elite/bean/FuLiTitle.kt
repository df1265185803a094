/*
 * Response holding a list of name and type pairs, all fields defaulting empty.
 */
package com.zb.elite.bean

data class FuLiTitle(
    val code: String = "",
    val `data`: List<Data> = emptyList(),
    val msg: String = ""
) {
    data class Data(
        val name: String = "",
        val type: String = ""
    )
}
