/*
 * Holds a single nullable channel user id.
 */
package com.bradevik.elvalio.coremodule.bean

class CheckCgfUserResp (
        //渠道用户ID
        val chugefang_user_id: String?
)
