/*
 * Data classes for a list response: code, message, total and rows of id, title, picture, price and
 * start/end strings, every field defaulted.
 */
package com.zb.elite.bean

data class SelectFindArticleListEntity1(
    val code: Int =0,
    val msg: String = "",
    val rows: List<Row> = listOf(),
    val total: Int = 0
) {
    data class Row(
        val end: String = "",
        val id: Int = 0,
        val integral: String = "",
        val pic: String = "",
        val price: Double = 0.0,
        val starting: String = "",
        val title: String = ""
    )
}
