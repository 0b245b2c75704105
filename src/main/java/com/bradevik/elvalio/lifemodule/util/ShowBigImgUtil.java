/*
 * Builds the Bundle a full-size image viewer reads. Photos become a JSON array of HousePic under
 * photo_urls, and the start index goes under current_photo_position. Both builders keep remote
 * URLs and turn local paths into file URIs.
 */
package com.bradevik.elvalio.lifemodule.util;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.lifemodule.bean.ContractPhotoNew;
import com.bradevik.elvalio.lifemodule.bean.LeaseSignBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示大图页面的工具类
 */
public class ShowBigImgUtil {

    /**
     * 合同图片大图展示
     *
     * @param pos positon
     * @param list 图片URLlist
     * @return 大图展示对应的bundle
     */
    public static Bundle buildPhotoBundle(int pos, List<ContractPhotoNew> list) {
        Bundle bundle = new Bundle();
        List<HousePic> housePics = new ArrayList<>();
        for (ContractPhotoNew photoNew : list) {
            // Entries with an empty URL are skipped. pos is stored as given and not remapped for
            // skipped entries.
            if (CoreModuleUtil.isNotEmpty(photoNew.getContract_photo_url())) {
                HousePic housePic = new HousePic();
                housePic.setPhoto_url(photoNew.getContract_photo_url().contains("http://") || photoNew.getContract_photo_url().contains("https://") ? photoNew.getContract_photo_url() : String.format("file://%s", photoNew.getContract_photo_url()));
                housePics.add(housePic);
            }
        }
        bundle.putString("photo_urls", JSON.toJSONString(housePics));
        bundle.putInt("current_photo_position", pos);
        return bundle;
    }

    /**
     * 签约合同图片大图展示
     */
    public static Bundle buildSignPhotoBundle(int pos, List<LeaseSignBean.ContractPhotoListBean> list) {
        Bundle bundle = new Bundle();
        List<HousePic> housePics = new ArrayList<>();
        for (LeaseSignBean.ContractPhotoListBean photoNew : list) {
            if (CoreModuleUtil.isNotEmpty(photoNew.getContractPhotoUrl())) {
                HousePic housePic = new HousePic();
                housePic.setPhoto_url(photoNew.getContractPhotoUrl().contains("http://") || photoNew.getContractPhotoUrl().contains("https://") ? photoNew.getContractPhotoUrl() : String.format("file://%s", photoNew.getContractPhotoUrl()));
                housePics.add(housePic);
            }
        }
        bundle.putString("photo_urls", JSON.toJSONString(housePics));
        bundle.putInt("current_photo_position", pos);
        return bundle;
    }
}
