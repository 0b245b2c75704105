/*
 * Holds the parsed body of a renter guarantee detail response as Gson fills it from JSON: the top
 * level carries notice and introduction text plus a list of Item entries, and each Item carries
 * its own list of Rights. Every property is nullable, since Gson leaves a field null when its JSON
 * key is absent.
 */
package com.bradevik.elvalio.minemodule.bean

import com.google.gson.annotations.SerializedName

data class RenterGuaranteeDetailResp(

    @SerializedName("list")
    val list: List<Item>?,

    @SerializedName("top_introduce_desc")
    val topIntroduceDesc: String?,

    @SerializedName("trumpet_notice")
    val trumpetNotice: String?,

    @SerializedName("trumpet_notice_list")
    val trumpetNoticeList: List<String>?

) {
    /**
     * Amounts and isSelect stay strings as received, so callers must parse them. The background
     * property reads the guarantee_bac_url key.
     */
    data class Item(

        @SerializedName("amount")
        val amount: String?,

        @SerializedName("back_desc")
        val backDesc: String?,

        @SerializedName("guarantee_name")
        val guaranteeName: String?,

        @SerializedName("guarantee_name_url")
        val guaranteeNameUrl: String?,

        @SerializedName("is_select")
        val isSelect: String?,

        @SerializedName("original_amount")
        val originalAmount: String?,

        @SerializedName("package_type")
        val packageType: String?,

        @SerializedName("price_desc")
        val priceDesc: String?,

        @SerializedName("right_list")
        val rightList: List<Rights>?,

        @SerializedName("rights_desc")
        val rightsDesc: String?,

        @SerializedName("rights_desc_high_light")
        val rightsDescHighLight: List<String>?,

        @SerializedName("upgrade_desc")
        val upgradeDesc: String?,

        @SerializedName("upgrade_desc_list")
        val upgradeDescList: List<String>?,

        @SerializedName("bottom_desc_icon")
        val bottomDescIcon: String?,

        @SerializedName("guarantee_bac_url")
        val background: String?

    )

    /**
     * Reached only through Item.rightList.
     */
    data class Rights(

        @SerializedName("content")
        val content: String?,

        @SerializedName("icon")
        val icon: String?,

        @SerializedName("title")
        val title: String?
    )
}
