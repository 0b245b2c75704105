/*
 * Groups callback interfaces for asynchronous results. Every interface reports success as untyped
 * varargs through onSuccess(Object...), so a receiver must know the order and types of the values
 * before casting them. Most also have an onFailure beside onError, each taking an int code and a
 * message. OtaCallback adds onProgress with an int, and OperateFpCallback adds onStatus with a
 * type code and further untyped values.
 */
package com.norbetro.ydbleapi.blecallback;

public class YDBleCallback
{
    public interface GeneralCallback
    {
        void onSuccess(Object... params);

        void onError(int errorCode, String errorMsg);
    }

    public interface BindLockCallback
    {
        void onSuccess(Object... params);

        void onFailure(int errorCode, String errorMsg);

        void onError(int errorCode, String errorMsg);
    }

    public interface OtaCallback
    {
        void onSuccess(Object... params);

        void onError(int errorCode, String errorMsg);

        void onProgress(int progress);
    }

    public interface OperatePwdCallback
    {
        void onSuccess(Object... params);

        void onFailure(int errorCode, String errorMsg);

        void onError(int errorCode, String errorMsg);
    }

    public interface HistoryCallback
    {
        void onSuccess(Object... params);

        void onFailure(int errorCode, String errorMsg);

        void onError(int errorCode, String errorMsg);
    }

    public interface matchLockCallback
    {
        void onSuccess(Object... params);

        void onFailure(int errorCode, String errorMsg);

        void onError(int errorCode, String errorMsg);
    }

    public interface OperateFpCallback
    {
        void onSuccess(Object... params);

        void onStatus(int type, Object... status);

        void onFailure(int errorCode, String errorMsg);

        void onError(int errorCode, String errorMsg);
    }

}
