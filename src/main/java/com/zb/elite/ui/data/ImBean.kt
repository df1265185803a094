package com.zb.elite.ui.data

/**
 * IM
 */
class ImBean(
    var name: String = "",//名称
    var status: Int = 0,
    var id: Long = 0//id
)
