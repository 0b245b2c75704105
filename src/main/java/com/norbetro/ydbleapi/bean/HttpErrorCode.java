/*
 * Key names for reading a response's code, error number and message, and the numeric codes it may
 * carry, where 0 is success.
 */
package com.norbetro.ydbleapi.bean;

public class HttpErrorCode {
    /**
     * Keys are matched case-sensitively: "code" is lowercase while "ErrNo" and "ErrMsg" start with
     * capitals.
     */
    public static final String CODE_KEY = "code";
    public static final String ERR_NO_KEY = "ErrNo";
    public static final String ERR_MSG_KEY = "ErrMsg";

    public static final int SUCCESS_CODE = 0;
    //重复
    public static final  int ERROR_CODE_4001 = 4001;
    public static final  int ERROR_CODE_4002 = 4002;
    //过期
    public static final  int ERROR_CODE_1002 = 1002;
    //NotFind
    public static final  int ERROR_CODE_1003 = 1003;
    //光标过期
    public static final  int ERROR_CODE_1004 = 1004;
}
