/*
 * Declares the app's backend HTTP calls as a Retrofit interface. Retrofit builds the
 * implementation and resolves each relative path against the base URL it was configured with. The
 * RxJava 1 call adapter turns each call into an Observable or Single, and the request is sent when
 * that is subscribed. Form-encoded POSTs carry @Field or @FieldMap values and GETs carry @Query
 * values. Most responses are wrapped in HttpResultBase, with the payload type as its generic
 * argument; a Single emits the one parsed response or the error.
 */
package com.bradevik.elvalio.coremodule.config;

import com.bradevik.elvalio.coremodule.bean.AddWechatBean;
import com.bradevik.elvalio.coremodule.bean.AddWechatEntity;
import com.bradevik.elvalio.coremodule.bean.ChatHouseInfo;
import com.bradevik.elvalio.coremodule.bean.CheckCgfUserResp;
import com.bradevik.elvalio.coremodule.bean.ContractUrlBean;
import com.bradevik.elvalio.coremodule.bean.ConversationQuestionResp;
import com.bradevik.elvalio.coremodule.bean.ImGroupBaseInfoResp;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.bean.PersonalSettingResp;
import com.bradevik.elvalio.coremodule.bean.UploadInitDataResp;
import com.bradevik.elvalio.coremodule.bean.WorkWxQrCode;
import com.bradevik.elvalio.coremodule.common.bean.BindAlipayBean;
import com.bradevik.elvalio.coremodule.common.bean.CurrentVersionBean;
import com.bradevik.elvalio.coremodule.common.bean.FirstPayBean;
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean;
import com.bradevik.elvalio.coremodule.common.bean.GetWechatResp;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.common.bean.OssParamsBean;
import com.bradevik.elvalio.coremodule.common.bean.PayMethodsBean;
import com.bradevik.elvalio.coremodule.common.bean.Person;
import com.bradevik.elvalio.coremodule.common.bean.SelectSub;
import com.bradevik.elvalio.coremodule.common.bean.SendToOperatorBean;
import com.bradevik.elvalio.coremodule.common.bean.SendToUserBean;
import com.bradevik.elvalio.coremodule.common.bean.ServerOperatorBean;
import com.bradevik.elvalio.coremodule.common.bean.SourceConfigEntity;
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.UnreadMsg;
import com.bradevik.elvalio.coremodule.common.bean.WeChatAlertBean;
import com.bradevik.elvalio.coremodule.filter.FilterAllData;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;
import rx.Single;

public interface CoreApiService {
    @POST("App401/Public/getOperatorInfo")
    @FormUrlEncoded
    Observable<HttpResultBase<TokerInfoBean>> getOperatorInfo(@Field("agency_user_id") String agencyUserId, @Field("entrance") String entrance);

    /**
     * Same endpoint and fields as getOperatorInfo, returned as a Single, so the subscriber gets
     * one value or one error and no separate completion.
     */
    @POST("App401/Public/getOperatorInfo")
    @FormUrlEncoded
    Single<HttpResultBase<TokerInfoBean>> getOperatorInfoSingle(@Field("agency_user_id") String agencyUserId, @Field("entrance") String entrance);

    @POST("App401/Index/indexConfig")
    @FormUrlEncoded
    Observable<HttpResultBase<SourceConfigEntity>> getIndexConfig(@Field("city_id") String city_id);

    @POST("App401/FindRoommate/unreadMessageCount")
    Observable<HttpResultBase<UnreadMsg>> getUnreadMessageCount();

    /**
     * Each map entry becomes one form field; Retrofit throws IllegalArgumentException when
     * building the request if the map, a key or a value is null, so null entries must be dropped
     * beforehand.
     */
    @POST("App401/Index/getTrackInfoFromLink")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> getTrackInfoFromLink(@FieldMap Map<String, String> params);

    /**
     * The whole payload travels as one field named params, so any structure must already be
     * encoded into that single string.
     */
    @POST("App401/Index/otherTrackInfo")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> getOtherTrackInfo(@Field("params") String params);

    @POST("App401/Index/notifyKFImPop")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> notifyKFImPop(
            @Field("source") String source
    );

    /**
     * Object map values are turned into strings by Retrofit's string conversion before form
     * encoding, so numbers can be put in directly; the .html suffix is part of the route.
     */
    @POST("App401/Index/getCurrentVersion.html")
    @FormUrlEncoded
    Observable<HttpResultBase<CurrentVersionBean>> getCurrentVersion(@FieldMap Map<String, Object> map);

    @POST("App401/User/uploadWechatNumber")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> uploadWechatNumber(
            @FieldMap Map<String, Object> map);

    @POST("App401/User/getPersonalSetting")
    Observable<HttpResultBase<PersonalSettingResp>> getPersonalSetting();

    @POST("App401/User/getUserWechatNo")
    Observable<HttpResultBase<GetWechatResp>> getUserWechatNo();

    /**
     * Both ids go in one request; if either is null that field is omitted and the server sees only
     * the other.
     */
    @POST("App401/Index/changeDeviceId")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> changeDeviceId(
            @Field("old_device_id") String oldId,
            @Field("new_device_id") String newId
    );

