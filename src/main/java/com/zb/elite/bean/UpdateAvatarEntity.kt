/*
 * Wraps a code, a message and a nested url string, all defaulting to zero or empty.
 */
package com.zb.elite.bean

data class UpdateAvatarEntity(
    val code: Int = 0,
    val data: Data = Data(),
    val msg: String = ""
) {
    data class Data(
        val url: String = ""
    )
}
