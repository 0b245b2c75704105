/*
 * Holds a name, an operator image and a QR code string.
 */
package com.bradevik.elvalio.coremodule.bean

class AddWechatEntity {
    var name: String? = ""
    var operator_img: String? = ""
    var qr_code: String = ""
}
