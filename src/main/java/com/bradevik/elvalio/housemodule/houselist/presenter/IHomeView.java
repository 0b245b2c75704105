/*
 * Callbacks through which the presenter hands loaded home-screen data back to the screen. Separate
 * methods signal a failed list load and a failed home load.
 */
package com.bradevik.elvalio.housemodule.houselist.presenter;

import com.bradevik.elvalio.coremodule.bean.HotSearchEntity;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.SelectSub;
import com.bradevik.elvalio.coremodule.common.bean.SourceConfigEntity;
import com.bradevik.elvalio.housemodule.bean.HomeDataEntity;
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean;

import java.util.List;

public  interface IHomeView {

    void showSearchId(String searchId);

    /**
     * pagIndex echoes the page that was requested, alongside the listings, recommended listings,
     * quick-filter info and description.
     */
    void showHouseList(int pagIndex, List<NewHouseRes> list, List<NewHouseRes> recList, NewHouseListBean.QuickFilterInfo quickFilterInfo, String recDesc);

    void showHelpFindHouse(NewHouseListBean.HelpFindHouse helpFindHouse);

    void showSensorInfo(String sensorNeedInfo);

    void showHotSearch(HotSearchEntity hotSearchEntity);

    void onListLoadFailed();

    void showSelectSub(SelectSub selectSub);

    void showSourceConfig(SourceConfigEntity sourceConfigEntity);

    /**
     * recommendHouseListBean is null when no module needed recommendations or when that request
     * failed.
     */
    void showHomeData(HomeDataEntity homeDataEntity, RecommendHouseListBean recommendHouseListBean);

    void showHomeError(String message);
}
