/*
 * Data model for one sublet application record. It holds dates, ids, status, a QR link, a
 * description of the property and photo URLs as plain strings and string lists, plus a list of
 * progress steps. Each step carries its own list of action buttons. Every class here implements
 * Serializable, so a whole record can be put in a Bundle, as CommunicationLandlordFragment does
 * with putSerializable. The empty constructor and the setters let a record be filled one field at
 * a time.
 */
package com.peldeza.paylease.transferhouse.bean;

import java.io.Serializable;
import java.util.List;

public class TransferRecodeItem implements Serializable {

    private String sublet_date;//申请转租日期
    /**
     * RecodeViewHolder opens a house detail page only when this id is non-empty and not "0".
     */
    private String sublet_house_id;//转租房源 ID，0：未转租
    private String contract_sublet_status;//合同转租状态
    /**
     * HouseTransactActivity URL-decodes an intent extra of the same name and draws it as a QR
     * code.
     */
    private String sublet_erweima_url;//转租二维码 URL 链接

    /**
     * Nothing here defaults this to an empty list, so it is null until set.
     */
    private List<ProcessDetail> process_list;//转租申请进度数组

    private String subdistrict_name;//小区名称
    private String subdistrict_address;//小区路段名称
    private String room_detail;//房间信息
    /**
     * CommunicationLandlordFragment sends this as contract_id when it posts the
     * confirmed-communication step.
     */
    private String contract_id;//合同 ID
    /**
     * Stored as text like the other fields, so any numeric use requires parsing first.
     */
    private String house_watched_times;//房源被浏览次
    private String sublet_memo;//房源转租说明
    private List<String> house_photo_list;//房源相册 URL 数组

    public TransferRecodeItem() {
    }

    public String getSublet_date() {
        return sublet_date;
    }

    public void setSublet_date(String sublet_date) {
        this.sublet_date = sublet_date;
    }

    public List<ProcessDetail> getProcess_list() {
        return process_list;
    }

    public void setProcess_list(List<ProcessDetail> process_list) {
        this.process_list = process_list;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getHouse_watched_times() {
        return house_watched_times;
    }

    public void setHouse_watched_times(String house_watched_times) {
        this.house_watched_times = house_watched_times;
    }

    public String getSublet_memo() {
        return sublet_memo;
    }

    public void setSublet_memo(String sublet_memo) {
        this.sublet_memo = sublet_memo;
    }

    public List<String> getHouse_photo_list() {
        return house_photo_list;
    }

    public void setHouse_photo_list(List<String> house_photo_list) {
        this.house_photo_list = house_photo_list;
    }

    public String getSublet_house_id() {
        return sublet_house_id;
    }

    public void setSublet_house_id(String sublet_house_id) {
        this.sublet_house_id = sublet_house_id;
    }

    public String getContract_sublet_status() {
        return contract_sublet_status;
    }

    public void setContract_sublet_status(String contract_sublet_status) {
        this.contract_sublet_status = contract_sublet_status;
    }

    public String getSublet_erweima_url() {
        return sublet_erweima_url;
    }

    public void setSublet_erweima_url(String sublet_erweima_url) {
        this.sublet_erweima_url = sublet_erweima_url;
    }

    /**
     * One step of the application's progress. Its fields have package access, so code in this
     * package can reach them without the accessors.
     */
    public static class ProcessDetail implements Serializable{
        String date;//申请转租时间
        String desc;//申请转租描述
        /**
         * The element type is the nested class button_list, which has the same name as this field.
         * Java keeps type names and variable names apart, so both resolve, and the accessors below
         * spell the type out in full.
         */
        List<button_list> button_list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<com.peldeza.paylease.transferhouse.bean.TransferRecodeItem.ProcessDetail.button_list> getButton_list() {
            return button_list;
        }

        public void setButton_list(List<com.peldeza.paylease.transferhouse.bean.TransferRecodeItem.ProcessDetail.button_list> button_list) {
            this.button_list = button_list;
        }

         /**
          * Describes one action button for a progress step. Its name, handling type and cancel
          * style are free strings, and no values are checked here.
          */
         public static class button_list implements Serializable{
            String name;//按钮名称
            String type;//按钮处理方式
            String cancel;//取消按钮样式

             public String getName() {
                 return name;
             }

             public void setName(String name) {
                 this.name = name;
             }

             public String getType() {
                 return type;
             }

             public void setType(String type) {
                 this.type = type;
             }

             public String getCancel() {
                 return cancel;
             }

             public void setCancel(String cancel) {
                 this.cancel = cancel;
             }
         }
    }
}
