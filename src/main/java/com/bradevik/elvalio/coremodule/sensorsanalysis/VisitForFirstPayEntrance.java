/*
 * Defines four allowed int entrance codes, 1 to 4, as a source-only IntDef annotation that lint
 * checks for parameters and fields.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation is dropped from compiled classes.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({VisitForFirstPayEntrance.PAY_SUCCESS, VisitForFirstPayEntrance.LIFE, VisitForFirstPayEntrance.EVAL, VisitForFirstPayEntrance.WEB})
public @interface VisitForFirstPayEntrance {
    /***
     * 支付成功
     */
    int PAY_SUCCESS = 1;
    /**
     * 生活缴费
     */
    int LIFE = 2;
    /**
     * 评价
     */
    int EVAL = 3;
    /**
     * H5-web
     */
    int WEB = 4;
}
