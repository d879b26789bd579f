package com.calmevel.zubajie.page.wallet.bean

/**
 * The answer of Alipay's `PayTask.payV2`: its "resultStatus" ("9000" paid), "result" and "memo".
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
