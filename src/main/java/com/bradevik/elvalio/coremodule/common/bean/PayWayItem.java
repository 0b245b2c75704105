/*
 * Describes one payment channel in a list of choices. The id, channel name, icon, memo,
 * recommendation flag, process mode and default flag are strings, and there are two booleans.
 * enable starts true, so a channel counts as usable unless something sets it false. check starts
 * false and is flipped to track which row is chosen.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class PayWayItem {

    private String id;
    private String channel_name;
    private String icon;
    private String memo;
    private String recommend;
    private String process_mode;

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    /**
     * is_default is a string, not a boolean, so callers compare its text value to find the default
     * channel.
     */
    private String is_default;
    //后台返回的字段状态
    private boolean enable = true;
    //是否选中 客户端自用字段
    private boolean check= false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getProcess_mode() {
        return process_mode;
    }

    public void setProcess_mode(String process_mode) {
        this.process_mode = process_mode;
    }


    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
