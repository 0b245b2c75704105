/*
 * Holds one rent or fee entry as plain string fields plus a picture, with one getter and one
 * setter per field and no logic of its own. Because it implements Serializable, the whole entry
 * can be written through Java serialization, including the pic byte array, so any field added
 * later must also be serializable. Quantities and prices such as amount, cost_price and device_num
 * are kept as text. Callers doing arithmetic must parse them and handle null or non-numeric values
 * themselves.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

/**
 * 本部分包括租金和各种费用
 */
public class RentFee implements Serializable {
    private String amount;//单个数量
    private String cost_name;//费用代码
    private String cost_name_other;//自定义名称
    private String cost_price;//费用单价/租金编辑金额
    private String cost_type;//费用/租金类型
    private String describe;//备注信息
    private String device_num;//设备个数
    private String fee_describe;//费用相关描述
    private String fee_unit;//费用单位
    private String house_device_id;//设备ID
    /**
     * is_photo and is_recharge are strings rather than booleans, so deciding whether to show the
     * attachment or the recharge screen means comparing their text.
     */
    private String is_photo;//是否展示附件图片
    private String is_recharge;//是否展示充值界面
    private String type;//费用/租金代码

    /**
     * name has no note of its own. pic holds raw image bytes inside the entry, while photo_path
     * only refers to a picture by path.
     */
    private String name;
    private byte[] pic;
    private String photo_path;//照片路径

    public String getAmount() {
        return amount;
    }

    public String getCost_name() {
        return cost_name;
    }

    public String getCost_name_other() {
        return cost_name_other;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getCost_type() {
        return cost_type;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDevice_num() {
        return device_num;
    }

    public String getFee_describe() {
        return fee_describe;
    }

    public String getFee_unit() {
        return fee_unit;
    }

    public String getHouse_device_id() {
        return house_device_id;
    }

    public String getIs_photo() {
        return is_photo;
    }

    public String getIs_recharge() {
        return is_recharge;
    }

    public String getName() {
        return name;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its bytes also changes this entry.
     */
    public byte[] getPic() {
        return pic;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public void setCost_name_other(String cost_name_other) {
        this.cost_name_other = cost_name_other;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public void setCost_type(String cost_type) {
        this.cost_type = cost_type;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDevice_num(String device_num) {
        this.device_num = device_num;
    }

    public void setFee_describe(String fee_describe) {
        this.fee_describe = fee_describe;
    }

    public void setFee_unit(String fee_unit) {
        this.fee_unit = fee_unit;
    }

    public void setHouse_device_id(String house_device_id) {
        this.house_device_id = house_device_id;
    }

    public void setIs_photo(String is_photo) {
        this.is_photo = is_photo;
    }

    public void setIs_recharge(String is_recharge) {
        this.is_recharge = is_recharge;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    /**
     * Keeps the caller's array reference, so editing that array afterwards also alters this
     * entry's pic.
     */
    public void setPic(byte[] pic) {
        this.pic = pic;
    }

    public void setType(String type) {
        this.type = type;
    }
}
