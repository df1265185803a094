package com.zb.elite.ui.data

/**
 * 商品
 */
class MerchantGoodsBean(
    var score: Int = 0,
    var price: Double = 0.0,
    var id: Long = 0,
    var pic: String = "",
    var title: String = "",
    var tag: String = "",
    var quarterlySales: Int = 0
)