    /**
     * The id goes in the query string, e.g. "42" gives App401/User/getOtherDetail?id=42 relative
     * to the base URL; a null id drops the parameter entirely.
     */
    @GET("App401/User/getOtherDetail")
    Single<HttpResultBase<Person>> getOtherDetailSingle(@Query("id") String userId);

    @GET("App401/User/getOtherDetail")
    Observable<HttpResultBase<Person>> getOtherDetail(@Query("id") String userId);

    /**
     * Uses the App400 prefix rather than App401; changing it changes the server route this call
     * reaches.
     */
    @POST("App400/User/updateUserInfo")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> updateUserInfo(
            @FieldMap Map<String, Object> map);

    @POST("App401/User/resetJpushDevice")
    Observable<HttpResultBase<String>> resetJpushDevice();

    /**
     * Two storage-config calls exist with different result types: this POST yields OssParamsBean,
     * while getObjectStorageConfig below is a GET returning UploadInitDataResp as a Single.
     */
    @POST("App401/Contract/getOssConfig")
    Observable<HttpResultBase<OssParamsBean>> fetchOssConfig();

    @GET("App401/Common/getObjectStorageConfig")
    Single<HttpResultBase<UploadInitDataResp>> getObjectStorageConfig();

    @POST("App401/UserAccount/getAliSign")
    Observable<HttpResultBase<String>> getAliSign();

    /**
     * The payload is parsed as a plain string-to-string map rather than a bean, so callers read
     * values by key.
     */
    @POST("App401/RongCloud/registerUser")
    @FormUrlEncoded
    Observable<HttpResultBase<Map<String,String>>> registerRongCloudUser(@Field("user_id") String userId);

    @POST("App401/NewHouse/showWorkWxQrCode")
    @FormUrlEncoded
    Observable<HttpResultBase<WorkWxQrCode>> showWorkWxQrCode(@FieldMap Map<String, String> map);

    @POST("App401/NewHouse/sendImSystem")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> sendImSystemMessage(@FieldMap Map<String, String> map);

    /**
     * Single because exactly one house summary is expected per id.
     */
    @POST("App401/NewHouse/getHouseBase")
    @FormUrlEncoded
    Single<HttpResultBase<ChatHouseInfo>> getHouseBase(@Field("house_id") String houseId);

    /**
     * Records that the user opened a chat from a house card in the IM popup (is_map_im, house_id,
     * im_uid, to_im_uid).
     */
    @POST("App401/NewHouse/saveHouseImRecord")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> saveHouseImRecord(@FieldMap Map<String, String> params);

    @POST("App401/NewHouse/autoSendImMsg")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> autoSendImMsg(@FieldMap Map<String, String> map);

    /**
     * getImGroupBaseInfo and checkCgfUser both send only im_group_id, so the same group id serves
     * both.
     */
    @POST("App401/HouseLook/getImGroupBaseInfo")
    @FormUrlEncoded
    Observable<HttpResultBase<ImGroupBaseInfoResp>> getImGroupBaseInfo(@Field("im_group_id") String imGroupId);

    @POST("App401/HouseLook/checkCgfUser")
    @FormUrlEncoded
    Observable<HttpResultBase<CheckCgfUserResp>> checkCgfUser(@Field("im_group_id") String imGroupId);

    /**
     * Four fields go out in one form body; any that is null is left out rather than sent empty.
     */
    @POST("App401/RongCloud/exchangeWechatMessage")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> exchangeWechatMessage(@Field("user_id") String userId,
                                                             @Field("city_id") String cityId,
                                                             @Field("agency_user_id") String agencyUserId,
                                                             @Field("page_entrance") String pageEntrance);

    @POST("App401/NewHouse/getImQuestion")
    @FormUrlEncoded
    Observable<HttpResultBase<ConversationQuestionResp>> getImQuestion(@Field("id") String conversationId,
                                                                       @Field("user_role") String userRole);

    @POST("App401/Public/sendMsgToAgencyAtIm")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> sendMsgToAgencyAtIm(@FieldMap Map<String, String> map);

    /**
     * Multipart: each map key becomes a part name and its RequestBody supplies both the content
     * and its media type, so callers must build those RequestBody values themselves.
     */
    @POST("App401/Protocol/getContractUrl")
    @Multipart
    Single<HttpResultBase<ContractUrlBean>> getContractUrl(@PartMap Map<String, RequestBody> params);

    /**
     * The leading slash makes this path absolute: Retrofit keeps only the scheme and host of the
     * base URL, so any path segment in the base URL is dropped for this call.
     */
    @POST("/App401/UserAccount/commissionWithdrawal")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> commissionWithdrawal(
            @Field("withdrawal_channel_id") String withdrawal_channel_id,
            @Field("user_account_id") String user_account_id);

    @POST("App401/Index/floatBanner")
    @FormUrlEncoded
    Observable<HttpResultBase<FloatWindowBean>> getFloatBanner(@Field("city_id") String cityId);

