/*
 * Mutable holder for lottery details; each string field starts empty but may be set to null.
 */
package com.bradevik.elvalio.housemodule.bean

class LotteryInfoBean {
    var award_result: String? = ""
    var can_share: String? = ""
    var number: String? = ""
    var goods_logo: String? = ""
    var goods_name: String? = ""
    var goods_img: String? = ""
    var desc: String? = ""
    var desc_author: String? = ""
    var code_img: String? = ""
    /**
     * The reference is read-only, but the list is mutable and starts empty.
     */
    val rules = arrayListOf<String>()
}
