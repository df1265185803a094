/*
 * Models a list response with a status code, a message, a total count held as text, and item rows.
 */
package com.zb.elite.bean

data class FindList(
        val code: String = "",
        val msg: String = "",
        val rows: List<Row> = emptyList(),
        val total: String = ""
) {
    /**
     * Every row field, prices included, is a String that defaults to empty.
     */
    data class Row(
            val end: String = "",
            val id: String = "",
            val integral: String = "",
            val pic: String = "",
            val price: String = "",
            val starting: String = "",
            val title: String = ""
    )
}
