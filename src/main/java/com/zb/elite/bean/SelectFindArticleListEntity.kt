/*
 * Every parameter has a default, so any field can be left out and Kotlin also generates a
 * no-argument constructor.
 */
package com.zb.elite.bean

//查询文章列表
data class SelectFindArticleListEntity(
    val code: Int = 0,
    val msg: String = "",
    val rows: List<Row> = listOf(),
    val total: Int = 0
) {
    /**
     * Price is a Double, while integral stays a String.
     */
    data class Row(
        val id: Int = 0,
        val integral: String = "",
        val pic: String = "",
        val price: Double = 0.0,
        val title: String = ""
    )
}
