/*
 * Wraps a code, a message and a Data payload whose fields are all strings defaulting to empty,
 * including its own msg and data.
 */
package com.zb.elite.bean

data class SelectRecommendPrizeEntity(
    val code: Int = 0,
    val `data`: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val androidDownloadUrl: String = "",
        val appleAownloadUrl: String = "",
        val data: String = "",
        val msg: String = "",
        val pic: String = "",
        val url: String = ""
    )
}
