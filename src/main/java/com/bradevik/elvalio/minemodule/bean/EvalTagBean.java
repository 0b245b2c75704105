/*
 * One evaluation tag; the JSON key type fills evalType and the key name fills content, so the Java
 * names differ from the server keys.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvalTagBean {
    @Expose
    @SerializedName("tag")
    public String tag;
    @Expose
    @SerializedName("type")
    public String evalType;
    @Expose
    @SerializedName("name")
    public String content;
    @Expose
    @SerializedName("stars")
    public String stars;

}
