/*
 * Declares the Retrofit endpoints this module calls: login, operator info, focus area lists, trip
 * lists, similar and recommended houses, evaluation labels, the house collect list and its
 * deletion, and adding an evaluation. Each method returns an RxJava Observable that callers
 * compose and subscribe to. All but beforeHouseContact wrap their payload in HttpResultBase, while
 * beforeHouseContact yields a CallPhoneBean directly. Methods marked FormUrlEncoded send their
 * Field or FieldMap values as form fields, login sends its map as the request body, and
 * getFocusList and getVerifyUrl take no parameters.
 */
package com.bradevik.elvalio.wishlistmodule.config;

import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.CommunityHouseBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.LoginVerifyEntity;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.Reservation;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.wishlistmodule.bean.FocusAreaOrSubwayListBean;
import com.bradevik.elvalio.wishlistmodule.bean.NewRoute;
import com.bradevik.elvalio.wishlistmodule.bean.RouteEval;
import com.bradevik.elvalio.wishlistmodule.bean.TripRecommendHouseBean;
import com.bradevik.elvalio.wishlistmodule.bean.WishListEntity;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Implementations come from Retrofit's create, as BookHouseSuccessActivity does through
 * RetrofitUtil, and relative paths such as App401/Collect/recommendHouse resolve against that
 * Retrofit instance's base URL. With FieldMap, each map entry becomes one form field, so the
 * caller decides which keys are sent. recommendHouse, getHouseCollectList and deleteCollect take
 * String values only, while the other FieldMap methods accept Object values.
 */
public interface WishListApiService {

    /**
     * The map goes through Retrofit's body converter as one request body rather than as form
     * fields, so its keys and value types shape the body directly.
     */
    @POST("user/renter/login")
    Observable<HttpResultBase<UserEntity>> login(@Body Map<String, Object> req);

    /** 获取管家二维码 */
    @FormUrlEncoded
    @POST("App401/Public/getOperatorErCode")
    Observable<HttpResultBase<OperatorInfoBean>> getOperatorErCode(
        @Field("agency_user_id") String agency_user_id
    );

    /** 获取重点维护关注区域或地铁列表 */
    @GET("App401/SubArea/focusList")
    Observable<HttpResultBase<FocusAreaOrSubwayListBean>> getFocusList();

    /** 获取验证url */
    @POST("App401/Index/getVerifyUrl")
    Observable<HttpResultBase<LoginVerifyEntity>> getVerifyUrl();

    /** 联系渠道 */
    @FormUrlEncoded
    @POST("App401/Public/beforeHouseContact")
    Observable<CallPhoneBean> beforeHouseContact(
            @FieldMap Map<String, Object> params
    );

    /** 预约看房 */
    @FormUrlEncoded
    @POST("App401/Public/reservation.html")
    Observable<HttpResultBase<Reservation>> reservation(
            @FieldMap Map<String, Object> params
    );

    /** 重点维护区域列表 */
    @FormUrlEncoded
    @POST("App401/Subdistrict/focusSubList")
    Observable<HttpResultBase<CommunityHouseBean>> getFocusSubList(
            @FieldMap Map<String, Object> params
    );

    /** 行程列表 */
    @FormUrlEncoded
    @POST("App401/Trip/tripList580")
    Observable<HttpResultBase<List<NewRoute>>> getTripList(
            @Field(value = "user_id") String user_id
    );

    /** 获取相似房源列表 */
    @FormUrlEncoded
    @POST("App401/Public/reservationHouseSimilar")
    Observable<HttpResultBase<List<NewHouseRes>>> getSimilarHouses(
            @Field(value = "house_id") String house_id
    );

    /** 推荐房源列表 */
    @FormUrlEncoded
    @POST("App401/Collect/recommendHouse")
    Observable<HttpResultBase<WishListEntity>> recommendHouse(
            @FieldMap Map<String, String> params
    );

    /** 行程页推荐房源列表 */
    @FormUrlEncoded
    @POST("App401/Trip/getTripRecommendHouseList")
    Observable<HttpResultBase<TripRecommendHouseBean>> getTripRecommendHouseList(
            @FieldMap Map<String, Object> params
    );

    /**标签*/
    @FormUrlEncoded
    @POST("App401/Eval/getLabelsList")
    Observable<HttpResultBase<RouteEval>> getLabelsList(
            @Field(value = "trip_id") String trip_id,
            @Field(value = "type") String type
    );

    /** 房源收藏列表 */
    @FormUrlEncoded
    @POST("App401/Collect/houseCollectList528")
    Observable<HttpResultBase<WishListEntity>> getHouseCollectList(
            @FieldMap Map<String, String> params
    );

    /** 删除收藏 */
    @FormUrlEncoded
    @POST("App401/Collect/delete.html")
    Observable<HttpResultBase<String>> deleteCollect(
            @FieldMap Map<String, String> params
    );

    /*添加评价*/
    @FormUrlEncoded
    @POST("App401/Eval/addEval")
    Observable<HttpResultBase<String>> addEval(
            @FieldMap Map<String, Object> params
    );
}
