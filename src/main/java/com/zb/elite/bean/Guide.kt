/*
 * Response whose data holds a list of image strings, empty by default.
 */
package com.zb.elite.bean

data class Guide(
    val code: String = "",
    val `data`: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val img: List<String> = emptyList()
    )
}
