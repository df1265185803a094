/*
 * Title and content text pair, listed in MerchantsDetailBean's merchantServicesList; both default
 * to empty.
 */
package com.zb.elite.ui.data

class MerchantServiceBean(
    var title: String="",
    var content: String=""
)
