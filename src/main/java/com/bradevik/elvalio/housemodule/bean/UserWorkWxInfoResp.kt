/*
 * Holds a QR code with its caption and tip, plus a titled list of name and description items;
 * every part is nullable and Parcelable.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 二维码信息Entity
 */
@Parcelize
class UserWorkWxInfoResp(
    val has_add_tip: String?,
    val qr_code: String?,
    val text: Text?,
    val qr_text: String?
) : Parcelable {

    @Parcelize
    class Text(val title: String?, val list: List<TextItem>?) : Parcelable

    @Parcelize
    class TextItem(val name: String?, val desc: String?) : Parcelable
}
