/*
 * Groups seven values: an app_eval string and six ShareInfo values, one for each slot named hope,
 * live, liveShow, main, my and welfare. It has only plain getters and setters with no annotations
 * or checks, and any field that is never set stays null.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class FloatWindowBean {
    private String app_eval;
    private ShareInfo hope;
    private ShareInfo live;
    private ShareInfo liveShow;
    private ShareInfo main;
    private ShareInfo my;
    private ShareInfo welfare;

    public String getApp_eval() {
        return this.app_eval;
    }

    public ShareInfo getHope() {
        return this.hope;
    }

    public ShareInfo getLive() {
        return this.live;
    }

    public ShareInfo getLiveShow() {
        return this.liveShow;
    }

    public ShareInfo getMain() {
        return this.main;
    }

    public ShareInfo getMy() {
        return this.my;
    }

    public ShareInfo getWelfare() {
        return this.welfare;
    }

    public void setApp_eval(String app_eval) {
        this.app_eval = app_eval;
    }

    public void setHope(ShareInfo hope) {
        this.hope = hope;
    }

    public void setLive(ShareInfo live) {
        this.live = live;
    }

    public void setLiveShow(ShareInfo liveShow) {
        this.liveShow = liveShow;
    }

    public void setMain(ShareInfo main) {
        this.main = main;
    }

    public void setMy(ShareInfo my) {
        this.my = my;
    }

    public void setWelfare(ShareInfo welfare) {
        this.welfare = welfare;
    }
}
