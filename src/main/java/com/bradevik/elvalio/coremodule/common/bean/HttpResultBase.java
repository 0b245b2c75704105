/*
 * Wraps one API response, made of a status code, a message, optional showNo and redirect URL
 * strings, and a payload of type T. Normal results are built from the server's code and message
 * plus whichever optional fields a constructor takes. The Throwable constructor turns a failed
 * request into a result with code Integer.MIN_VALUE and a readable Chinese message, and it keeps
 * the original exception. Callers can spot that failure case by comparing getCode() with
 * Integer.MIN_VALUE.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.system.ErrnoException;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import retrofit2.HttpException;

/**
 *
 * 接口返回结果
 */
public class HttpResultBase<T> {

    /**
     * 状态码，请求异常时为 Integer.MIN_VALUE
     */
    private int code;

    /**
     * 返回信息
     */
    private String msg;

    private String showNo;

    private String redirect_url;
    /**
     * No setter exists, and of the constructors only the Throwable one assigns it, so results
     * built from a code and a message leave it null.
     */
    @Expose
    private Throwable throwable;

    private T result;

    public HttpResultBase() {
    }

    /**
     * Checks the exception type in a fixed order, and the order matters: SocketTimeoutException is
     * also an IOException, so testing IOException first would hide the timeout message. Example: a
     * SocketTimeoutException gives 连接超时, any other IOException gives 网络连接失败, and a type not listed
     * falls through to 请求失败啦.
     */
    private String getFormatMessage(@NonNull Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            return "连接超时";
        }
        if (throwable instanceof ErrnoException) {
            return "无网络连接";
        }
        if (throwable instanceof IOException) {
            return "网络连接失败";
        }
        if (throwable instanceof HttpException) {
            return "请求失败";
        }
        if (throwable instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Cancellation gets no message. It is rethrown, so the Throwable constructor itself throws
        // and no error result is created for a cancelled request.
        if (throwable instanceof CancellationException) {
            throw (CancellationException) throwable;
        }
        return "请求失败啦";
    }

    /**
     * 以error的方式返回
     *
     * @param throwable 返回的错误信息
     */
    public HttpResultBase(@NonNull Throwable throwable) {
        // Integer.MIN_VALUE marks a result built from a local exception rather than from a server
        // reply.
        this.code = Integer.MIN_VALUE;
        this.msg = getFormatMessage(throwable);
        this.throwable = throwable;
    }

    /**
     * @param code   状态码
     * @param msg    返回信息
     */
    public HttpResultBase(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * @param code   状态码
     * @param msg    返回信息
     * @param result 有效返回数据
     */
    public HttpResultBase(int code, String msg, T result) {
        this.code = code;
        this.msg = msg;
        this.result = result;
    }

    /**
     * @param code   状态码
     * @param msg    返回信息
     * @param result 有效返回数据
     * @param showNo showNo
     */
    public HttpResultBase(int code, String msg, T result, String showNo) {
        this.code = code;
        this.msg = msg;
        this.result = result;
        this.showNo = showNo;
    }
    /**
     * @param code   状态码
     * @param msg    返回信息
     * @param result 有效返回数据
     * @param showNo showNo
     * @param redirect_url 跳转页面url
     */
    public HttpResultBase(int code, String msg, T result, String showNo, String redirect_url) {
        this.code = code;
        this.msg = msg;
        this.result = result;
        this.showNo = showNo;
        this.redirect_url = redirect_url;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public T getResult() {
        return result;
    }

    public String getShowNo() {
        return showNo;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setShowNo(String showNo) {
        this.showNo = showNo;
    }
}
