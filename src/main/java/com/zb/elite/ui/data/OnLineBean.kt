package com.zb.elite.ui.data

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor on the JVM. Money
 * fields mix Double (totalPrice, price, discountAmount) with Int couponAmount, and all times are
 * kept as raw strings.
 */
open class OnLineBean(
    var orderNo: String = "",     // 订单号  字符串
    var totalPrice: Double = 0.0,            // 总费用（元）
    var refundReason: String = "",                       // 退款理由
    var orderStatus: String = "",                       // 订单状态     字符串
    var pic: String = "",
    var title: String = "",
    var userName: String = "",
    var orderQuantity: Int = 0,
    var couponAmount: Int = 0,                      // 优惠总额
    var payType: String = "",                     // 支付方式  字符串
    var createTime: String = "",                  // 创建时间  字符串
    var price: Double = 0.0,                        // 单价（元）
    var orderPayTime: String = "",                 //订单支付时间   字符串
    var id: Long = 0,                        // long类型
    var payStatus: String = "",                   //  支付状态   字符串
    var orderDesc: String = "",                   // 订单描述
    var discountAmount: Double = 0.0
)
