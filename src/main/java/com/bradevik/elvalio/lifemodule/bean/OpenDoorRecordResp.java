/*
 * Models door-opening records grouped by date for a two-level expandable list. Each RecordResp is
 * a top-level date header holding ListResp entries that carry a time and the user's name and
 * mobile. The two item type constants let a multi-type adapter choose a layout per row.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenDoorRecordResp {
    /**
     * The values 1 and 2 must stay distinct, since each row type is told apart by this number
     * alone; date headers report ITEM_TYPE_DATE and entries ITEM_TYPE_CONTENT.
     */
    public static final int ITEM_TYPE_DATE = 1;
    public static final int ITEM_TYPE_CONTENT = 2;

    @SerializedName("record")
    private List<RecordResp> record;

    public List<RecordResp> getRecord() {
        return record;
    }

    public void setRecord(List<RecordResp> record) {
        this.record = record;
    }

    /**
     * Date header made expandable through AbstractExpandableItem over ListResp; Gson fills date
     * and list from the JSON keys given.
     */
    public static class RecordResp extends AbstractExpandableItem<ListResp> implements MultiItemEntity {

        @SerializedName("date")
        private String date;
        @SerializedName("list")
        private List<ListResp> list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ListResp> getList() {
            return list;
        }

        public void setList(List<ListResp> list) {
            this.list = list;
        }

        @Override
        public int getItemType() {
            return OpenDoorRecordResp.ITEM_TYPE_DATE;
        }

        /**
         * Always 0, which places every date header at the top level of the expandable list.
         */
        @Override
        public int getLevel() {
            return 0;
        }
    }

    /**
     * A leaf row: it implements only MultiItemEntity and no expandable type, so it has no children
     * of its own.
     */
    public static class ListResp implements MultiItemEntity {

        @SerializedName("time")
        private String time;
        @SerializedName("user_mobile")
        private String userMobile;
        @SerializedName("user_name")
        private String userName;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int getItemType() {
            return OpenDoorRecordResp.ITEM_TYPE_CONTENT;
        }
    }
}
