/*
 * Serializable platform refund summary: Alipay binding state and nickname, total amount, remarks
 * and itemized refund lines.
 */
package com.bradevik.elvalio.lifemodule.bean

import java.io.Serializable

class PlatformRefundEntity: Serializable {

    var is_bind_alipay: String? = null
    var total_amount: String? = null
    var remarks: String? = null
    var alipay_user_nickname: String? = null
    var detail_list: List<PlatformRefundList>? = null

}
