/*
 * Callback that receives chat user info after a server refresh.
 */
package com.bradevik.elvalio.coremodule.im

interface ChatUserUpdateListener {
    fun onUserInfoUpdated(user: ChatUserInfo)
}
