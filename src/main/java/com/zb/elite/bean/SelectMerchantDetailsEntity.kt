/*
 * Models a response holding a status code, a message and one merchant's details. Every field has a
 * default, so both this class and its nested Data can be built with no arguments.
 */
package com.zb.elite.bean

data class SelectMerchantDetailsEntity(
    val code: Int = 0,
    val `data`: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val address: String = "",
        val business: String = "",
        val introduction: String = "",
        val introductionPicture: List<String> = listOf(),
        val merchant: String = "",
        val phone: String = "",
        val picList: List<String> = listOf(),
        val titleDown: String = "",
        val titleUp: String = "",
        val url: String = "",
        val wechat: String = ""
    )
}
