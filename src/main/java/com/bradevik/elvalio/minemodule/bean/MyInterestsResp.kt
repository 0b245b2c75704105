/*
 * Holds a Gson-parsed JSON response; each property is nullable, so a missing or null key yields
 * null.
 */
package com.bradevik.elvalio.minemodule.bean

import com.google.gson.annotations.SerializedName

/**
 * Entries of rights_list reuse RenterGuaranteeDetailResp.Rights.
 */
data class MyInterestsResp(
    @SerializedName("guarantee_name_url")
    val guaranteeNameUrl:String?,
    @SerializedName("head_pic_url")
    val headPicUrl:String?,
    @SerializedName("right_status_desc")
    val rightStatusDesc:String?,
    @SerializedName("rights_desc")
    val rightsDesc:String?,
    @SerializedName("rights_list")
    val rightsList:List<RenterGuaranteeDetailResp.Rights>?
)
