package com.zb.elite.ui.data

/**
 * 线下订单
 */
class OfflineBean(
    var name: String = "",
    var status: Int = 0,
    var imgUrl: String = "",//图片
    var title: String = "",//标题
    var jine: String = "",//金额
    var zongJine: String = "",//总金额
    var youhuiJine: String = "",//优惠金额
    var shifukuanJine: String = ""//实付款
)
