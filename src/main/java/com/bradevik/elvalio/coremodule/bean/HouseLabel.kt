/*
 * Holds the background, text and stroke colors, the text and the image URL of one house label, and
 * is Parcelable so it can be passed in an Intent or Bundle.
 */
package com.bradevik.elvalio.coremodule.bean

import android.os.Parcel
import android.os.Parcelable

class HouseLabel() : Parcelable {
    var bg_color:String? = null
    var text_color:String? = null
    var text:String? = null
    var img_url:String? = null
    var stroke_color:String? = null

    /**
     * Reads the five strings in the same order that writeToParcel writes them; if the two orders
     * differ, the fields come back swapped.
     */
    constructor(parcel: Parcel) : this() {
        bg_color = parcel.readString()
        text_color = parcel.readString()
        text = parcel.readString()
        img_url = parcel.readString()
        stroke_color = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bg_color)
        parcel.writeString(text_color)
        parcel.writeString(text)
        parcel.writeString(img_url)
        parcel.writeString(stroke_color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HouseLabel> {
        override fun createFromParcel(parcel: Parcel): HouseLabel {
            return HouseLabel(parcel)
        }

        override fun newArray(size: Int): Array<HouseLabel?> {
            return arrayOfNulls(size)
        }
    }
}
