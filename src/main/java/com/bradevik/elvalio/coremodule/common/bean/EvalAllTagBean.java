/*
 * Holds one review tag with its content and count, all bound by Gson as strings from the tag,
 * content and count keys.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvalAllTagBean {
    /**
     * tag : 值得推荐
     * count : 162
     */

    @Expose
    @SerializedName("tag")
    public String tag;
    @Expose
    @SerializedName("content")
    public String content;
    @Expose
    @SerializedName("count")
    public String count;
}
