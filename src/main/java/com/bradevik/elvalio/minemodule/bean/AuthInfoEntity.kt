/*
 * Holds an optional list of entries, each with a title, a page URL and a finish flag.
 */
package com.bradevik.elvalio.minemodule.bean

class AuthInfoEntity {
    val list: List<AuthInfo>? = null

    class AuthInfo{
        val title: String? = null
        val module_url: String? = null//信息模块页面
        val is_finish: String? = null
    }
}
