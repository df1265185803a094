/*
 * Models a list response whose rows carry an id, a picture, a type and two generic values.
 */
package com.zb.elite.bean

data class SelectFavoritesEntity(
    val code: Int = 0,
    val msg: String = "",
    val rows: List<Row> = listOf(),
    val total: Int = 0
) {
    /**
     * Unlike SelectActivityEntity.Row, integral is a String here.
     */
    data class Row(
        val id: Int = 0,
        val integral: String = "",
        val pic: String = "",
        val type: String = "",
        val value1: String = "",
        val value2: String = ""
    )
}
