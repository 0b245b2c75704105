package com.bradevik.elvalio.coremodule.http;

import com.bradevik.elvalio.coremodule.bean.AppCheckHostResp;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.umshare.UMShareContent;
import com.bradevik.elvalio.coremodule.umshare.UMShareData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit endpoints, resolved against RetrofitUtil.apiHost. Each call returns a cold Observable,
 * so the request is sent only on subscribe. An absolute URL, as getAppCheckHost's, overrides the
 * base host. That response is parsed as-is, not wrapped in HttpResultBase.
 */
public interface MainApiService {

    /**
     * 获取客服用的id
     */
    @POST("App401/CustomerService/getGroupId")
    Observable<HttpResultBase<String>> getGroupId();


    /**
     * 上报用户应用列表
     */
    @FormUrlEncoded
    @POST("App401/Index/addUserApplicationList")
    Observable<HttpResultBase<String>> addUserApplicationList(
            @Field("udid") String imei,//设备号
            @Field("device_type") String systemName,//设备
            @Field("package_name") String packageName//包名
    );

    /**
     * 邀请免费带看获取分享信息
     *
     * @param entrance 来源
     */
    @FormUrlEncoded
    @POST("activity/freeLiveHouseIndex")
    Observable<HttpResultBase<String>> getFreeLiveHouseIndex(@Field("entrance") String entrance);

    /**
     * 获取分享标题或者内容
     */
    @FormUrlEncoded
    @POST("App401/WebShare/getWebShareText")
    Observable<HttpResultBase<UMShareData>> getWebShareText(@Field("house_id") String houseId);

    /**
     * 获取优惠券分享信息
     */
    @FormUrlEncoded
    @POST("App400/WebShare/CouponInfo")
    Observable<HttpResultBase<UMShareContent>> getCouponInfo();

    //加载前的域名检测: the live app's list; another environment (its API host) serves the same path itself
    String APP_CHECK_HOST_URL = "https://cdn.rentstatic.example/app_config/appCheckHost.json";

    @GET
    Observable<AppCheckHostResp> getAppCheckHost(@Url String url);
}
