/*
 * Models a list response as a status code, a message, rows and a total count; every field has a
 * default.
 */
package com.zb.elite.bean

data class SelectActivityEntity(
    val code: Int = 0,
    val msg: String = "",
    val rows: List<Row> = listOf(),
    val total: Int = 0
) {
    /**
     * Begin and end are kept as raw strings, while integral is a Double here.
     */
    data class Row(
        val begin: String = "",
        val end: String = "",
        val id: Int = 0,
        val integral: Double = 0.0,
        val status: String = "",
        val title: String = ""
    )
}
