package com.zb.elite.bean

/**
 * One recommendation. articleId is the merchant's id; video is a URL or empty when the
 * recommendation has pictures only.
 */
data class SelectRecommendDetailEntity(
    val code: Int = 0,
    val `data`: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val articleId: Long = 0,
        val content: String = "",
        val cover: String = "",
        val merchant: String = "",
        val picList: List<String> = listOf(),
        val price: String = "",
        val titleUp: String = "",
        val video: String = ""
    )
}
