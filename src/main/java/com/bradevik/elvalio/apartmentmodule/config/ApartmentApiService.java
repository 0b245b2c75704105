/*
 * Declares the module's HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation. Each method returns an RxJava 1 Observable, which needs a matching call adapter
 * on the Retrofit instance. Paths are relative and resolve against that instance's base URL. Most
 * methods send form-encoded fields, two send a converter-serialised body and one sends multipart
 * parts. Most responses arrive wrapped in HttpResultBase, while getBrandInfo and getTuPlusAptList
 * return their own bean types directly.
 */
package com.bradevik.elvalio.apartmentmodule.config;

import com.bradevik.elvalio.apartmentmodule.bean.ApartmentShop;
import com.bradevik.elvalio.apartmentmodule.bean.MagicBean;
import com.bradevik.elvalio.apartmentmodule.bean.NewHouseBean;
import com.bradevik.elvalio.apartmentmodule.bean.OtherShop;
import com.bradevik.elvalio.apartmentmodule.bean.PreferentialHouseBean;
import com.bradevik.elvalio.apartmentmodule.bean.QuickLabelEntity;
import com.bradevik.elvalio.apartmentmodule.bean.RabbitPlusBean;
import com.bradevik.elvalio.apartmentmodule.bean.RentingHouseListBean;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.LoginVerifyEntity;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.Reservation;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface ApartmentApiService {

    @FormUrlEncoded
    @POST("App401/House/getList528")
    Observable<HttpResultBase<NewHouseListBean>> getHouseList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("App401/Eval/getHouseEvalList")
    Observable<HttpResultBase<String>> getHouseEvalList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("App401/Apartment/getSpringsaleAptList")
    Observable<HttpResultBase<PreferentialHouseBean>> getSpringSaleAptList(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("App401/NewHouse/searchItem")
    Observable<HttpResultBase<QuickLabelEntity>> searchItem(@Field("city_id") String city_id);


    //获取公寓品牌下的所有房源列表
    @FormUrlEncoded
    @POST("App401/Apartment/aptHouseList")
    Observable<HttpResultBase<RentingHouseListBean>> getAptHouseList(@FieldMap Map<String, Object> params);

    /**
     * Returns MagicBean directly, so this call has no HttpResultBase wrapper and callers read its
     * response only through MagicBean.
     */
    @FormUrlEncoded
    @POST("App401/Apartment/brandInfo")
    Observable<MagicBean> getBrandInfo(@FieldMap Map<String, Object> params);

    @POST("user/renter/login")
    Observable<HttpResultBase<UserEntity>> login(@Body Map<String, Object> params);

    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("App401/Index/getVerifyUrl")
    Observable<HttpResultBase<LoginVerifyEntity>> getVerifyUrl();

    /**
     * Like login, this sends its map as a converter-serialised body, so null values are handled by
     * the converter rather than by form encoding.
     */
    @POST("user/captcha/renter/send/smsCode")
    Observable<HttpResultBase<String>> sendSmsCode(@Body Map<String, Object> params);
    /**
     * 在线预约接口
     *
     * @param params 请求参数
     */
    @FormUrlEncoded
    @POST("App401/Public/reservation.html")
    Observable<HttpResultBase<Reservation>> getReservation(@FieldMap Map<String, Object> params);
    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("App401/Collect/delete.html")
    Observable<HttpResultBase<String>> deleteCollect(@Field("house_id") String house_id, @FieldMap Map<String, Object> params);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("App401/Collect/addHouseMenuList")
    Observable<HttpResultBase<OperatorInfoBean.OperatorInfo>> addHouseMenu(@Field("house_id") String house_id, @FieldMap Map<String, Object> params);

    /**
     * 兔plus列表
     */
    @FormUrlEncoded
    @POST("App401/Apartment/tuPlusAptList")
    Observable<RabbitPlusBean> getTuPlusAptList(
            @Field("city_id") String city_id,
            @Field("lat") String lat,
            @Field("lon") String lon,
            @Field("S") String S,
            @Field("P") String P,
            @Field("shop_house_list_entrance") String shop_house_list_entrance);

    /**
     * Three fixed fields; lat and lon go as strings, so the caller decides how the coordinates are
     * formatted.
     */
    @FormUrlEncoded
    @POST("App401/Apartment/index")
    Observable<HttpResultBase<NewHouseBean>> getApartmentIndex(@Field("city_id") String city_id, @Field("lat") String lat, @Field("lon") String lon);

    /**
     * Same form-map rule as getHouseList: a null key or value in params makes Retrofit throw
     * before any request is sent.
     */
    @FormUrlEncoded
    @POST("App401/Apartment/getOtherShop")
    Observable<HttpResultBase<OtherShop>> getOtherShop(@FieldMap Map<String, Object> params);

    /**
     * 友评接口
     */
    @Multipart
    @POST("App401/Eval/addLookHouseEval")
    Observable<HttpResultBase<String>> addLookHouseEval(@PartMap Map<String, RequestBody> params);

    /**
     * 房源详情的商店推荐
     */
    @FormUrlEncoded
    @POST("App401/House/shop")
    Observable<HttpResultBase<ApartmentShop>> getHouseShop(@FieldMap Map<String, Object> params);

}
