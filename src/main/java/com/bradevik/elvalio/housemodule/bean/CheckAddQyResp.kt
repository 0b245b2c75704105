/*
 * Gson binds the key work_wx_url by property name; it may be null.
 */
package com.bradevik.elvalio.housemodule.bean

class CheckAddQyResp(
        val work_wx_url: String?
        )
