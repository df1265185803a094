/*
 * Every parameter has a default, so the class gets a no-argument constructor and absent keys keep
 * their empty defaults.
 */
package com.zb.elite.bean

/**
 * One page of the user's notices.
 */
data class SelectNoticeListEntity(
    val code: Int = 0,
    val msg: String = "",
    val rows: List<RowsBean> = listOf(),
    val total: Int = 0
) {
    data class RowsBean(
        val noticeContent: String = "",
        val noticeTime: String = "",
        val noticeTitle: String = ""
    )
}
