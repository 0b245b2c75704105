/*
 * Carries the header data of an evaluation page: landlord name and portrait, two rated aspects
 * each with a value and a text form, and separate house and landlord scores.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvalHeadBean {


    @Expose
    @SerializedName("landlord_head_portrait")
    public String landlord_head_portrait;
    @Expose
    @SerializedName("landlord_name")
    public String landlord_name;
    @Expose
    @SerializedName("agency_attitude_text")
    public String agency_attitude_text;
    @Expose
    @SerializedName("facilities_text")
    public String facilities_text;
    @Expose
    @SerializedName("facilities")
    public String facilities;
    @Expose
    @SerializedName("agency_attitude")
    public String agency_attitude;
    @Expose
    @SerializedName("house_score")
    public String house_score;
    @Expose
    @SerializedName("landlord_score")
    public String landlord_score;
}
