package com.bradevik.elvalio.coremodule.common.listener;

import java.util.Map;

/**
 * Every callback except onFilterCleared receives the conditions as a String-keyed map of Object
 * values, so implementers must cast each value themselves.
 */
public interface OnCommonFilterConditionListener {
    /**
     * 恢复上次选择的筛选条件
     *
     * @param map 上次选择的筛选条件
     */
    void onFilterReset(Map<String, Object> map);

    /**
     * 选择某个标签
     *
     * @param map
     */
    void onFilterTag(Map<String, Object> map);

    /**
     * 选择某个区间筛选
     *
     * @param map
     */
    void onFilterRange(Map<String, Object> map);

    /**
     * 选择某个筛选条件
     *
     * @param map
     */
    void onFilterSelected(Map<String, Object> map);

    /**
     * 清除当前筛选条件
     */
    void onFilterCleared();

    /**
     * 更新筛选条件
     *
     * @param map
     */
    void onFilterUpdated(Map<String, Object> map);

    /**
     * 筛选条件发生变化
     *
     * @param map 改变后的筛选信息
     */
    void onFilterChanged(Map<String, Object> map);
}
