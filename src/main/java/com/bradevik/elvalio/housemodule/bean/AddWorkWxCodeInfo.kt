/*
 * Wraps one QR code string, with equality and copy generated as a data class.
 */
package com.bradevik.elvalio.housemodule.bean

data class AddWorkWxCodeInfo(val qr_code:String)
