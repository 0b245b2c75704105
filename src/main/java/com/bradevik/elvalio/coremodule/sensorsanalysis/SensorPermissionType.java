package com.bradevik.elvalio.coremodule.sensorsanalysis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Desc 系统授权
 */

@Retention(RetentionPolicy.SOURCE)
public @interface SensorPermissionType {
    /**
     * 推送权限
     */
    String PUSH_PERMISSION = "1";
    /**
     * 定位权限
     */
    String GPS_PERMISSION = "2";
    /**
     * 联系人权限
     */
    String CONTACT_PERMISSION = "3";
}
