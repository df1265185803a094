/*
 * Mutable detail record that can be built with no arguments thanks to defaults; list nests
 * ShopDetailCaiBean entries beside a picList of plain strings.
 */
package com.zb.elite.ui.data

import java.util.ArrayList

/**
 * Each list default is a new, empty ArrayList per instance, never shared.
 */
open class ShopDetailBean (
    var id:Long = 0,
    var address:String = "",
    var vlPic:String = "",
    var discount:String = "",
    var merchant:String = "",
    var title:String = "",
    var delFlag:String = "",
    var type:String = "",
    var list:ArrayList<ShopDetailCaiBean> = arrayListOf(),
    var url:String = "",
    var vlName:String = "",
    var phone:String = "",
    var picList:ArrayList<String> = arrayListOf(),
    var integral:String = "",
    var price:Double = 0.0,
    var vl:String = "",
    var introduction:String = ""
)
