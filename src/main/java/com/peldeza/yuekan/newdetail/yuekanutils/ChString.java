/*
 * Holds fixed Chinese labels for route and place descriptions as public string constants, so
 * callers can share one spelling of each label. The class has no state and no behavior.
 */
package com.peldeza.yuekan.newdetail.yuekanutils;

public class ChString {
    /**
     * MapUtil.formatDistance and describePath write the same unit and walking text as literals
     * rather than reading these constants, so editing a constant here leaves their output
     * unchanged.
     */
    public static final String KILOMETER = "公里";
    public static final String METER = "米";
    public static final String WALK = "步行";
    public static final String TOWARD = "去往";
    public static final String BUS_STOP = "车站";
    public static final String DESTINATION = "目的地";
    public static final String ORIGIN = "出发地";
    public static final String ABOUT = "大约";
    public static final String DIRECTION = "方向";
    public static final String GET_ON = "上车";
    public static final String GET_OFF = "下车";
    public static final String STATION = "站";
    public static final String CROSSING = "交叉路口";
    public static final String CATEGORY = "类别";
    public static final String ADDRESS = "地址";
    public static final String PREVIOUS_STEP = "上一步";
    public static final String NEXT_STEP = "下一步";
    public static final String BUS = "公交";
    public static final String RIDE = "乘车";
    public static final String ARRIVE = "到达";

    public ChString() {
    }
}
