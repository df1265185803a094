/*
 * Data classes for a single-record response: a status code and message wrap one Data profile,
 * which nests a list of VipDetails. Every field has a default, so the whole tree can be built with
 * no arguments.
 */
package com.zb.elite.bean

data class SelectMeEntity(
    val code: Int =0,
    val data: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val LVE: String = "",
        val LVS: String = "",
        val avatar: String = "",
        val avatarRound: String = "",
        val chaju: String = "",
        val experience: String = "",
        val experienceNumber: Int =0,
        val integral: Int =0,
        val password: String = "",
        val phonenumber: String = "",
        val userId: Int =0,
        val userName: String = "",
        val userType: String = "",
        val vip: String = "",
        val vipDetailsList: List<VipDetails> = listOf(),
        val vipPhonenumber: String = "",
        val wechat: String = ""
    ) {
        /**
         * Each VipDetails holds four strings, three text fields and a picture, each defaulting to
         * empty.
         */
        data class VipDetails(
            val description: String = "",
            val details: String = "",
            val introduction: String = "",
            val pic: String = ""
        )
    }
}
