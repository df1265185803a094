/*
 * Named entry with icon URL and type, holding NativiBarItemBean children that each carry a
 * selectStatus.
 */
package com.zb.elite.ui.data

class NativiBarBean(
    var id: Long = 0,//id
    var findName: String = "",//名称
    var iconUrl: String = "",
    var type: String = "",
    var list: List<NativiBarItemBean> = ArrayList()
)
