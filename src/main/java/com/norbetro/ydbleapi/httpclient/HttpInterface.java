/*
 * Declares the callback contracts used to report results: NetCallback delivers a typed success or
 * one of two failure kinds with a code and message, while UpdateCallback and GeneralCallback pass
 * untyped varargs results and text notices, and UpdateCallback adds progress reports.
 */
package com.norbetro.ydbleapi.httpclient;

public class HttpInterface {

    public interface NetCallback<T> {
        void onSuccess(T object);
        void onError(int code,String msg);
        void onFailure(int code,String msg);
    }

    public interface UpdateCallback {
        void onError(int code, String msg);
        void onResult(Object... object);
        void onNotify(String msg);
        void onProgress(Object... object);
    }

    public interface GeneralCallback{
        void onError(int code, String msg);
        void onResult(Object... object);
        void onNotify(String msg);
    }
}
