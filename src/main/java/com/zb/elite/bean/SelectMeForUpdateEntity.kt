package com.zb.elite.bean

/**
 * The editable profile; sex is "0" for male and "1" for female.
 */
data class SelectMeForUpdateEntity(
    val code: Int = 0,
    val `data`: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val avatar: String = "",
        val birthday: String = "",
        val sex: String = "",
        val userName: String = ""
    )
}
