/*
 * Defines the allowed int codes for a theme-list entrance as an IntDef annotation, so lint can
 * flag ints outside this set.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention keeps the check at compile time only; the values 1 to 6 are each used once,
 * with HOME_PAGE_MORE taking 6.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({ThemeListEntrance.HOME_PAGE, ThemeListEntrance.HOME_PAGE_MORE, ThemeListEntrance.HOUSE_LIST_ALL, ThemeListEntrance.HOUSE_LIST_SINGLE, ThemeListEntrance.HOUSE_LIST_SUITE, ThemeListEntrance.HOUSE_LIST_APARTMENT})
public @interface ThemeListEntrance {
    /***
     * 首页
     */
    int HOME_PAGE = 1;
    /**
     * 首页 查看更多
     */
    int HOME_PAGE_MORE = 6;
    /**
     * 全部房源列表
     */
    int HOUSE_LIST_ALL = 2;
    /**
     * 单间 房源列表
     */
    int HOUSE_LIST_SINGLE = 3;
    /***
     * 套间 房源列表
     */
    int HOUSE_LIST_SUITE = 4;
    /**
     * 公寓 房源列表
     */
    int HOUSE_LIST_APARTMENT = 5;
}
