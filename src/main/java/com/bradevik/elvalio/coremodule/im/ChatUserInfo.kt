/*
 * Holds nullable chat user fields; updateTime defaults to -1 when not set.
 */
package com.bradevik.elvalio.coremodule.im

data class ChatUserInfo(
        var userId: String? = null,
        var userName: String? = null,
        var avatarUrl: String? = null,
        var updateTime: Long = -1,
        var userRole: String? = null,
)
