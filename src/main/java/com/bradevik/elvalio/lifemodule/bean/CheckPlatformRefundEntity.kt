/*
 * Serializable result of a platform refund check: a close flag, message text, and an action title
 * and link.
 */
package com.bradevik.elvalio.lifemodule.bean

import java.io.Serializable

class CheckPlatformRefundEntity: Serializable {
    var info: CheckPlatformRefundInfo? = null

    class CheckPlatformRefundInfo: Serializable {
        var able_close: String? = null
        var content: String? = null
        var action_title: String? = null
        var action_url: String? = null
    }
}
