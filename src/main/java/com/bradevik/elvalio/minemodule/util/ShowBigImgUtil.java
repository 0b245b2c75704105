/*
 * Turns a list of image beans into the Bundle a full-screen photo viewer reads: a JSON array of
 * HousePic objects under "photo_urls" and the starting index under "current_photo_position".
 */
package com.bradevik.elvalio.minemodule.util;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.minemodule.bean.XinYongDetaiBean;

import java.util.ArrayList;
import java.util.List;

public class ShowBigImgUtil {
    public static Bundle buildPhotoBundle(int position, List<XinYongDetaiBean> photo_urls) {
        Bundle bundle = new Bundle();
        List<HousePic> housePics = new ArrayList<>();
        HousePic housePic;
        for (XinYongDetaiBean bean : photo_urls) {
            // Beans without an image URL are dropped, while position is stored unchanged, so it
            // indexes the filtered list rather than photo_urls.
            if (CoreModuleUtil.isNotEmpty(bean.getImage_url())) {
                housePic = new HousePic();
                housePic.setPhoto_url(bean.getImage_url().contains("http://") || bean.getImage_url().contains("https://") ? bean.getImage_url() : String.format("file://%s", bean.getImage_url()));
                housePics.add(housePic);
            }
        }
        bundle.putString("photo_urls", JSON.toJSONString(housePics));
        bundle.putInt("current_photo_position", position);
        return bundle;
    }
}
