/*
 * Holds one review's details: text, time, checked landlord and house labels, three rating strings,
 * photos, two reply groups that each have a flag, content, time and head portrait, an editability
 * flag and the house ID. All fields are public and bound by Gson through @SerializedName, and each
 * is also marked @Expose.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvalDetailBean {
    /**
     * time : 时间戳格式
     * content : 推荐理由
     * lanlord_labels_check : ["xx","xx"]
     * house_labels_check : ["xx","xx"]
     * landlord_service : 房东服务（含否定选项）分别为:1,2,3
     * facilities : 房间设施缺陷（含否定选项）分别为:1,2,3
     * agency_attitude : 机构服务行为（含否定选项）分别为:1,2,3
     * photo_list : [{"picture_id":"xxx","img":"地址","thumbnail":"缩略图地址"}]
     * reply_baletoo : 1或0
     * reply_content_from_baletoo : 1或0
     * reply_time_from_baletoo：1或0
     * reply_landlord: 1或0
     * reply_content_from_landlord: 1或0
     * time_from_landlord:  1或0
     * can_edit : bool-true为最后一次提交评价时间后7天内,false为非最后一次提交评价时间7天
     */

    @Expose
    @SerializedName("time")
    public String time;
    @Expose
    @SerializedName("content")
    public String content;
    /**
     * The label lists are null when their keys are absent and can also be empty, so check for both
     * before iterating.
     */
    @Expose
    @SerializedName("lanlord_labels_check")
    public List<String> lanlord_labels_check;
    @Expose
    @SerializedName("house_labels_check")
    public List<String> house_labels_check;
    @Expose
    @SerializedName("landlord_service")
    public String landlord_service;
    @Expose
    @SerializedName("facilities")
    public String facilities;
    @Expose
    @SerializedName("agency_attitude")
    public String agency_attitude;
    @Expose
    @SerializedName("photo_list")
    public List<PhotoListBean> photo_list;
    @Expose
    @SerializedName("reply_baletoo")
    public String reply_baletoo;//白兔
    @Expose
    @SerializedName("reply_content_from_baletoo")
    public String reply_content_from_baletoo;
    @Expose
    @SerializedName("reply_time_from_baletoo")
    public String reply_time_from_baletoo;

    /**
     * The landlord reply fields mirror the first reply group one for one; their keys differ only
     * in the source suffix.
     */
    @Expose
    @SerializedName("reply_landlord")
    public String reply_landlord;//房东
    @Expose
    @SerializedName("reply_content_from_landlord")
    public String reply_content_from_landlord;
    @Expose
    @SerializedName("reply_time_from_landlord")
    public String reply_time_from_landlord;
    /**
     * can_edit is a String even though its value is boolean; Gson's string adapter turns JSON true
     * into "true", so callers compare it with "true".
     */
    @Expose
    @SerializedName("can_edit")
    public String can_edit;


    @Expose
    @SerializedName("reply_baletoo_head_portrait")
    public String reply_baletoo_head_portrait;

    @Expose
    @SerializedName("reply_landlord_head_portrait")
    public String reply_landlord_head_portrait;
    @Expose
    @SerializedName("eval_house_id")
    public String eval_house_id;

    /**
     * PhotoListBean is also the photo type used by EvalAllListBean, and its JSON keys are
     * picture_id, src, imgurl and thumbnail, so a change here alters photo parsing in both
     * classes.
     */
    public static class PhotoListBean {
        /**
         * picture_id : xxx
         * img : 地址
         * thumbnail : 缩略图地址
         */
        @Expose
        @SerializedName("picture_id")
        public String picture_id;
        @Expose
        @SerializedName("src")
        public String src;
        @Expose
        @SerializedName("imgurl")
        public String imgurl;
        @Expose
        @SerializedName("thumbnail")
        public String thumbnail;
    }
}
