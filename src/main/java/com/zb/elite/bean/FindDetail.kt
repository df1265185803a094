/*
 * Nested data classes for a detail response: a code and a message around a Data record whose
 * fields are all strings or string lists. Data also holds a list of Pic sections, each with its
 * own title, contents and pictures.
 */
package com.zb.elite.bean

data class FindDetail(
    val code: String = "",
    val `data`: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val address: String = "",
        val delFlag: String = "",
        val id: String = "",
        val integral: String = "",
        val introduction: String = "",
        val list: List<Pic> = listOf(),
        val merchant: String = "",
        val phone: String = "",
        val picList: List<String> = listOf(),
        val price: String = "",
        val title: String = "",
        val type: String = "",
        val url: String = ""
    ) {
        data class Pic(
            val content: String = "",
            val content2: String = "",
            val picList: List<String> = listOf(),
            val title: String = ""
        )
    }
}
