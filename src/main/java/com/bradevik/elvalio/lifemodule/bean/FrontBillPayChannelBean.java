/*
 * Gson model of a bill-payment response: a flag string plus a list of pay channels, each with an
 * id, name, icon and jump target. The @SerializedName annotations map the snake_case JSON keys to
 * the camelCase fields. The outer bean reports a fixed layout resource id as its item type for a
 * multi-type list adapter.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.lifemodule.R;

import java.util.List;

public class FrontBillPayChannelBean implements MultiItemEntity {

    @SerializedName("is_need_alert")
    private String isNeedAlert;
    @SerializedName("channel_list")
    private List<ChannelListBean> channelList;


    public List<ChannelListBean> getChannelList() {
        return channelList;
    }

    public String getIsNeedAlert() {
        return isNeedAlert;
    }

    public void setChannelList(List<ChannelListBean> channelList) {
        this.channelList = channelList;
    }

    public void setIsNeedAlert(String isNeedAlert) {
        this.isNeedAlert = isNeedAlert;
    }


    /**
     * One entry of channel_list. Every value is kept as the raw string from the JSON, with no
     * parsing or validation.
     */
    public static class ChannelListBean {

        @SerializedName("channel_id")
        private String channelId;
        @SerializedName("name")
        private String name;
        @SerializedName("icon")
        private String icon;
        @SerializedName("jump_type")
        private String jumpType;
        @SerializedName("jump_url")
        private String jumpUrl;
        private String isDefault;

        public String getChannelId() {
            return channelId;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }

    /**
     * The item type is a layout resource id rather than a small constant. Every instance returns
     * the same value, so all of them share one view type.
     */
    @Override
    public int getItemType() {
        return R.layout.item_bill_pay_pay_channel_normal;
    }
}
