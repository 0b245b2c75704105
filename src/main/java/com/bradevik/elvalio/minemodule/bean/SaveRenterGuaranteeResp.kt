/*
 * Holds a response that Gson fills through the snake_case keys in @SerializedName, reusing nested
 * types from CreateLeaseDetail. Every field is nullable, so a missing key leaves null, and
 * @Parcelize lets instances pass between Android components.
 */
package com.bradevik.elvalio.minemodule.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SaveRenterGuaranteeResp(
    @SerializedName("installmentPayment_detail")
    val installmentPaymentDetail: List<CreateLeaseDetail.InstallmentPayment>?,
    @SerializedName("is_installmentPayment")
    val isInstallmentPayment: String?,
    @SerializedName("pay_rent")
    val payRent: List<CreateLeaseDetail.PayRent>?,
    @SerializedName("renter_guarantee_info")
    val renterGuaranteeInfo: CreateLeaseDetail.RenterGuaranteeInfo?
) : Parcelable
