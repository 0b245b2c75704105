/*
 * Four int codes, 1 to 4, for the stages of a location lookup: waiting, locating, failed and
 * succeeded.
 */
package com.peldeza.elvalio.bean;

public class LocateState {

    /**
     * 等待定位或未定位
     */
    public final static int WAIT = 1;
    /**
     * 正在定位
     */
    public final static int LOCATING = 2;
    /**
     * 定位失败
     */
    public final static int FAILED = 3;
    /**
     * 定位成功
     */
    public final static int SUCCESS = 4;
}
