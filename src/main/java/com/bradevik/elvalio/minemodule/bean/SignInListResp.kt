/*
 * Describes the JSON body of a sign-in list as nested Gson-mapped data classes. Each JSON key is
 * bound by @SerializedName, so Kotlin property names can change without altering the wire format.
 * Every property and list element is nullable, so callers must handle absent keys. Only AlertInfo,
 * SignContent, SignInRule and Content are @Parcelize Parcelables that can travel in a Bundle; the
 * other nested classes cannot.
 */
package com.bradevik.elvalio.minemodule.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The top-level score arrives as a String, while each SignContent score is an Int, so the two need
 * conversion before they are compared or summed.
 */
data class SignInListResp(
    @SerializedName("alert_info")
    val alertInfo: AlertInfo?,
    @SerializedName("button_list")
    val buttonList: List<Button?>?,
    @SerializedName("evaluation")
    val evaluation: Evaluation?,
    @SerializedName("help_info")
    val helpInfo: HelpInfo?,
    @SerializedName("is_remind")
    val isRemind: Int?,
    @SerializedName("score")
    val score: String?,
    @SerializedName("sign_content")
    val signContent: List<SignContent?>?,
    @SerializedName("sign_days")
    val signDays: Int?,
    @SerializedName("sign_in_rule")
    val signInRule: SignInRule?
) {
    @Parcelize
    data class AlertInfo(
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?
    ) : Parcelable
    /**
     * Button is not Parcelable, and neither are Evaluation, HelpInfo or ShareInfo, so none of them
     * can be passed through an Intent or Bundle as a Parcelable as they stand.
     */
    data class Button(
        @SerializedName("action_title")
        val actionTitle: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("scheme_url")
        val schemeUrl: String?,
        @SerializedName("title")
        val title: String?
    )
    data class Evaluation(
        @SerializedName("button_desc")
        val buttonDesc: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("scheme_url")
        val schemeUrl: String?,
        @SerializedName("subdistrict_id")
        val subdistrictId: String?,
        @SerializedName("subdistrict_name")
        val subdistrictName: String?
    )
    /**
     * Both headUrls and its individual entries may be null, so each URL needs its own null check.
     */
    data class HelpInfo(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("button_desc")
        val buttonDesc: String?,
        @SerializedName("head_urls")
        val headUrls: List<String?>?,
        @SerializedName("share_info")
        val shareInfo: ShareInfo?
    )
    data class ShareInfo(
        @SerializedName("mini_url")
        val miniUrl: String?,
        @SerializedName("pic_url")
        val picUrl: String?,
        @SerializedName("desc")
        val desc: String?

    )
    @Parcelize
    data class SignContent(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("score")
        val score: Int?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable
    @Parcelize
    data class SignInRule(
        @SerializedName("content")
        val content: List<Content>?,
        @SerializedName("tip")
        val tip: String?
    ) : Parcelable

    @Parcelize
    data class Content(
        @SerializedName("content")
        val content: String?,
        @SerializedName("title")
        val title: String?
    ) : Parcelable
}
