package com.bradevik.elvalio.coremodule.sensorsanalysis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Desc 咨询中心（提前结租，换租）页面进入来源
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ContractConsultingCenterEntrance {
    /**
     * 1。从新租约详情
     */
    int CONTRACT_DETAIL = 1;

    /**
     * 1。从历史租约列表
     */
    int HISTORY_CONTRACT_LIST = 2;
    /**
     * 1。从历史租约详情
     */
    int HISTORY_CONTRACT_DETAIL = 3;
    /**
     * 1。票据变更详情
     */
    int CONTRACT_CHANGE_DETAIL = 4;

}
