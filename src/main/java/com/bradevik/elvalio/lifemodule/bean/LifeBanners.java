/*
 * Wraps a response's banner_arr array as a list of ShareInfo entries, with no logic beyond the
 * getter and setter.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;

import java.util.List;

public class LifeBanners {

    @SerializedName("banner_arr")
    private List<ShareInfo> banners;

    public List<ShareInfo> getBanners() {
        return banners;
    }

    public void setBanners(List<ShareInfo> banners) {
        this.banners = banners;
    }
}
