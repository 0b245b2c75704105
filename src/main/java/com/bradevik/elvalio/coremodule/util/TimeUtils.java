/*
 * Checks whether a millisecond timestamp is more than 60 seconds old.
 */
package com.bradevik.elvalio.coremodule.util;

public class TimeUtils {

    /**
     * 判断时间戳是否在规定时间内（60s）
     * @param timestamps 传入的时间戳
     * @return true 已过期，false 在60秒内
     */
    public static boolean isExpired(long timestamps){
        try{
            // Integer division truncates: 60999 ms ago gives 60, not expired; 61000 ms ago gives
            // 61, expired.
            long seconds = (System.currentTimeMillis() - timestamps ) / 1000;
            return seconds > 60;
        }catch (Exception e){
            return true;
        }
    }


    public static void main(String[] args) {

        isExpired(0);

    }
}
