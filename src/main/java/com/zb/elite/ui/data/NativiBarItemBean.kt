package com.zb.elite.ui.data

/**
 * Child entry held in NativiBarBean.list; starts unselected, since selectStatus defaults to 0.
 */
class NativiBarItemBean(
    var id: Long = 0,//id
    var findName: String = "",//名称
    var selectStatus: Int = 0//0:默认 1：选中
)
