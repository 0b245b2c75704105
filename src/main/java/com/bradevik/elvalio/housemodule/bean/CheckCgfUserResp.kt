/*
 * Gson binds the key chugefang_user_id by property name; it may be null.
 */
package com.bradevik.elvalio.housemodule.bean

class CheckCgfUserResp(
        val chugefang_user_id: String?
)
