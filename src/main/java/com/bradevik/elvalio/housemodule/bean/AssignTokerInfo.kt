/*
 * Carries a steward's display fields and links.
 */
package com.bradevik.elvalio.housemodule.bean

/**
 * 管家类
 */
class AssignTokerInfo {
    /**
     * Starts null, unlike the other fields, which start empty.
     */
    var module_url: String? = null
    var head_url: String? = ""
    var name: String? = ""
    var toker_id: String? = ""
    var steward_desc: String? = ""
    var work_wx_url: String? = ""
    var service_group: String? = ""
}
