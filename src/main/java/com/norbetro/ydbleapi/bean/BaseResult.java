/*
 * Generic response wrapper holding an int code, an error number and message as strings, and a
 * payload whose type is the parameter Result.
 */
package com.norbetro.ydbleapi.bean;

public class BaseResult<Result> {

    public int code;
    public String errNo;
    public String errMsg;
    public Result data;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrNo() {
        return errNo;
    }

    public Result getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setErrNo(String errNo) {
        this.errNo = errNo;
    }

    /**
     * Stores the payload, which getData then returns. The setter is named setResult, not setData.
     */
    public void setResult(Result data) {
        this.data = data;
    }
}
