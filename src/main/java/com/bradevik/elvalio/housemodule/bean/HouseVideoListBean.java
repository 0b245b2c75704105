/*
 * Wraps a list of NewHouseRes items and one text value. Gson fills the list under the key matching
 * its field name and the text under the snake_case key given by the annotation.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.List;

public class HouseVideoListBean {

    private List<NewHouseRes> list;
    /**
     * Maps the JSON key sensor_need_info onto the camelCase field, so the Java name can change
     * without breaking parsing.
     */
    @SerializedName("sensor_need_info")
    private String sensorNeedInfo;

    public List<NewHouseRes> getList() {
        return list;
    }

    public String getSensorNeedInfo() {
        return sensorNeedInfo;
    }

    public void setList(List<NewHouseRes> list) {
        this.list = list;
    }

    public void setSensorNeedInfo(String sensorNeedInfo) {
        this.sensorNeedInfo = sensorNeedInfo;
    }

}
