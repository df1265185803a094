/*
 * Mutable entry held in ShopDetailBean.list, with a picture list and three text fields.
 */
package com.zb.elite.ui.data

import java.util.ArrayList

open class ShopDetailCaiBean (
    var picList:ArrayList<String> = arrayListOf(),
    var content2:String = "",
    var title:String = "",
    var content:String = ""
)
