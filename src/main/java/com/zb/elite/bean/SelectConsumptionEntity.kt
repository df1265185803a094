package com.zb.elite.bean

/**
 * One page of the user's orders, as the older order list shows them.
 */
data class SelectConsumptionEntity(
    val code: Int = 0,
    val msg: String = "",
    val rows: List<RowsBean> = listOf(),
    val total: Int = 0
) {
    data class RowsBean(
        val id: Long = 0,
        val pic: String = "",
        val title: String = ""
    )
}
