package com.zb.elite.ui.data

/**
 * 精品列表
 */
class FineListBean(
    var id: Long = 0,
    var title: String = "",
    var pic: Any,
    var integral: String = "",
    var imageWidth: Double = 0.0,
    var imageHeight: Double = 0.0,
    var price: Double = 0.0,
    var tag: String = "",
    var storeName: String = "",
    var isHot: Int = 0
)
