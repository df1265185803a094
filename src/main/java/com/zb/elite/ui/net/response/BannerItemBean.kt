/*
 * Mutable banner data holder; every field defaults to zero or empty.
 */
package com.zb.elite.ui.net.response

data class BannerItemBean(
    var articleId : Long =0L,
    var id : Long =0L,
    var pic : String ="",
    var content : String =""
)
