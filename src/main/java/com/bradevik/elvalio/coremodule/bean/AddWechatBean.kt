/*
 * Holds popup settings: whether to show it, its text, link, image and close button.
 */
package com.bradevik.elvalio.coremodule.bean

class AddWechatBean {
    var is_pop : String? = "" //是否弹出
    var pop_text: String? = "" //弹窗内的文案
    var pop_url: String = "" //弹窗内链接
    var img_url : String? = ""
    var show_close_btn:String? = "" //是否显示关闭按钮
}
