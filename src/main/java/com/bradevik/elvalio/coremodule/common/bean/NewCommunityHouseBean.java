/*
 * Holds one list of house entries, mapped from the response's list key. The list is null when the
 * key is absent.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.util.List;

/**
 * @Desc ：楼盘列表数据
 **/
public class NewCommunityHouseBean {
    private List<NewHouseRes> list;

    public List<NewHouseRes> getList() {
        return list;
    }

    public void setList(List<NewHouseRes> list) {
        this.list = list;
    }
}
