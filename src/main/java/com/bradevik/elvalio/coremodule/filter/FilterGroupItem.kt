/*
 * Gson-read, Parcelable filter group holding its child items, selection limit, default selection
 * and the lists of supported and unsupported pages.
 */
package com.bradevik.elvalio.coremodule.filter

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterGroupItem(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("max_select_count")
        val maxSelectCount: Int,
        @SerializedName("key")
        val key: String?,

        /**
         * 默认选中项
         */
        @SerializedName("default_select_id")
        val defaultSelectId: String?,

        @SerializedName("child_list")
        val childList: List<FilterItem>,
        /**
         * 不支持的页面
         */
        @SerializedName("unsupport_page")
        val unsupportPage: List<String>? = null,

        /**
         * 支持的页面
         */
        @SerializedName("support_page")
        val supportPage: List<String>? = null,
) : Parcelable {

        /**
         * Equality looks only at id, so two groups with the same id but different names or
         * children count as equal, and sets or list lookups treat them as one. The other fields
         * still appear in toString and copy.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as FilterGroupItem

                if (id != other.id) return false

                return true
        }

        /**
         * Hashes id alone so the hash agrees with equals.
         */
        override fun hashCode(): Int {
                return id.hashCode()
        }
}
