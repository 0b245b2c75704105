/*
 * Callback interface that hands a loaded list of community info entries to its implementer.
 */
package com.bradevik.elvalio.housemodule.interfaces;

import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean;

import java.util.List;

/**
 * 回调
 */
public interface OnCallback {
    void onCommunitiesLoaded(List<HotCommunityBean.CommunityInfo> list);
}
