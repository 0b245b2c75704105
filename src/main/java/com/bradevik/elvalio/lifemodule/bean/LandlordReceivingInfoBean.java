/*
 * Gson model of a list of receiving entries, each decoded into a ListBean with a title, amount,
 * button text, link scheme, bank details, image and icons. Each entry is also a multi-type list
 * item: its numeric type chooses one of two row layouts. The remaining fields are plain strings
 * for that row.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.lifemodule.R;

import java.util.List;

/**
 * Top-level wrapper whose only field comes from the JSON key list. A missing key leaves it null
 * rather than an empty list.
 */
public class LandlordReceivingInfoBean {


    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One receiving entry. Gson fills it by JSON key; when the type key is absent, the int type
     * keeps its default of 0.
     */
    public static class ListBean implements MultiItemEntity {

        @SerializedName("type")
        private int type;
        @SerializedName("title")
        private String title;
        @SerializedName("pay_amount")
        private String payAmount;
        @SerializedName("button_name")
        private String buttonName;
        /**
         * The annotation fixes the JSON key as url_shceme. The field can be renamed freely, but
         * changing the key string breaks the mapping.
         */
        @SerializedName("url_shceme")
        private String urlShceme;
        @SerializedName("bank_account")
        private String bankAccount;
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("receive_name")
        private String receiveName;

        @SerializedName("image_url")
        private String imageUrl;

        public String getIconUnchecked() {
            return iconUnchecked;
        }

        public String getIconChecked() {
            return iconChecked;
        }

        @SerializedName("icon_unchecked")
        private String iconUnchecked;

        @SerializedName("icon_checked")
        private String iconChecked;

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Type 3 selects the bank-card row layout. Every other value, including 0 from a missing
         * key, selects the general receiving row. The returned layout resource id serves directly
         * as the item type.
         */
        @Override
        public int getItemType() {
            if (type == 3) {
                return R.layout.item_landlord_receiving_bank_card;
            } else {
                return R.layout.item_landlord_receiving;
            }
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getButtonName() {
            return buttonName;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrlShceme() {
            return urlShceme;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setIconChecked(String iconChecked) {
            this.iconChecked = iconChecked;
        }

        public void setIconUnchecked(String iconUnchecked) {
            this.iconUnchecked = iconUnchecked;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrlShceme(String urlShceme) {
            this.urlShceme = urlShceme;
        }
    }
}
