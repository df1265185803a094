/*
 * Holds one listed item's display, rating and pricing fields as mutable properties, each with a
 * default value.
 */
package com.zb.elite.ui.data

open class YouItemBean(
    var bestPrice: Double = 0.0,
    var quarterlySales: Int = 0,
    var discount: String = "",
    var best: String = "",
    var pic: String = "",
    var title: String = "",
    var score: String = "",
    var vlName: String = "",
    var price: Double = 0.0,
    var vl: String = "",
    var id:Long= 0L,
    var tag:String=""
) {
}
