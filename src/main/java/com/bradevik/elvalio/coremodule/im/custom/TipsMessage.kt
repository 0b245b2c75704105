/*
 * Defines a counted, persisted custom message with tag RCD:TipMsg that carries a text, a list of
 * clickable phrases, a parallel list of URLs and an extra string. encode writes these fields as a
 * UTF-8 JSON object, and the ByteArray constructor reads the same keys back. writeToParcel and the
 * Parcel constructor must keep the same field order: content, clickContents, moduleUrls, extra2.
 */
package com.bradevik.elvalio.coremodule.im.custom

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONArray
import org.json.JSONObject

@MessageTag(value = "RCD:TipMsg", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class TipsMessage : MessageContent {
    var content: String? = null

    var clickContents: ArrayList<String>? = null

    /**
     * Matched to clickContents by index, so the URL for the phrase at position i is at position i
     * here.
     */
    var moduleUrls: ArrayList<String>? = null

    var extra2: String? = null

    constructor(){

    }

    override fun encode(): ByteArray {
        // A null list is encoded as an empty array, so after decoding the list is empty rather
        // than null.
        val clickJsonArray = JSONArray()
        clickContents?.forEach {
            clickJsonArray.put(it)
        }
        val moduleJsonArray = JSONArray()
        moduleUrls?.forEach {
            moduleJsonArray.put(it)
        }
        val jsonObject = JSONObject()
        jsonObject.put("content", content)
        jsonObject.put("clickContents", clickJsonArray)
        jsonObject.put("moduleUrls", moduleJsonArray)
        // Written under the JSON key extra, not extra2, and the decoder reads the same key.
        jsonObject.put("extra", extra2)
        val jsonStr = jsonObject.toString()
        return jsonStr.toByteArray(charset("UTF-8"))
    }

    constructor(data: ByteArray) : this() {
        try {
            val json = JSONObject(data.toString(charset("UTF-8")))
            // optString gives a string even when the key is missing, so decoded content and extra2
            // are not null after a successful parse.
            content = json.optString("content")
            val clickContents = json.optJSONArray("clickContents")
            val moduleUrls = json.optJSONArray("moduleUrls")
            extra2 = json.optString("extra")
            val realClickContents = ArrayList<String>()
            if (clickContents != null) {
                for (i in 0 until clickContents.length()) {
                    realClickContents.add(clickContents.optString(i))
                }
            }
            val realModuleUrls = ArrayList<String>()
            if (moduleUrls != null) {
                for (i in 0 until moduleUrls.length()) {
                    realModuleUrls.add(moduleUrls.optString(i))
                }
            }
            this.clickContents = realClickContents
            this.moduleUrls = realModuleUrls
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * The write order here must match the read order in the Parcel constructor, or fields would be
     * read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            ParcelUtils.writeToParcel(it, content)
            ParcelUtils.writeListToParcel(it, clickContents)
            ParcelUtils.writeListToParcel(it, moduleUrls)
            ParcelUtils.writeToParcel(it, extra2)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        parcel.apply {
            content = ParcelUtils.readFromParcel(this)
            clickContents = ParcelUtils.readListFromParcel(this, String::class.java)
            moduleUrls = ParcelUtils.readListFromParcel(this, String::class.java)
            extra2 = ParcelUtils.readFromParcel(this)
        }
    }
    /**
     * The companion is named CREATOR, which is the name Parcelable looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TipsMessage> {
        override fun createFromParcel(parcel: Parcel): TipsMessage {
            return TipsMessage(parcel)
        }

        override fun newArray(size: Int): Array<TipsMessage?> {
            return arrayOfNulls(size)
        }
    }
}
