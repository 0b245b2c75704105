package com.bradevik.elvalio.usermodule.config;

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.LoginVerifyEntity;
import com.bradevik.elvalio.coremodule.common.bean.Person;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Account requests of the user module: login and SMS codes on the renter REST paths that the other
 * modules log in through, password, mobile and registration changes, and the settings page's data.
 */
public interface UserApiService {

    @POST("user/renter/login")
    Observable<HttpResultBase<UserEntity>> login(@Body Map<String, Object> params);

    @POST("user/captcha/renter/send/smsCode")
    Observable<HttpResultBase<String>> sendSmsCode(@Body Map<String, Object> params);

    @POST("App401/Index/getVerifyUrl")
    Observable<HttpResultBase<LoginVerifyEntity>> getVerifyUrl();

    @FormUrlEncoded
    @POST("App401/User/register")
    Observable<HttpResultBase<UserEntity>> register(@FieldMap Map<String, Object> params);

    /**
     * Old password "ypassword", new "gpassword", confirmation "qpassword".
     */
    @FormUrlEncoded
    @POST("App401/User/changePassword")
    Observable<HttpResultBase<String>> changePassword(@FieldMap Map<String, Object> params);

    /**
     * Sets a password by the SMS code sent to the mobile.
     */
    @FormUrlEncoded
    @POST("App401/User/modifyPassword")
    Observable<HttpResultBase<String>> modifyPassword(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("App401/User/changeMobile")
    Observable<HttpResultBase<String>> changeMobile(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("App401/User/getDetail.html")
    Observable<HttpResultBase<Person>> getDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("App401/Contract/cancelMonthlyPay")
    Observable<HttpResultBase<String>> cancelMonthPay(@Field("contract_id") String contractId, @Field("entrance") String entrance);

    /**
     * The house card a user asked to send to its agent before logging in.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/autoSendImMsg")
    Observable<HttpResultBase<String>> sendHouseMessage(@Field("house_id") String houseId, @Field("message_type") String messageType);
}
