/*
 * Models a list response of recommended rows plus total, code and message, with every field
 * defaulting to zero or empty.
 */
package com.zb.elite.bean

data class SelectRecommendEntity(
    val code: Int = 0,
    val msg: String = "",
    val rows: List<Row> = listOf(),
    val total: Int = 0
) {
    data class Row(
        val articleId: String = "",
        val content: String = "",
        val id: Int = 0,
        val pic: String = "",
        val picList: List<String> = listOf(),
        val video: String = ""
    )
}
