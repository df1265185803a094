/*
 * Mutable name, keyWord, xu and status fields, each defaulting empty or zero.
 */
package com.zb.elite.ui.data

open class PaiXuBean (
    var name:String = "",
    var keyWord:String = "",
    var xu:String = "",
    var status:Int = 0
        )
