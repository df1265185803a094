/*
 * Holds one order's display, payment and status fields as mutable properties. Every parameter has
 * a default, so an instance can be built with no arguments.
 */
package com.zb.elite.ui.data

/**
 * Declared open, so other classes may extend it.
 */
open class ShopHomeBean(
    var orderNo: String= "",
    var totalPrice: Double = 0.0,
    var orderStatus: String = "",
    var pic: String = "",
    var title: String = "",
    var userName: String = "",
    var orderQuantity: Int = 0,
    var couponAmount: Double = 0.0,
    var payType: String = "",
    var merchantPhone: String = "",
    var createTime: String = "",
    var price: Double = 0.0,
    var integral: Double = 0.0,
    var orderPayTime: String = "",
    var id: Long = 0L,
    var payStatus: Int = 0,
    var orderDesc: String = ""
) {
}
