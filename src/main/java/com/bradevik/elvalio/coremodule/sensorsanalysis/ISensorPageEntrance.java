package com.bradevik.elvalio.coremodule.sensorsanalysis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Desc 页面进入来源
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ISensorPageEntrance {
    /**
     * 1/无
     */
    int NONE = 1;
    /**
     * 2/首页-bannner 图
     */
    int HOME_PAGE_BANNER = 2;
    /**
     * 3/首页-主题
     */
    int HOME_PAGE_THEME = 3;
}
