package com.zb.elite.ui.data

/**
 * 商家详情
 */
class MerchantsDetailBean(
    var vipZN: String = "",
    var address: String = "",
    var business: String = "",
    var vlPic: String = "",
    var merchantServicesList: ArrayList<MerchantServiceBean> = ArrayList(),
    var titleUp: String = "",
    var wechat: String = "",
    var merchant: String = "",
    var discount: String = "",
    var list: ArrayList<MerchantGoodsBean> = ArrayList(),
    var url: String = "",
    var titleDown: String = "",
    var vlName: String = "",
    var introductionPicture: ArrayList<String> = ArrayList(),
    var phone: String = "",//手机号
    var picList: ArrayList<String> = ArrayList(),
    var vl: String = "",
    var introduction: String = "",
    var fullAddress: String = "",
    var price: Double = 0.0,
    var score: Int = 0
)
