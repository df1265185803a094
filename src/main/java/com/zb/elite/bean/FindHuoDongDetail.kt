/*
 * Models a response of code, msg and one nested Data record; Data keeps plain string fields, a
 * flat picList and a list of Pic sections that carry their own pictures. Every property has a
 * default, so each class can be built with no arguments.
 */
package com.zb.elite.bean

data class FindHuoDongDetail(
    val code: String = "",
    val `data`: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val address: String = "",
        val dateMinute: String = "",
        val delFlag: String = "",
        val end: String = "",
        val id: String = "",
        val integral: String = "",
        val introduction: String = "",
        val list: List<Pic> = listOf(),
        val merchant: String = "",
        val phone: String = "",
        val picList: List<String> = listOf(),
        val price: String = "",
        val signUp: String = "",
        val starting: String = "",
        val title: String = "",
        val type: String = "",
        val url: String = "",
        val vip: String = "",
        val vipZN: String = ""
    ) {
        /**
         * Element type of Data.list; its picList is separate from the picList on Data itself.
         */
        data class Pic(
            val content: String = "",
            val content2: String = "",
            val picList: List<String> = listOf(),
            val title: String = ""
        )
    }
}
