/*
 * One serializable refund line with a name, description and amount.
 */
package com.bradevik.elvalio.lifemodule.bean

import java.io.Serializable

class PlatformRefundList : Serializable {
    var name: String? = null
    var describe: String? = null
    var amount: String? = null
}
