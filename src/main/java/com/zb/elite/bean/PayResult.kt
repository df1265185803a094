package com.zb.elite.bean

/**
 * Reads the map Alipay's PayTask.payV2 returns; resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus: String = rawResult["resultStatus"].orEmpty()
    val result: String = rawResult["result"].orEmpty()
}
