/*
 * Declares the lock-cloud SDK endpoints as a Retrofit interface. NetWork.getApi creates the proxy,
 * resolves each relative path against its base URL, and sends every call through the
 * header-adding, logging client. All methods except getCryptSecret and getServerTime are scoped to
 * a device through the {device_id} path segment. Responses are wrapped in BaseResult<T> and parsed
 * by Gson, except downloadFingerprint, which returns the raw ResponseBody. Nothing is sent until
 * the caller runs execute or enqueue on the returned Call.
 */
package com.norbetro.ydbleapi.http;

import com.norbetro.ydbleapi.bean.AddFpFinishInfo;
import com.norbetro.ydbleapi.bean.BaseResult;
import com.norbetro.ydbleapi.bean.BatteryInfo;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.FpTemplateResponse;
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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface YdSaasBleApi {



    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL's path rather
     * than the host root.
     */
    @GET("v3/sdk/devices/{device_id}/ble/token_with_mac")
    Call<BaseResult<Void>> getTokenWithMac(@Path("device_id")String deviceId);


    /**
     * Sends the token as a named multipart part, while the device id goes only in the path.
     */
    @Multipart
    @POST("v3/sdk/devices/{device_id}/ble/check_accesstoken")
    Call<BaseResult<UserInfo>> checkAccessToken(@Path("device_id")String deviceId, @Part("token") String accessToken);


    @GET("v3/sdk/crypt_secret")
    Call<BaseResult<String>> getCryptSecret();



    /**
     * A null hash_code makes Retrofit drop the code query parameter entirely.
     */
    @GET("v3/sdk/devices/{device_id}/session_key")
    Call<BaseResult<SessionKeyInfo>> getSessionKey(@Path("device_id")String deviceId,@Query("code")String hash_code);


    /**
     * With BaseResult<Void> the payload carries nothing, so callers can act only on the envelope.
     */
    @PUT("v3/sdk/devices/{device_id}/ble/register_finish")
    Call<BaseResult<Void>> finishRegister(@Path("device_id")String deviceId);


    @PUT("v3/sdk/devices/{device_id}/ble/register_ok")
    Call<BaseResult<Void>> markRegisterOk(@Path("device_id")String deviceId);


    @POST("v3/sdk/devices/{device_id}/ble/bind_user_device")
    Call<BaseResult<Void>> bindUserDevice(@Path("device_id")String deviceId);


    @GET("v3/sdk/devices/{device_id}/token")
    Call<BaseResult<BleKeyInfo>> getToken(@Path("device_id")String deviceId);


    @POST("v3/sdk/devices/{device_id}/reset_token")
    Call<BaseResult<BleKeyInfo>> resetToken(@Path("device_id")String deviceId);


    @POST("v3/sdk/devices/{device_id}/delete_password")
    Call<BaseResult<Void>> deletePassword(@Path("device_id")String deviceId,@Body DeletePassWordInfo deletePassWordInfo);

    /**
     * The explicit header replaces the form body's own content type so that charset=utf-8 is
     * included. Each field is sent as a single URL-encoded string value.
     */
    @FormUrlEncoded
    @POST("v3/sdk/devices/{device_id}/synchronize")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Call<BaseResult<Void>> synchronizeEvents(@Path("device_id")String deviceId,@Field("events")String eventJson,@Field("warns")String warnJson);





    @GET("v3/sdk/devices/{device_id}/ble/sync_begin")
    Call<BaseResult<Long>> beginBleSync(@Path("device_id")String deviceId);


    @POST("v3/sdk/devices/{device_id}/ble/pwd_sync")
    Call<BaseResult<Void>> syncPasswords(@Path("device_id")String deviceId, @Body SyncPasswordListInfo syncPasswordListInfo);


    /**
     * These fixed headers are sent in addition to the app and token headers that the interceptor
     * adds to every request.
     */
    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("v3/sdk/devices/{device_id}/lock/battery")
    Call<BaseResult<Void>> reportBattery(@Path("device_id")String deviceId,@Body BatteryInfo batteryInfo);


    @POST("v3/sdk/devices/{device_id}/operations_synchronize")
    Call<BaseResult<Void>> syncOperations(@Path("device_id")String deviceId,@Body UploadPwdListInfo uploadPwdListInfo);


    @POST("v3/sdk/devices/{device_id}/ble/connection_log")
    Call<BaseResult<Void>> reportConnectionLog(@Path("device_id")String deviceId);


    @PUT("v3/sdk/devices/{device_id}/gatewayless_lock")
    Call<BaseResult<UuidAndSecretInfo>> registerGatewaylessLock(@Path("device_id")String deviceId,@Body LockerInfo lockerInfo);


    @FormUrlEncoded
    @PUT("v3/sdk/devices/{device_id}/gatewayless_lock/register_state")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Call<BaseResult<Void>> updateRegisterState(@Path("device_id")String deviceId,@Field("state") String state);


    @PUT("v3/sdk/devices/{device_id}/gatewayless_lock/trans_secret")
    Call<BaseResult<TransSecretInfo>> transferSecret(@Path("device_id")String deviceId);


    @GET("v3/sdk/devices/{device_id}/dark_bind_state")
    Call<BaseResult<DarkBindStateResponseInfo>> getDarkBindState(@Path("device_id")String deviceId);


    @POST("v3/sdk/devices/{device_id}/synchronization_begin")
    Call<BaseResult<SyncOpenDoorHistoryInfo>> beginSynchronization(@Path("device_id")String deviceId);



    /**
     * time is a primitive long, so the parameter is always sent, even when its value is 0.
     */
    @POST("v3/sdk/devices/{device_id}/synchronization_end")
    Call<BaseResult<SyncOpenDoorHistoryInfo>> endSynchronization(@Path("device_id")String deviceId,@Query("time")long openDoorTime);

    @POST("v3/sdk/devices/{device_id}/ble/lock_version")
    Call<BaseResult<Void>> reportLockVersion(@Path("device_id")String deviceId);


    @GET("v3/sdk/server_time")
    Call<BaseResult<SyncOpenDoorHistoryInfo>> getServerTime();


    @PUT("v3/sdk/devices/{device_id}/ble_used_state")
    Call<BaseResult<String>> updateBleUsedState(@Path("device_id")String deviceId);


    /**
     * A null argument makes Retrofit omit that field from the form, so any subset of the five
     * version values can be sent.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @PUT("v3/sdk/devices/{device_id}/upload_version")
    Call<BaseResult<Void>> uploadVersion(@Path("device_id")String deviceId, @Field("app_version") String appVersion,
                                         @Field("zigbee_version") String zigbeeVersion, @Field("hardware_version") String hardwareVersion,
                                         @Field("protocol_version") String protocolVersion,@Field("ble_version") String bleVersion);




    /**
     * The list element type comes from the method's generic signature, which lets Gson build
     * FingerPrintInfo objects rather than plain maps.
     */
    @GET("v3/sdk/devices/{device_id}/fp_list")
    Call<BaseResult<List<FingerPrintInfo>>> getFingerprintList(@Path("device_id")String deviceId);


    /**
     * Returning a raw ResponseBody bypasses Gson, so the caller must read and close it. NetWork's
     * logger buffers the body only when its content type is text-like.
     */
    @GET("v3/sdk/devices/{device_id}/download_fp")
    Call<ResponseBody> downloadFingerprint(@Path("device_id") String deviceId, @Query("fp_template_id") String fpTemplateId);


    @POST("v3/sdk/devices/{device_id}/update_fp_status")
    Call<BaseResult<Void>> updateFingerprintStatus(@Path("device_id") String deviceId, @Body FingerPrintInfo fpInfo);


    @POST("v3/sdk/devices/{device_id}/fp_add_finish")
    Call<BaseResult<Void>> finishAddFingerprint(@Path("device_id") String deviceId, @Body AddFpFinishInfo fpInfo);



    /**
     * The request as a whole is multipart/form-data, so NetWork's logger skips its body. name
     * arrives as a prepared RequestBody, and the file part carries its own headers and part name.
     */
    @Multipart
    @POST("v3/sdk/devices/{device_id}/upload_fp")
    Call<BaseResult<FpTemplateResponse>> uploadFingerprint(@Path("device_id") String deviceId, @Part("tenant_id") int tenant_id,
                                                           @Part("name") RequestBody requestBody, @Part("crc") int crc, @Part MultipartBody.Part file);


    @POST("v3/sdk/devices/{device_id}/fp_synchronize")
    Call<BaseResult<Void>> syncFingerprints(@Path("device_id") String deviceId, @Body SyncFpListInfo syncFpListInfo);
}
