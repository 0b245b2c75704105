/*
 * Holds one detail response: a type string, a nested DetailBean with the post's author, text, time
 * and media lists, and two separate lists of LookHouseBean entries. Every member is a plain getter
 * or setter with no validation or copying, so values are stored and returned as the very
 * references passed in. Any field left unset reads as null.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.util.ArrayList;
import java.util.List;

public class LookHouseDetailBean {

    private String type;
    private DetailBean detail;
    /**
     * Kept apart from data although both hold LookHouseBean items. Setting one never touches the
     * other, so a caller must read the list it expects.
     */
    private List<LookHouseBean> list_data;
    private List<LookHouseBean> data;


    public List<LookHouseBean> getData() {
        return data;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public List<LookHouseBean> getList_data() {
        return list_data;
    }

    public String getType() {
        return type;
    }

    public void setData(List<LookHouseBean> data) {
        this.data = data;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setList_data(List<LookHouseBean> list_data) {
        this.list_data = list_data;
    }

    public void setType(String type) {
        this.type = type;
    }



    /**
     * Nested static class, so it can be created without an outer LookHouseDetailBean instance. It
     * holds only fields and accessors.
     */
    public static class DetailBean {

        private String agency_user_id;
        private String head_portrait;
        private String id;
        private String nikename;
        private String content;
        private String content_time;
        /**
         * Declared as ArrayList rather than List, so setImage_list accepts only an ArrayList,
         * while video_list accepts any List implementation.
         */
        private ArrayList<String> image_list;
        private List<String> video_list;


        public String getAgency_user_id() {
            return agency_user_id;
        }

        public String getContent() {
            return content;
        }

        public String getContent_time() {
            return content_time;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getId() {
            return id;
        }

        public ArrayList<String> getImage_list() {
            return image_list;
        }

        public String getNikename() {
            return nikename;
        }

        public List<String> getVideo_list() {
            return video_list;
        }

        public void setAgency_user_id(String agency_user_id) {
            this.agency_user_id = agency_user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_time(String content_time) {
            this.content_time = content_time;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage_list(ArrayList<String> image_list) {
            this.image_list = image_list;
        }

        public void setNikename(String nikename) {
            this.nikename = nikename;
        }

        public void setVideo_list(List<String> video_list) {
            this.video_list = video_list;
        }

    }


}
