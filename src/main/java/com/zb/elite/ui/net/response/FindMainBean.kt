/*
 * Mutable data holder with a default on every field; price is a String and integral is a Long.
 */
package com.zb.elite.ui.net.response

data class FindMainBean(
    var id : Long =0,
    var title : String ="",
    var pic : String ="",
    var integral : Long =0,
    var imageHeight : Int =0,
    var imageWidth : Int =0,
    var price : String ="",
    var tag : String =""
)
