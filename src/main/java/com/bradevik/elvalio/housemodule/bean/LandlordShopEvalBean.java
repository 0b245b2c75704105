/*
 * Holds landlord evaluation data: summary counts as strings, a list of EvalAllListBean entries and
 * three lists of small nested beans for replies, photos and labels. The class has no logic or
 * annotations. Every value reaches it through setters or a reflection-based mapper that binds keys
 * to field names as spelled. Each getter returns the stored list itself, so changes a caller makes
 * to it show up here too.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.EvalAllListBean;

import java.util.List;

public class LandlordShopEvalBean {

    /**
     * All counts are text, so summing or comparing good, middle and bad totals needs parsing and a
     * plan for null or empty values.
     */
    private String comment_count;
    private String bad_eval_num;
    private String content;
    private String good_eval_num;
    private String middle_eval_num;
    private String count;
    private String time;
    /**
     * Entries use a type from the core module; this class only stores the list.
     */
    private List<EvalAllListBean> list;
    private String user_name;
    /**
     * Unlike its neighbours this name is camelCase, so a name-based mapper looks for that exact
     * spelling.
     */
    private String defaultEvalCount;

    /**
     * Reply, photo and label lists use the nested types defined at the end of this class.
     */
    private List<ReplyAllBean> reply_list;

    private List<EvalPhotoBean> photo_list;
    private List<LandLableBean> land_lables;

    public String getBad_eval_num() {
        return bad_eval_num;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getDefaultEvalCount() {
        return defaultEvalCount;
    }

    public String getGood_eval_num() {
        return good_eval_num;
    }

    public List<LandLableBean> getLand_lables() {
        return land_lables;
    }

    public List<EvalAllListBean> getList() {
        return list;
    }

    public String getMiddle_eval_num() {
        return middle_eval_num;
    }

    public List<EvalPhotoBean> getPhoto_list() {
        return photo_list;
    }

    public List<ReplyAllBean> getReply_list() {
        return reply_list;
    }

    public String getTime() {
        return time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setBad_eval_num(String bad_eval_num) {
        this.bad_eval_num = bad_eval_num;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDefaultEvalCount(String defaultEvalCount) {
        this.defaultEvalCount = defaultEvalCount;
    }

    public void setGood_eval_num(String good_eval_num) {
        this.good_eval_num = good_eval_num;
    }

    public void setLand_lables(List<LandLableBean> land_lables) {
        this.land_lables = land_lables;
    }

    public void setList(List<EvalAllListBean> list) {
        this.list = list;
    }

    public void setMiddle_eval_num(String middle_eval_num) {
        this.middle_eval_num = middle_eval_num;
    }

    public void setPhoto_list(List<EvalPhotoBean> photo_list) {
        this.photo_list = photo_list;
    }

    public void setReply_list(List<ReplyAllBean> reply_list) {
        this.reply_list = reply_list;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }



    /**
     * One reply carrying a single content string.
     */
    public static class ReplyAllBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One photo entry carrying a single source string.
     */
    public static class EvalPhotoBean {

        private String src;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

    /**
     * One label with a count, both kept as strings.
     */
    public static class LandLableBean {

        private String num;
        private String lables;

        public String getLables() {
            return lables;
        }

        public String getNum() {
            return num;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

}
