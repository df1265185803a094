/*
 * Mutable item fields with defaults; money stays a String while count is Int.
 */
package com.zb.elite.ui.data

open class ShopAdapterBean (
    var code:String = "",
    var id:String = "",
    var url:String = "",
    var title:String = "",
    var count:Int = 0,
    var money:String = "",
    var time:String = ""
)
