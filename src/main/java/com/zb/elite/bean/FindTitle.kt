/*
 * Models a response of named groups, each holding titles; every level is Serializable, so the
 * whole tree can be serialized together.
 */
package com.zb.elite.bean

import java.io.Serializable

data class FindTitle(
        val code: String = "",
        val `data`: List<Data> = emptyList(),
        val msg: String = ""
) : Serializable {
    data class Data(
            val findName: String = "",
            val id: String = "",
            val list: List<Title> = emptyList(),
            val type: String = ""
    ) : Serializable {
        /**
         * Only select is a var, so a title's selection can change in place.
         */
        data class Title(val findName: String = "",
                         val id: String = "",
                         var select:Boolean=false
        ) : Serializable {

        }
    }
}
