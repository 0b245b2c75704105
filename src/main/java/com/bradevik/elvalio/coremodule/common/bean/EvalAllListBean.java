/*
 * Holds one review from a full review list, in public fields that Gson binds by the key given in
 * each @SerializedName. Every field is marked @Expose, so a Gson built to skip unexposed fields
 * still reads all of them.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvalAllListBean {
    /**
     * eval_score : 5
     * eval_house_id : 1613172
     * content : 房间整洁干净，干净拎包入住
     * time : 时间戳格式
     * count : 被点赞数量
     * is_upvote : 当前用户是否对该评价已点赞 1是 ; 0否
     * reply_list : [{"act":"房东","reply_content":"点赞点赞"},{"act":"白拉图","reply_content":"占位"}]
     * from_user_id:评论来源ID:有的人评价时以“白拉兔”推荐名义评价（有可能是电话报入录入），则这个字段为空;
     * from_user_id不为空：则以评价人用户id存在
     * upvote_count: 2
     */

    @Expose
    @SerializedName("user_head_portrait")
    public String user_head_portrait;
    @Expose
    @SerializedName("user_name")
    public String user_name;
    /**
     * Scores and counts are strings; Gson's string adapter turns a JSON number such as 5 into "5",
     * so callers must parse before doing arithmetic.
     */
    @Expose
    @SerializedName("eval_score")
    public String eval_score;
    @Expose
    @SerializedName("eval_house_id")
    public String eval_house_id;
    /**
     * The Java name eval_content differs from its JSON key content, so the annotation, not the
     * field name, decides which value is read.
     */
    @Expose
    @SerializedName("content")
    public String eval_content;
    @Expose
    @SerializedName("time")
    public String time;
    @Expose
    @SerializedName("count")
    public String count;
    @Expose
    @SerializedName("is_upvote")
    public String is_upvote;
    @Expose
    @SerializedName("reply_list")
    public List<Reply> reply_list;
    @Expose
    @SerializedName("from_user_id")
    public String from_user_id;
    @Expose
    @SerializedName("upvote_count")
    public String upvote_count;
    @Expose
    @SerializedName("photo_list")
    public List<EvalDetailBean.PhotoListBean> photo_list;

}
