/*
 * Holds one nullable URL string, empty until set.
 */
package com.bradevik.elvalio.housemodule.bean

class WechatInfoEntity {
    var work_wx_url:String? = ""
}
