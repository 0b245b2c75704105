/*
 * Holds a single app_eval string with a plain getter and setter and no other state.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class EvalBean {
    /**
     * app_eval : 评分
     */

    private String app_eval;

    public String getApp_eval() {
        return app_eval;
    }

    public void setApp_eval(String app_eval) {
        this.app_eval = app_eval;
    }
}
