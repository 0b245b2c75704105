/*
 * Issues the SDK's HTTP requests through the Retrofit service returned by NetWork.getApi() and
 * reports the results to an HttpInterface.NetCallback. Each static method builds one call and
 * enqueues it, so the method returns at once and the callback is reached later from onResponse or
 * onFailure. Transport-level failures become onFailure(-1, message). Received responses go through
 * handleResponse, which passes the body's getData() to onSuccess or parses the error body into
 * onError. downloadFpTemplate instead copies the raw body to a file on an AsyncTask and reports
 * the file path. The class has no fields, so calls may overlap and finish in any order.
 */
package com.norbetro.ydbleapi.http;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.norbetro.ydbleapi.bean.AddFpFinishInfo;
import com.norbetro.ydbleapi.bean.BaseResult;
import com.norbetro.ydbleapi.bean.BatteryInfo;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.FpTemplateResponse;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.LockerInfo;
import com.norbetro.ydbleapi.bean.SessionKeyInfo;
import com.norbetro.ydbleapi.bean.SyncFpListInfo;
import com.norbetro.ydbleapi.bean.SyncPasswordListInfo;
import com.norbetro.ydbleapi.bean.UserInfo;
import com.norbetro.ydbleapi.bean.UuidAndSecretInfo;
import com.norbetro.ydbleapi.bean.ydv3.DarkBindStateResponseInfo;
import com.norbetro.ydbleapi.bean.ydv3.DeletePassWordInfo;
import com.norbetro.ydbleapi.bean.ydv3.SyncOpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.ydv3.TransSecretInfo;
import com.norbetro.ydbleapi.bean.ydv3.UploadPwdListInfo;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpManager
{
    /**
     * Sends the call built by getServerTime() and hands the SyncOpenDoorHistoryInfo payload to the
     * callback; the method returns before any result exists.
     */
    public static void fetchOpenDoorHistory(final HttpInterface.NetCallback<SyncOpenDoorHistoryInfo> callback)
    {
        Call<BaseResult<SyncOpenDoorHistoryInfo>> call = NetWork.getApi().getServerTime();
        call.enqueue(new Callback<BaseResult<SyncOpenDoorHistoryInfo>>()
        {
            @Override
            public void onResponse(Call<BaseResult<SyncOpenDoorHistoryInfo>> call,
                                   Response<BaseResult<SyncOpenDoorHistoryInfo>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Throwable t)
            {
                // Failures with no usable response, such as network errors or a body that fails
                // conversion, arrive here. Code -1 is shared with handleResponse's parse failure,
                // so only the message tells them apart, and getMessage() may be null.
                callback.onFailure(-1, t.getMessage());
            }
        });
    }
    /**
     * Passes action and raw unchanged to getSessionKey() and returns a SessionKeyInfo. The two
     * history methods below each take a sessionKey string argument.
     */
    public static void getSessionKey(String action, String raw,final  HttpInterface.NetCallback<SessionKeyInfo> callback)
    {
        NetWork.getApi().getSessionKey(action,raw).enqueue(new Callback<BaseResult<SessionKeyInfo>>()
        {
            @Override
            public void onResponse(Call<BaseResult<SessionKeyInfo>> call, Response<BaseResult<SessionKeyInfo>> response)
            {
                handleResponse(callback,response);
            }

            @Override
            public void onFailure(Call<BaseResult<SessionKeyInfo>> call, Throwable t)
            {
                callback.onFailure(-1,t.getMessage());
            }
        });
    }
    /**
     * Sends beginSynchronization(sessionKey). The returned SyncOpenDoorHistoryInfo holds a boxed
     * sequence that can be null, so it needs a null check before being unboxed for
     * syncOpenDoorHistory.
     */
    public static void getOpenDoorHistory(String sessionKey,final HttpInterface.NetCallback<SyncOpenDoorHistoryInfo> callback)
    {
        NetWork.getApi().beginSynchronization(sessionKey).enqueue(new Callback<BaseResult<SyncOpenDoorHistoryInfo>>()
        {
            @Override
            public void onResponse(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Response<BaseResult<SyncOpenDoorHistoryInfo>> response)
            {
                handleResponse(callback,response);
            }

            @Override
            public void onFailure(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Throwable t)
            {
                callback.onFailure(-1,t.getMessage());
            }
        });
    }
    /**
     * Sends endSynchronization with the session key and sequence. A null Long from getSequence()
     * passed here is unboxed into this long parameter and throws NullPointerException on the
     * caller's thread, before any request is made.
     */
    public static void syncOpenDoorHistory(String sessionKey,long sequence,final HttpInterface.NetCallback<SyncOpenDoorHistoryInfo> callback)
    {
        NetWork.getApi().endSynchronization(sessionKey,sequence).enqueue(new Callback<BaseResult<SyncOpenDoorHistoryInfo>>()
        {
            @Override
            public void onResponse(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Response<BaseResult<SyncOpenDoorHistoryInfo>> response)
            {
                handleResponse(callback,response);
            }

            @Override
            public void onFailure(Call<BaseResult<SyncOpenDoorHistoryInfo>> call, Throwable t)
            {
                callback.onFailure(-1,t.getMessage());
            }
        });
    }
    /**
     * Sends getDarkBindState(action) and delivers a DarkBindStateResponseInfo carrying uuid, bound
     * and phone.
     */
    public static void getDarkBindState(String action, final HttpInterface.NetCallback<DarkBindStateResponseInfo> callback)
    {
        Call<BaseResult<DarkBindStateResponseInfo>> call = NetWork.getApi().getDarkBindState(action);
        call.enqueue(new Callback<BaseResult<DarkBindStateResponseInfo>>()
        {
            @Override
            public void onResponse(Call<BaseResult<DarkBindStateResponseInfo>> call,
                                   Response<BaseResult<DarkBindStateResponseInfo>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<DarkBindStateResponseInfo>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }


    /**
     * The lock cloud's encryption key (crypt_secret), handed on as the String it arrives as.
     */
    public static void getServerTime(final HttpInterface.NetCallback<String> callback)
    {
        // Sends getCryptSecret() and hands the String payload to onSuccess exactly as received,
        // with no decoding here.
        Call<BaseResult<String>> call = NetWork.getApi().getCryptSecret();
        call.enqueue(new Callback<BaseResult<String>>()
        {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }
    /**
     * Sends updateBleUsedState(action) and returns its String payload unparsed.
     */
    public static void getLockVersion(String action, final HttpInterface.NetCallback<String> callback)
    {
        Call<BaseResult<String>> call = NetWork.getApi().updateBleUsedState(action);
        call.enqueue(new Callback<BaseResult<String>>()
        {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }
    /**
     * Sends getTokenWithMac(action). With a Void result, getData() can only yield null, so
     * onSuccess(null) only signals that a body arrived.
     */
    public static void resetLock(String action, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().getTokenWithMac(action);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }
    /**
     * Sends transferSecret(action); the TransSecretInfo payload exposes one secret string.
     */
    public static void getTransSecret(String action,final HttpInterface.NetCallback<TransSecretInfo> callback)
    {
        Call<BaseResult<TransSecretInfo>> call = NetWork.getApi().transferSecret(action);
        call.enqueue(new Callback<BaseResult<TransSecretInfo>>()
        {
            @Override
            public void onResponse(Call<BaseResult<TransSecretInfo>> call, Response<BaseResult<TransSecretInfo>> response)
            {
                handleResponse(callback, response);

            }

            @Override
            public void onFailure(Call<BaseResult<TransSecretInfo>> call, Throwable t)
            {
                callback.onFailure(-1,t.getMessage());
            }
        });
    }
    /**
     * Posts the caller's UploadPwdListInfo as built. Unlike syncPwdList, this method creates no
     * wrapper object.
     */
    public static void uploadPwdList(String action, UploadPwdListInfo info,final HttpInterface.NetCallback<Void> callback)
    {
       Call<BaseResult<Void>> call= NetWork.getApi().syncOperations(action,info);
       call.enqueue(new Callback<BaseResult<Void>>()
       {
           @Override
           public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
           {
               handleResponse(callback,response);
           }

           @Override
           public void onFailure(Call<BaseResult<Void>> call, Throwable t)
           {
               callback.onFailure(-1,t.getMessage());
           }
       });
    }
    /**
     * Sends deletePassword with a DeletePassWordInfo that names the slot by pwdIndex; the index is
     * sent without any range check here.
     */
    public static void deletePwd(String action, DeletePassWordInfo info,final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call= NetWork.getApi().deletePassword(action,info);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback,response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1,t.getMessage());
            }
        });
    }

    /**
     * Sends resetToken(action) and yields a BleKeyInfo, the same result type that getBleKey gets
     * from getToken.
     */
    public static void getLockKey(String action, final HttpInterface.NetCallback<BleKeyInfo> callback)
    {
        Call<BaseResult<BleKeyInfo>> call = NetWork.getApi().resetToken(action);
        call.enqueue(new Callback<BaseResult<BleKeyInfo>>()
        {
            @Override
            public void onResponse(Call<BaseResult<BleKeyInfo>> call, Response<BaseResult<BleKeyInfo>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<BleKeyInfo>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends synchronizeEvents with action, lockName and battery. Battery travels as a String, so
     * the caller formats the number, for example "85".
     */
    public static void updateLockInfo(String action, String lockName, String battery, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().synchronizeEvents(action, lockName, battery);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Forwards all six strings to uploadVersion in the same order. Because every parameter is a
     * String, swapping two of them, such as lockId and lockMac, still compiles and sends the wrong
     * values.
     */
    public static void addLock(String action, String lockId, String lockMac, String lockName, String lockVersion, String uploadState, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().uploadVersion(action, lockId, lockMac, lockName, lockVersion, uploadState);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends finishRegister(action). The action string is the only input, and the Void result means
     * success carries no data.
     */
    public static void unbindLock(String action, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().finishRegister(action);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends markRegisterOk(action); as with the other Void calls, onSuccess receives null.
     */
    public static void deleteLock(String action, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().markRegisterOk(action);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends bindUserDevice(action); as with the other Void calls, onSuccess receives null.
     */
    public static void deleteUser(String action, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().bindUserDevice(action);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends checkAccessToken with the account and password unchanged and delivers a UserInfo on
     * success.
     */
    public static void loginUser(String account, String password, final HttpInterface.NetCallback<UserInfo> callback)
    {
        Call<BaseResult<UserInfo>> call = NetWork.getApi().checkAccessToken(account, password);
        call.enqueue(new Callback<BaseResult<UserInfo>>()
        {
            @Override
            public void onResponse(Call<BaseResult<UserInfo>> call, Response<BaseResult<UserInfo>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<UserInfo>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());

            }
        });
    }

    /**
     * Sends getToken(action) and delivers a BleKeyInfo.
     */
    public static void getBleKey(String action, final HttpInterface.NetCallback<BleKeyInfo> callback)
    {
        Call<BaseResult<BleKeyInfo>> call = NetWork.getApi().getToken(action);
        call.enqueue(new Callback<BaseResult<BleKeyInfo>>()
        {
            @Override
            public void onResponse(Call<BaseResult<BleKeyInfo>> call, Response<BaseResult<BleKeyInfo>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<BleKeyInfo>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }


    /**
     * Sends reportConnectionLog(action) with a Void result.
     */
    public static void removeFp(String action, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().reportConnectionLog(action);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends reportLockVersion(action) with a Void result.
     */
    public static void syncPwdDone(String action, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().reportLockVersion(action);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Wraps timestamp and pwdList in a new SyncPasswordListInfo before sending. pwdList is not
     * checked, so a null or empty list goes to syncPasswords as is.
     */
    public static void syncPwdList(String action, long timestamp, List<LockPasswordInfo> pwdList, final HttpInterface.NetCallback<Void> callback)
    {
        SyncPasswordListInfo pwdInfo = new SyncPasswordListInfo();
        pwdInfo.setTimestamp(timestamp);
        pwdInfo.setPasswordList(pwdList);
        Call<BaseResult<Void>> call = NetWork.getApi().syncPasswords(action, pwdInfo);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Wraps timestamp and fpList in a new SyncFpListInfo before sending. fpList is not checked, so
     * a null or empty list goes to syncFingerprints as is.
     */
    public static void syncFpList(String action, long timestamp, List<FingerPrintInfo> fpList, final HttpInterface.NetCallback<Void> callback)
    {
        SyncFpListInfo fpInfo = new SyncFpListInfo();
        fpInfo.setTimestamp(timestamp);
        fpInfo.setFingerPrintList(fpList);
        Call<BaseResult<Void>> call = NetWork.getApi().syncFingerprints(action, fpInfo);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends getFingerprintList(action) and passes the List<FingerPrintInfo> from getData()
     * straight to onSuccess.
     */
    public static void getFpList(String action, final HttpInterface.NetCallback<List<FingerPrintInfo>> callback)
    {
        Call<BaseResult<List<FingerPrintInfo>>> call = NetWork.getApi().getFingerprintList(action);
        call.enqueue(new Callback<BaseResult<List<FingerPrintInfo>>>()
        {
            @Override
            public void onResponse(Call<BaseResult<List<FingerPrintInfo>>> call, Response<BaseResult<List<FingerPrintInfo>>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<List<FingerPrintInfo>>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends updateFingerprintStatus with the whole FingerPrintInfo as the request body.
     */
    public static void updateFingerprint(String action, FingerPrintInfo finishInfo, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().updateFingerprintStatus(action, finishInfo);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Downloads the template for fpId as a raw body, with no BaseResult wrapper. It writes the
     * bytes to a local file and reports the path, or an empty string, through onSuccess.
     */
    public static void downloadFpTemplate(final Context context, String action, final String fpId, final HttpInterface.NetCallback<String> callback)
    {
        Call<ResponseBody> call = NetWork.getApi().downloadFingerprint(action, fpId);
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response)
            {
                // onResponse runs for any HTTP status, so this log and the copy also run for error
                // responses. Such a response has no body(), which makes the copy throw, and the
                // callback then gets an empty string.
                Log.i("downloadFp", "success");
                // The AsyncTask moves the blocking stream read and disk write onto a worker
                // thread; onPostExecute then reports the result on the main thread.
                new AsyncTask<Object, Object, String>()
                {
                    @Override
                    public String doInBackground(Object... params)
                    {
                        InputStream is = null;
                        FileOutputStream fos = null;
                        //开启一个子线程，写入文件
                        String dir = "/fingerprint/";
                        // fpId plays no part in the file name. Every download writes the same
                        // ensureSubDir path plus template.jpeg, so each one replaces the last, and
                        // overlapping downloads write to the same file.
                        String filePath = FileUtils.ensureSubDir(context, dir) + "template.jpeg";
                        File destinationFile = new File(filePath);
                        // A null body() throws NullPointerException inside this try, so that case
                        // ends in the catch like any stream error.
                        try
                        {
                            is = response.body().source().inputStream();
                            fos = new FileOutputStream(destinationFile);
                            // Copies in chunks of up to 1024 bytes. read returns the count it
                            // filled, or -1 at the end of the stream, and only that count is
                            // written, so a final short chunk of 300 bytes writes 300.
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            while ((len = is.read(buffer)) != -1)
                            {
                                fos.write(buffer, 0, len);
                            }
                            // Closing inside the try lets a failed flush or close reach the catch
                            // and return an empty string. The second close in finally then has no
                            // effect on a FileOutputStream that is already closed.
                            fos.close();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            // An empty string in place of a path tells onPostExecute, and so the
                            // callback, that the copy failed; a partly written file may remain on
                            // disk.
                            return "";
                        }
                        finally
                        {
                            // Each stream is closed in its own try, so a failure closing one still
                            // lets the other close.
                            try
                            {
                                if (fos != null)
                                {
                                    fos.close();
                                }
                            }
                            catch (Exception ignored)
                            {
                            }
                            try
                            {
                                if (is != null)
                                {
                                    is.close();
                                }
                            }
                            catch (Exception ignored)
                            {
                            }
                        }
                        // 将下载到的图片路径返回回去。
                        return filePath;
                    }

                    // Reports only through onSuccess, whether the copy worked or not, so callers
                    // must treat an empty string as failure.
                    @Override
                    public void onPostExecute(String filePath)
                    {
                        // 写入完成，返回写入到的文件路径
                        callback.onSuccess(filePath);
                    }
                }.execute();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // As in the other methods, a transport failure gives code -1 and a message that
                // may be null.
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends beginBleSync(action). The Long payload is boxed, so if getData() yields null, unboxing
     * it into a long throws.
     */
    public static void getFpSyncVersion(String action, final HttpInterface.NetCallback<Long> callback)
    {
        Call<BaseResult<Long>> call = NetWork.getApi().beginBleSync(action);
        call.enqueue(new Callback<BaseResult<Long>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Long>> call, Response<BaseResult<Long>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Long>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends registerGatewaylessLock with the LockerInfo as the body and delivers a
     * UuidAndSecretInfo.
     */
    public static void registerLocker(String action, LockerInfo lockerInfo, final HttpInterface.NetCallback<UuidAndSecretInfo> callback)
    {
        Call<BaseResult<UuidAndSecretInfo>> call = NetWork.getApi().registerGatewaylessLock(action, lockerInfo);
        call.enqueue(new Callback<BaseResult<UuidAndSecretInfo>>()
        {

            @Override
            public void onResponse(Call<BaseResult<UuidAndSecretInfo>> call, Response<BaseResult<UuidAndSecretInfo>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<UuidAndSecretInfo>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends updateRegisterState with the action and the state string unchanged.
     */
    public static void updateFpLockState(String action, String state, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().updateRegisterState(action, state);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Builds an AddFpFinishInfo from info's id and permission plus is_close_lock. info must be
     * non-null, because its getters run here on the caller's thread before anything is sent.
     */
    public static void addFingerprint(String action, FingerPrintInfo info, int is_close_lock, final HttpInterface.NetCallback<Void> callback)
    {
        AddFpFinishInfo data = new AddFpFinishInfo(info.getId(), is_close_lock, info.getPermission());
        Call<BaseResult<Void>> call = NetWork.getApi().finishAddFingerprint(action, data);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends reportBattery with the BatteryInfo as the request body.
     */
    public static void uploadBattery(String action, BatteryInfo batteryInfo, final HttpInterface.NetCallback<Void> callback)
    {
        Call<BaseResult<Void>> call = NetWork.getApi().reportBattery(action, batteryInfo);
        call.enqueue(new Callback<BaseResult<Void>>()
        {
            @Override
            public void onResponse(Call<BaseResult<Void>> call, Response<BaseResult<Void>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<Void>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Builds a multipart upload: the template file as the part named template with type
     * image/jpeg, the fingerprint JSON as a UTF-8 JSON body, plus fpId as an int and state.
     */
    public static void uploadFpTemplate(String action, String fpId, String fpInfoJson, int state, File file, final HttpInterface.NetCallback<FpTemplateResponse> callback)
    {
        // OkHttp reads a file-backed RequestBody when it writes the request, not here, so the file
        // must still exist when the enqueued call runs.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("template", file.getName(), requestFile);
        RequestBody des =
                RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), fpInfoJson);
        // Integer.parseInt runs before the call is enqueued. A non-numeric fpId such as "fp7"
        // throws NumberFormatException to the caller and no callback fires, while "7" is sent as
        // 7.
        Call<BaseResult<FpTemplateResponse>> call = NetWork.getApi().uploadFingerprint(action, Integer.parseInt(fpId), des, state, body);
        call.enqueue(new Callback<BaseResult<FpTemplateResponse>>()
        {
            @Override
            public void onResponse(Call<BaseResult<FpTemplateResponse>> call, Response<BaseResult<FpTemplateResponse>> response)
            {
                handleResponse(callback, response);
            }

            @Override
            public void onFailure(Call<BaseResult<FpTemplateResponse>> call, Throwable t)
            {
                callback.onFailure(-1, t.getMessage());
            }
        });
    }

    /**
     * Sends every wrapped response to exactly one branch. If a body was converted, its getData()
     * goes to onSuccess. Otherwise the error body is parsed as JSON and its err_code goes to
     * onError, and any exception along that path gives onError(-1, "Json parse error").
     */
    public static <T> void handleResponse(HttpInterface.NetCallback<T> callback, Response<BaseResult<T>> response)
    {
        Log.d("sdk net", response.toString());
        // Retrofit fills body() only for a successful response whose content converted; for error
        // statuses the raw text is in errorBody() instead.
        if (response.body() != null)
        {
            Log.d("sdk net", response.code() + "success");
            // Only getData() is passed on and no other BaseResult field is checked here, so
            // onSuccess means only that a body arrived.
            callback.onSuccess(response.body().getData());
        }
        else
        {
            try {
                // string() consumes the error body, so it can be read only once; this same text
                // later becomes the onError message.
                String json = response.errorBody().string();
                JSONObject object = new JSONObject(json);
                Log.d("YDBleManager", "error:" + object.toString());
                // getInt and getString throw if err_code or err_msg is missing, sending control to
                // the catch even when the other key was present. onError then receives the full
                // JSON text, not err_msg.
                int errCode = object.getInt("err_code");
                String errMsg = object.getString("err_msg");
                callback.onError(errCode, json);
            }
            catch (Exception e)
            {
                Log.d("sdk net","error:Json parse error");
                // Any failure here, from an absent error body to malformed JSON, yields code -1,
                // the same code onFailure uses for transport errors.
                callback.onError(-1,"Json parse error");
            }
        }
    }

}
