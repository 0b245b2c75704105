package com.bradevik.elvalio.coremodule.sensorsanalysis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Desc 视频入口来源
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseVideoEntrance {
    /**
     * 房源视频播放页
     */
    int HOUSE_TIKTOK = 1;
    /**
     * 视频播放列表
     */
    int HOUSE_LIST = 2;
}
