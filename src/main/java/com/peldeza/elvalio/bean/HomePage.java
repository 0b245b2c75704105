/*
 * Holds the home screen data: the banner list, a recommended list, a list of houses matched to the
 * user's search preferences, the current monthly-pay application status and a matched agent id.
 * The lists are kept by reference through both the constructor and the setters, so the caller's
 * list objects are the ones held.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据的bean
 */

public class HomePage implements Serializable {
    //条幅的数据
    private List<RecycleAdapterItem.EventsBean> banners;
    //推荐的列表
    private List<HomePageRecommend> recomm_list;
    //根据您的找房偏好匹配房源
    private List<HouseRes>  guess_list;
    //当前月付申请状态
    private String monthly_pay_apply_status="";
    //对口经纪人的id
    private String im_opr_gid;

    /**
     * Leaves the three lists and im_opr_gid null, and monthly_pay_apply_status as an empty string.
     */
    public HomePage() {
    }

    /**
     * Replaces every field, including the empty-string default of monthly_pay_apply_status, so a
     * null argument makes that status null.
     */
    public HomePage(List<RecycleAdapterItem.EventsBean> banners, List<HomePageRecommend> recomm_list, List<HouseRes> guess_list, String monthly_pay_apply_status, String im_opr_gid) {
        this.banners = banners;
        this.recomm_list = recomm_list;
        this.guess_list = guess_list;
        this.monthly_pay_apply_status = monthly_pay_apply_status;
        this.im_opr_gid = im_opr_gid;
    }

    public String getIm_opr_gid() {
        return im_opr_gid;
    }

    public void setIm_opr_gid(String im_opr_gid) {
        this.im_opr_gid = im_opr_gid;
    }

    public String getMonthly_pay_apply_status() {
        return monthly_pay_apply_status;
    }

    public void setMonthly_pay_apply_status(String monthly_pay_apply_status) {
        this.monthly_pay_apply_status = monthly_pay_apply_status;
    }

    public List<RecycleAdapterItem.EventsBean> getBanners() {
        return banners;
    }

    public void setBanners(List<RecycleAdapterItem.EventsBean> banners) {
        this.banners = banners;
    }

    public List<HomePageRecommend> getRecomm_list() {
        return recomm_list;
    }

    public void setRecomm_list(List<HomePageRecommend> recomm_list) {
        this.recomm_list = recomm_list;
    }

    public List<HouseRes> getGuess_list() {
        return guess_list;
    }

    public void setGuess_list(List<HouseRes> guess_list) {
        this.guess_list = guess_list;
    }

    /**
     * Lists are printed through their own toString, so the output grows with the number of banners
     * and houses and depends on how each element type prints.
     */
    @Override
    public String toString() {
        return "HomePage{" +
                "banners=" + banners +
                ", recomm_list=" + recomm_list +
                ", guess_list=" + guess_list +
                ", monthly_pay_apply_status='" + monthly_pay_apply_status + '\'' +
                ", im_opr_gid='" + im_opr_gid + '\'' +
                '}';
    }
}
