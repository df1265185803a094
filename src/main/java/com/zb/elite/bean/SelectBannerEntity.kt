package com.zb.elite.bean

/**
 * Home banner: each item's pic is shown and its id is the recommend id the detail screen loads.
 */
data class SelectBannerEntity(
    val code: Int = 0,
    val `data`: List<Data> = listOf(),
    val msg: String = ""
) {
    data class Data(
        val id: String = "",
        val pic: String = ""
    )
}