    /**
     * Also starts with a slash, so it resolves against the host alone like commissionWithdrawal.
     */
    @POST("/App401/UserAccount/bindAlipay")
    @FormUrlEncoded
    Observable<HttpResultBase<BindAlipayBean>> bindAlipay(@Field("alipay_user_id") String alipay_user_id
            , @Field("alipay_open_id") String alipay_open_id, @Field("auth_code") String auth_code);

    @POST("App401/CustomerService/isReview")
    @FormUrlEncoded
    Observable<HttpResultBase<FirstPayBean>> isReview(@Field("contract_id") String contractId);

    @Streaming
    @GET
    Observable<ResponseBody> downloadStream(@Url String url);

    /**
     * The URL is supplied per call, and the body is parsed straight into FilterAllData with no
     * HttpResultBase wrapper, so there is no status envelope to check.
     */
    @GET
    Single<FilterAllData> fetchFilterData(@Url String url);

    @POST("App401/User/workWeiXin")
    @FormUrlEncoded
    Observable<HttpResultBase<AddWechatBean>> workWeiXin(@Field("entrance") String entrance);

    @POST("App401/User/userWorkWxInfo")
    @FormUrlEncoded
    Observable<HttpResultBase<AddWechatEntity>> getUserWorkWxInfo(@FieldMap Map<String, String> params);

    /**
     * A GET to a .html path whose body is still parsed as HttpResultBase; the suffix must stay for
     * the route to match.
     */
    @GET("App401/Version/index.html")
    Observable<HttpResultBase<PayMethodsBean>> getPayMethods();

    @POST("App401/HouseMap/saveCompanyAddressInfo")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> saveCompanyAddressInfo(@FieldMap Map<String, Object> params);

    @POST("App401/Subdistrict/focusSubdistrict")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> focusSubdistrict(@FieldMap Map<String, String> params);

    /**
     * Four string fields; nulls are omitted, so the server may see fewer than four.
     */
    @POST("App401/User/needShowWechatAlert")
    @FormUrlEncoded
    Observable<HttpResultBase<WeChatAlertBean>> needShowWechatAlert(
            @Field("city_id") String city_id
            , @Field("house_id") String house_id
            , @Field("hire_way") String hire_way
            , @Field("request_from") String request_from
    );

    /**
     * sensor_need_info is a single string field, so any structured data must be encoded into it by
     * the caller.
     */
    @POST("App401/House/getServerOperator")
    @FormUrlEncoded
    Observable<HttpResultBase<ServerOperatorBean>> getServerOperator(
            @Field("send_id") String send_id
            , @Field("send_message") String send_message
            , @Field("house_id") String house_id
            , @Field("message_type") String message_type
            , @Field("sensor_need_info") String sensor_need_info
    );

    @POST("App401/House/sendToUser")
    @FormUrlEncoded
    Observable<HttpResultBase<SendToUserBean>> sendToUser(
            @Field("house_id") String house_id
            , @Field("agency_user_id") String agency_user_id
            , @Field("entrance") String entrance
    );

    //发送消息给运营商
    @POST("App401/House/sendToOperator")
    @FormUrlEncoded
    Observable<HttpResultBase<SendToOperatorBean>> sendToOperator(
            @Field("send_id") String send_id,
            @Field("user_id") String user_id,
            @Field("agency_user_id") String agency_user_id,
            @Field("message_type") String message_type,
            @Field("city_id") String city_id,
            @Field("message_id") String message_id
    );

    /**
     * Returns a Single; its six fields include im_return_info, again a single string value.
     */
    @POST("App401/House/imBtnCallback")
    @FormUrlEncoded
    Single<HttpResultBase<String>> imBtnCallback(@Field("send_id") String send_id,
                                                 @Field("agency_user_id") String agency_user_id,
                                                 @Field("message_type") String message_type,
                                                 @Field("city_id") String city_id,
                                                 @Field("message_id") String message_id,
                                                 @Field("im_return_info") String im_return_info);

    @POST("App401/User/workWeiXinInfo")
    @FormUrlEncoded
    Observable<HttpResultBase<OperatorInfoBean>> getWorkWeiXinInfo(@Field("sign_user_id") String signUserId);

    @POST("App401/House/reportHouseFeedbackNew")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> reportHouseFeedback(@FieldMap Map<String, Object> params);

    @POST("App401/House/selectInfo")
    @FormUrlEncoded
    Observable<HttpResultBase<SelectSub>> selectInfo(@FieldMap Map<String, Object> map);

    @POST("App401/Index/huiChuanCallBack")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> handleHuiChuanCallback(@FieldMap Map<String, String> params);

    @POST("App401/Index/huaweiTrack")
    @FormUrlEncoded
    Observable<HttpResultBase<String>> huaweiTrack(@FieldMap Map<String, String> params);

    /**
     * Login of a renter (one-tap login at onboarding: loginType 3 with the carrier token).
     */
    @POST("user/renter/login")
    Observable<HttpResultBase<UserEntity>> loginRenter(@Body Map<String, Object> maps);
}
