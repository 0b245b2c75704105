/*
 * Carries one read-only jump_url, which is null by default.
 */
package com.bradevik.elvalio.lifemodule.bean

class SendRenewMessageEntity {
    val jump_url: String? = null
}
