/*
 * Holds one filter option that Gson reads from snake_case JSON keys and that Parcelize lets
 * Android components pass to each other. Its key and value are what converters turn into key/value
 * pairs, and isSelected carries the option's selection state at runtime. Equality and hashing are
 * written by hand so that the Array fields are compared by their contents rather than by
 * reference.
 */
package com.bradevik.elvalio.coremodule.filter

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 *筛选item
 * @property id String id
 * @property name String 名称
 * @property key String 键
 * @property value String 值
 * @property isDefaultSelect Boolean 是否默认选中状态
 * @property isSelected Boolean 是否选中状态
 * @property mutexIds Array<String>? 互斥id
 * @property supportCityIds Array<String>? 生效城市ID列表
 * @property unsupportCityIds Array<String>? 不生效城市ID列表
 * @property unsupportPage Array<String>? 不生效的页面
 */
@Parcelize
data class FilterItem(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        var value: String,
        @SerializedName("is_default_select")
        val isDefaultSelect: Boolean,
        @SerializedName("mutex_ids")
        val mutexIds: Array<String>?,
        @SerializedName("support_city_ids")
        val supportCityIds: Array<String>?,
        @SerializedName("unsupport_city_ids")
        val unsupportCityIds: Array<String>?,
        @SerializedName("unsupport_page")
        val unsupportPage: Array<String>?,
        @SerializedName("support_page")
        val supportPage: List<String>? = null,
        @SerializedName("icon")
        val icon: String? = null,

        @Expose(serialize = false, deserialize = false)
        var isSelected: Boolean = false

) : Parcelable {

    // Arrays are compared by content; supportPage and icon are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a null other or any other type returns false before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as FilterItem

        if (id != other.id) return false
        // isSelected counts toward equality, so the same option selected and unselected are
        // unequal.
        if (isSelected != other.isSelected) return false
        if (name != other.name) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (isDefaultSelect != other.isDefaultSelect) return false
        // Each nullable array matches only if both are null or both hold the same elements in the
        // same order. For example, [a,b] equals [a,b] but not [b,a].
        if (mutexIds != null) {
            if (other.mutexIds == null) return false
            if (!mutexIds.contentEquals(other.mutexIds)) return false
        } else if (other.mutexIds != null) return false
        if (supportCityIds != null) {
            if (other.supportCityIds == null) return false
            if (!supportCityIds.contentEquals(other.supportCityIds)) return false
        } else if (other.supportCityIds != null) return false
        if (unsupportCityIds != null) {
            if (other.unsupportCityIds == null) return false
            if (!unsupportCityIds.contentEquals(other.unsupportCityIds)) return false
        } else if (other.unsupportCityIds != null) return false
        if (unsupportPage != null) {
            if (other.unsupportPage == null) return false
            if (!unsupportPage.contentEquals(other.unsupportPage)) return false
        } else if (other.unsupportPage != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, using the usual multiplier of 31, so equal
        // items hash the same; a null array adds 0.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + isDefaultSelect.hashCode()
        result = 31 * result + (mutexIds?.contentHashCode() ?: 0)
        result = 31 * result + (supportCityIds?.contentHashCode() ?: 0)
        result = 31 * result + (unsupportCityIds?.contentHashCode() ?: 0)
        result = 31 * result + (unsupportPage?.contentHashCode() ?: 0)
        // isSelected and the mutable value both feed the hash, so neither may change while the
        // item is in a HashSet or is a HashMap key.
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
