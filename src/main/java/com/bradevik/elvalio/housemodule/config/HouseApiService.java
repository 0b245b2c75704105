/*
 * Declares the Retrofit HTTP endpoints that the house module calls on the server. They cover house
 * lists and details, search, map lookups, subdistrict and business-area pages, questions and
 * answers, viewing appointments, contact with operators, house creation and the content feed. Each
 * method is a bodiless declaration whose annotations set the HTTP verb, the path and how the
 * arguments are encoded, most often as form fields in a POST body. Every method returns an
 * rx.Observable, and every one except getTemplate wraps its payload in HttpResultBase. The
 * declarations share no state, and nothing in the interface ties one call to another or fixes an
 * order between them.
 */
package com.bradevik.elvalio.housemodule.config;

import com.bradevik.elvalio.coremodule.bean.GzHouseListCardInfoResp;
import com.bradevik.elvalio.coremodule.bean.HotSearchEntity;
import com.bradevik.elvalio.coremodule.bean.HouseListWrapper;
import com.bradevik.elvalio.coremodule.bean.ListWrapper;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.bean.QuestionListTokerInfo;
import com.bradevik.elvalio.coremodule.bean.SubdistrictListResp;
import com.bradevik.elvalio.coremodule.common.bean.HelpFindTokerInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseDetailOtherHouseEntity;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.common.bean.NewCommunityHouseBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.Person;
import com.bradevik.elvalio.coremodule.common.bean.Reservation;
import com.bradevik.elvalio.coremodule.common.bean.ThemeBean;
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.bradevik.elvalio.housemodule.bean.AddAddressOrderResp;
import com.bradevik.elvalio.housemodule.bean.AddWorkWxCodeInfo;
import com.bradevik.elvalio.housemodule.bean.AddressOrderAllotListResp;
import com.bradevik.elvalio.housemodule.bean.AddressOrderCallResp;
import com.bradevik.elvalio.housemodule.bean.AddressOrderListResp;
import com.bradevik.elvalio.housemodule.bean.AgencyBean;
import com.bradevik.elvalio.housemodule.bean.AnswerDetailBean;
import com.bradevik.elvalio.housemodule.bean.AreaOrSubwayDetailBean;
import com.bradevik.elvalio.housemodule.bean.AskQuestion;
import com.bradevik.elvalio.housemodule.bean.AssignTokerInfo;
import com.bradevik.elvalio.housemodule.bean.BuildingDetailNewResp;
import com.bradevik.elvalio.housemodule.bean.BuildingDetailResp;
import com.bradevik.elvalio.housemodule.bean.BuildingMobileResp;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.ChatContactWayResp;
import com.bradevik.elvalio.housemodule.bean.CheckAddQyResp;
import com.bradevik.elvalio.housemodule.bean.CheckCgfUserResp;
import com.bradevik.elvalio.housemodule.bean.CheckRentInfo;
import com.bradevik.elvalio.housemodule.bean.CommuteBean;
import com.bradevik.elvalio.housemodule.bean.CompanyAddressBean;
import com.bradevik.elvalio.housemodule.bean.ConnectInfoBean;
import com.bradevik.elvalio.housemodule.bean.CreateHouseBean;
import com.bradevik.elvalio.housemodule.bean.CustomFindHouseInfo;
import com.bradevik.elvalio.housemodule.bean.DetailHouseListBean;
import com.bradevik.elvalio.housemodule.bean.ExpertsRecommendedFocusResp;
import com.bradevik.elvalio.housemodule.bean.FindHouseDemandEntity;
import com.bradevik.elvalio.housemodule.bean.FindHouseInfoEntity;
import com.bradevik.elvalio.housemodule.bean.FindHouseNewPageShowBean;
import com.bradevik.elvalio.housemodule.bean.GetOperatorMobileResp;
import com.bradevik.elvalio.housemodule.bean.GetServerUserByDdCallIdResp;
import com.bradevik.elvalio.housemodule.bean.HomeDataEntity;
import com.bradevik.elvalio.housemodule.bean.HomeRecommendListBean;
import com.bradevik.elvalio.housemodule.bean.HotSearchBean;
import com.bradevik.elvalio.housemodule.bean.HotSubdistrictListBean;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLanlordInfo;
import com.bradevik.elvalio.housemodule.bean.HouseDetailRecordBean;
import com.bradevik.elvalio.housemodule.bean.HouseFaqData;
import com.bradevik.elvalio.housemodule.bean.HouseFaqListData;
import com.bradevik.elvalio.housemodule.bean.HouseFaqOptionData;
import com.bradevik.elvalio.housemodule.bean.HouseListBySubdistrictBean;
import com.bradevik.elvalio.housemodule.bean.HouseVideoListBean;
import com.bradevik.elvalio.housemodule.bean.KFImPopResp;
import com.bradevik.elvalio.housemodule.bean.LandLordShopBean;
import com.bradevik.elvalio.housemodule.bean.LandlordShopEvalBean;
import com.bradevik.elvalio.housemodule.bean.LiveHouseInfo;
import com.bradevik.elvalio.housemodule.bean.LookHouseDetailBean;
import com.bradevik.elvalio.housemodule.bean.LookHouseListBean;
import com.bradevik.elvalio.housemodule.bean.LookListResp;
import com.bradevik.elvalio.housemodule.bean.LotteryInfoBean;
import com.bradevik.elvalio.housemodule.bean.LoverRentEntity;
import com.bradevik.elvalio.housemodule.bean.MapDetailBean;
import com.bradevik.elvalio.housemodule.bean.MapSearchHouseListBean;
import com.bradevik.elvalio.housemodule.bean.MapServiceUserResp;
import com.bradevik.elvalio.housemodule.bean.MapSubResp;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.bean.OperatorInfo;
import com.bradevik.elvalio.housemodule.bean.PhoneBean;
import com.bradevik.elvalio.housemodule.bean.QuestionAnswerListBean;
import com.bradevik.elvalio.housemodule.bean.QuestionListBean;
import com.bradevik.elvalio.housemodule.bean.QuestionsInfo;
import com.bradevik.elvalio.housemodule.bean.QuickAskJumpResp;
import com.bradevik.elvalio.housemodule.bean.QuickLabelEntity;
import com.bradevik.elvalio.housemodule.bean.RecDataBean;
import com.bradevik.elvalio.housemodule.bean.RecOperatorListResp;
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean;
import com.bradevik.elvalio.housemodule.bean.RecommendStewardEntity;
import com.bradevik.elvalio.housemodule.bean.Search;
import com.bradevik.elvalio.housemodule.bean.ShowSendHouseResp;
import com.bradevik.elvalio.housemodule.bean.SpecialAnswerListBean;
import com.bradevik.elvalio.housemodule.bean.SubAreaHistoryTopBean;
import com.bradevik.elvalio.housemodule.bean.SubdistrictListBean;
import com.bradevik.elvalio.housemodule.bean.SubdistrictShop;
import com.bradevik.elvalio.housemodule.bean.SubwayAndAreaList;
import com.bradevik.elvalio.housemodule.bean.TemplateBean;
import com.bradevik.elvalio.housemodule.bean.TopicCommentListResp;
import com.bradevik.elvalio.housemodule.bean.TopicDetailResp;
import com.bradevik.elvalio.housemodule.bean.TopicResp;
import com.bradevik.elvalio.housemodule.bean.UploadMainResp;
import com.bradevik.elvalio.housemodule.bean.UserWorkWxInfoResp;
import com.bradevik.elvalio.housemodule.bean.WechatInfoEntity;
import com.bradevik.elvalio.housemodule.bean.WorkRouteBean;
import com.bradevik.elvalio.housemodule.bean.WorkWxQrCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation as a runtime proxy, so the Java method name never reaches the
 * server; only the path string, the field names and the argument values do. Returning
 * rx.Observable needs an RxJava 1 call adapter on the Retrofit instance that creates this
 * interface. Each subscription to a returned Observable sends its own request, so subscribing
 * twice sends it twice. Relative paths are appended to the base URL, except the two that start
 * with a slash.
 */
public interface HouseApiService {
    /**
     * 看房校验
     */
    @FormUrlEncoded
    @POST("App401/House/chooseLook")
    Observable<HttpResultBase<String>> chooseLook(@FieldMap Map<String, Object> map);

    /**
     * 获取所有的地铁信息
     */
    @FormUrlEncoded
    @POST("App401/Index/getSubwayList.html")
    Observable<HttpResultBase<List<Sub>>> getSubway(@FieldMap Map<String, Object> map);

    /**
     * 获取所有的区域信息
     */
    @FormUrlEncoded
    @POST("App401/Index/getAreaList.html")
    Observable<HttpResultBase<List<Area>>> getSubArea(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("App401/Index/getSubwayAndAreaList")
    Observable<HttpResultBase<SubwayAndAreaList>> getSubwayAndAreaList(@Field("city_id") String city_id,
                                                                       @Field("area_version") String area_version,
                                                                       @Field("subway_version") String subway_version);

    /**
     * 获取搜索结果
     */
    @FormUrlEncoded
    @POST("App401/Search/search_sl")
    Observable<HttpResultBase<Search>> search(@Field("keyword") String keyword, @Field("city_id") String city,
                                              @Field("hire_way") String hireWay, @Field("has_video") String hasVideo);

    /**
     * 搜索热门小区
     */
    @FormUrlEncoded
    @POST("App401/Public/getHotApartmentList.html")
    Observable<HttpResultBase<HotSearchBean>> hotList(@Field("city_id") String cityId, @Field("is_company") String
            is_company, @Field("lon") String lon, @Field("lat") String lat);

    /**
     * lon_and_lat is one form field, so both coordinates travel in a single string that the caller
     * must put together; Retrofit sends it as given, without splitting or checking it. This
     * CreateHouse lookup returns a plain list, while querySubdistrictList below returns one
     * wrapper object.
     */
    @FormUrlEncoded
    @POST("App401/CreateHouse/getSubdistrictList")
    Observable<HttpResultBase<List<SubdistrictListBean>>> getSubdistrictList(@Field("city_id") String city_id, @Field
            ("name") String name, @Field("lon_and_lat") String lon_and_lat);

    @FormUrlEncoded
    @POST("App401/Subdistrict/getSubdistrictList")
    Observable<HttpResultBase<SubdistrictListResp>> querySubdistrictList(@FieldMap Map<String, Object> map);

    /**
     * 上传客户找房信息
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/findHouseDemand")
    Observable<HttpResultBase<FindHouseDemandEntity>> findHouseDemand(@FieldMap Map<String, Object> map);

    /**
     * 快速找房页面
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/userHouseDemand")
    Observable<HttpResultBase<AssignTokerInfo>> userHouseDemand(@FieldMap Map<String, Object> map);

    /**
     * 后台配置的主题列表
     */
    @FormUrlEncoded
    @POST("App401/Homes/themeList528")
    Observable<HttpResultBase<ThemeBean>> getThemeList(@Field("city_id") String cityId, @Field("entrance") int entrance);

    /**
     * 热门小区更多(总入口)
     */
    @FormUrlEncoded
    @POST("App401/HouseMap/getMoreSubdistrict")
    Observable<HttpResultBase<List<HotSubdistrictListBean>>> getHotSubdistrictListData(@FieldMap Map<String, Object> map);

    /**
     * 房源收藏
     */
    @FormUrlEncoded
    @POST("App401/Collect/addHouseMenuList")
    Observable<HttpResultBase<OperatorInfo>> addHouseMenuList(@Field("house_id") String house_id, @FieldMap
            Map<String, Object> map);

    /**
     * 房源删除收藏
     */
    @FormUrlEncoded
    @POST("App401/Collect/delete.html")
    Observable<HttpResultBase<String>> collectHouse(@Field("house_id") String house_id, @FieldMap Map<String,
            Object> map);

    /**
     * 房源错误反馈接口
     */
    @FormUrlEncoded
    @POST("App401/Public/callLandlordFeedback")
    Observable<HttpResultBase<String>> callLandlordFeedback(@FieldMap Map<String,
            Object> map);

    /**
     * 获取推荐管家
     */
    @FormUrlEncoded
    @POST("App401/House/getOprList")
    Observable<HttpResultBase<List<RecommendStewardEntity>>> getOprList(@Field("house_id") String houseId, @Field("city_id") String cityId);

    /**
     * Returns the same CheckRentInfo type as checkRentInfo below, but goes to
     * checkRentInfoByAreaId. The map holds String values only, so a number such as an area id has
     * to be turned into text before it is put in.
     */
    @FormUrlEncoded
    @POST("App401/CreateHouse/checkRentInfoByAreaId")
    Observable<HttpResultBase<CheckRentInfo>> checkRentInfoByAreaId(@FieldMap Map<String, String> map);

    /**
     * 租金详情
     */
    @FormUrlEncoded
    @POST("App401/CreateHouse/checkRentInfo")
    Observable<HttpResultBase<CheckRentInfo>> checkRentInfo(@FieldMap Map<String, String> map);

    /**
     * Sends mobile, sub_id and room_detail as three form fields under CreateHouse; a null argument
     * drops that field instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("App401/CreateHouse/checkLanInfo")
    Observable<HttpResultBase<String>> checkLanInfo(@Field("mobile") String mobile, @Field("sub_id") String sub_id,
                                                    @Field("room_detail") String room_detail);

    /**
     * This is the only method whose type is not HttpResultBase. The converter maps the whole
     * response body onto TemplateBean, so any handling written around HttpResultBase does not
     * apply to this call, and TemplateBean itself has to match the top level of the reply.
     */
    @FormUrlEncoded
    @POST("App401/CreateHouse/getTemplate")
    Observable<TemplateBean> getTemplate(@Field("subdistrict_id") String subdistrict_id);

    /**
     * Lists the houses under one subdistrict for the CreateHouse flow. Like the other Map<String,
     * String> methods, it takes text values only and rejects a null value.
     */
    @FormUrlEncoded
    @POST("App401/CreateHouse/getHouseListBySubdistrictId")
    Observable<HttpResultBase<HouseListBySubdistrictBean>> getHouseListBySubdistrictId(@FieldMap Map<String, String> map);

    /**
     * Returns IMHouseRecBean, the same type as houseDetailImPush near the end. It goes to
     * House/pushToRenter rather than NewHouse, though, and also sends city_id and sensor_need_info
     * as separate form fields.
     */
    @FormUrlEncoded
    @POST("App401/House/pushToRenter")
    Observable<HttpResultBase<IMHouseRecBean>> pushToRenter(@Field("house_id") String house_id, @Field("city_id") String city_id,
                                                            @Field("sensor_need_info") String sensor_need_info);

    /**
     * 租房管家点击发送房源选择界面
     */
    @FormUrlEncoded
    @POST("App401/House/zhuangTiHouseList")
    Observable<HttpResultBase<OperatorInfo>> zhuangTiHouseList(@FieldMap Map<String, Object> map);

    /**
     * Submits one renter problem for a house as three form fields. The other HouseProblem calls
     * further down read the answer, the option list and the renter's work orders, and delete an
     * order by task_id.
     */
    @FormUrlEncoded
    @POST("App401/HouseProblem/houseProblemSubmit")
    Observable<HttpResultBase<String>> houseProblemSubmit(@Field("house_id") String house_id, @Field
            ("renter_problem") String renter_problem, @Field("problem_id") String problem_id);

    /**
     * Longitude is sent before latitude here, as two separate fields. Both parameters are Strings,
     * so swapped arguments at a call site would still compile and would silently swap the
     * coordinates.
     */
    @FormUrlEncoded
    @POST("App401/Homes/indexMain536")
    Observable<HttpResultBase<HomeDataEntity>> indexMain536(@Field("city_id") String cityId, @Field("lon") String lon, @Field("lat") String lat);

    /**
     * 活动
     */
    @POST("App401/Activity/fiveTwoActivity")
    Observable<HttpResultBase<LotteryInfoBean>> fiveTwoActivity();

    /**
     * 沟通微信码
     */
    @FormUrlEncoded
    @POST("App401/NewOrder/beforeQrCode")
    Observable<HttpResultBase<AddWorkWxCodeInfo>> beforeQrCode(@FieldMap Map<String, String> map);

    /**
     * 添加行程
     */
    @FormUrlEncoded
    @POST("App401/NewOrder/addTrip")
    Observable<HttpResultBase<AddWorkWxCodeInfo>> addTrip(@FieldMap Map<String, String> map);

    /**
     * A GET with no parameters: no query string is added and no body is sent.
     */
    @GET("App401/Homes/helpFindInfo")
    Observable<HttpResultBase<FindHouseInfoEntity>> helpFindInfo();

    /**
     * Every entry of the map goes into the body as a form field for the User controller, and the
     * reply is parsed into UserWorkWxInfoResp.
     */
    @FormUrlEncoded
    @POST("App401/User/userWorkWxInfo")
    Observable<HttpResultBase<UserWorkWxInfoResp>> userWorkWxInfo(@FieldMap Map<String, String> map);

    @POST("App401/User/checkAddQy")
    Observable<HttpResultBase<CheckAddQyResp>> checkAddQy();

    @Multipart
    @POST("App400/User/updateUserInfo")
    Observable<HttpResultBase<String>> updateUserInfo(@PartMap Map<String, RequestBody> params);

    /**
     * 帮找房
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/helpFindHouseForm")
    Observable<HttpResultBase<String>> helpFindHouseForm(@FieldMap Map<String, Object> map);

    /**
     * Posts the map to House/helpFindIMToOperator and parses the payload into
     * HelpFindTokerInfoBean from the common bean package.
     */
    @FormUrlEncoded
    @POST("App401/House/helpFindIMToOperator")
    Observable<HttpResultBase<HelpFindTokerInfoBean>> helpFindIMToOperator(@FieldMap Map<String, Object> map);

    /**
     * A GET where id becomes a URL query parameter. Retrofit URL-encodes the value and leaves the
     * parameter out when id is null.
     */
    @GET("App401/User/getOtherDetail")
    Observable<HttpResultBase<Person>> getOtherDetail(@Query("id") String id);

    /**
     * 活动分享回调
     */
    @FormUrlEncoded
    @POST("App401/Activity/fiveTwoShare")
    Observable<HttpResultBase<String>> fiveTwoShare(@Field("number") String amount);

    /**
     * Sends the map entries as form fields to HouseSquare/giveLike; the payload is declared as a
     * plain String.
     */
    @FormUrlEncoded
    @POST("App401/HouseSquare/giveLike")
    Observable<HttpResultBase<String>> giveLike(@FieldMap Map<String, Object> map);

    /**
     * App 快速找房页面展示
     */
    @FormUrlEncoded
    @POST("App401/Index/findHouseNewPageShow")
    Observable<HttpResultBase<FindHouseNewPageShowBean>> findHouseNewPageShow(@Field("city_id") String cityId);

    /**
     * detailList and contentDetail below go to different HouseSquare paths but both parse into
     * LookHouseDetailBean, so a change to that bean affects both calls.
     */
    @FormUrlEncoded
    @POST("App401/HouseSquare/detailList")
    Observable<HttpResultBase<LookHouseDetailBean>> detailList(@FieldMap Map<String, Object> map);

    /**
     * Same result type as detailList above; contentList further down returns the list form,
     * LookHouseListBean.
     */
    @FormUrlEncoded
    @POST("App401/HouseSquare/contentDetail")
    Observable<HttpResultBase<LookHouseDetailBean>> contentDetail(@FieldMap Map<String, Object> map);

    /**
     * Posts a text-only map and gets a String payload back. liveBroadcast below instead takes only
     * house_id and returns a LiveHouseInfo.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/liveBroadcastData")
    Observable<HttpResultBase<String>> liveBroadcastData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("App401/NewHouse/liveBroadcast")
    Observable<HttpResultBase<LiveHouseInfo>> liveBroadcast(@Field("house_id") String house_id);

    /**
     * The first of the OperatorRecommend calls. Like praiseMoment, consultMoment and commentReply,
     * it posts a String map and gets a String payload back.
     */
    @FormUrlEncoded
    @POST("App401/OperatorRecommend/saveAttentionOperator")
    Observable<HttpResultBase<String>> saveAttentionOperator(@FieldMap Map<String, String> map);

    /**
     * Unlike indexMain536, latitude comes first here, in fields named latNew and lonNew. Both are
     * typed as String, so passing the pair in the wrong order still compiles.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/workRoute")
    Observable<HttpResultBase<WorkRouteBean>> workRoute(@Field("latNew") String latNew, @Field("lonNew") String lonNew
            , @Field("city_id") String city_id);

    /**
     * 关注租房达人
     */
    @FormUrlEncoded
    @POST("App401/OperatorRecommend/getAttentionOperatorMomentListNew")
    Observable<HttpResultBase<ExpertsRecommendedFocusResp>> getAttentionOperatorMomentListNew(@FieldMap Map<String, String> map);

    /**
     * The payload is the nested TopicResp.TopicList type, not TopicResp itself.
     */
    @FormUrlEncoded
    @POST("App401/OperatorRecommend/getOperatorRecommendMomentListNew")
    Observable<HttpResultBase<TopicResp.TopicList>> getOperatorRecommendMomentListNew(@FieldMap Map<String, String> map);

    /**
     * Reads one moment into TopicDetailResp; its replies come from getOperatorRecommendMomentReply
     * further down, which is a separate request.
     */
    @FormUrlEncoded
    @POST("App401/OperatorRecommend/getOperatorRecommendMomentDetail")
    Observable<HttpResultBase<TopicDetailResp>> getOperatorRecommendMomentDetail(@FieldMap Map<String, String> map);

    /**
     * Posts the map and returns only a String payload, the same shape as consultMoment below.
     */
    @FormUrlEncoded
    @POST("App401/OperatorRecommend/praiseMoment")
    Observable<HttpResultBase<String>> praiseMoment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("App401/OperatorRecommend/consultMoment")
    Observable<HttpResultBase<String>> consultMoment(@FieldMap Map<String, String> map);

    /**
     * Sends the map to OperatorRecommend/getHomePageInfo; the reply is parsed into UploadMainResp,
     * whose name does not follow the path.
     */
    @FormUrlEncoded
    @POST("App401/OperatorRecommend/getHomePageInfo")
    Observable<HttpResultBase<UploadMainResp>> getHomePageInfo(@FieldMap Map<String, String> map);

    /**
     * 取消看房
     */
    @FormUrlEncoded
    @POST("App401/HouseLook/cancelLook")
    Observable<HttpResultBase<String>> cancelLook(@Field("look_id") String look_id);

    /**
     * 修改看房时间
     */
    @FormUrlEncoded
    @POST("App401/HouseLook/editLookTime")
    Observable<HttpResultBase<String>> editLookTime(@Field("look_id") String look_id, @Field("look_time") String
            look_time, @Field("look_time_desc") String look_time_desc);

    /**
     * Takes one send_id form field under HouseLook and parses the reply into ShowSendHouseResp.
     */
    @FormUrlEncoded
    @POST("App401/HouseLook/showSendHouse")
    Observable<HttpResultBase<ShowSendHouseResp>> showSendHouse(@Field("send_id") String send_id);

    /**
     * im_group_id is the only input; if it is null, Retrofit posts an empty form.
     */
    @FormUrlEncoded
    @POST("App401/HouseLook/checkCgfUser")
    Observable<HttpResultBase<CheckCgfUserResp>> checkCgfUser(@Field("im_group_id") String im_group_id);

    /**
     * The map fields go to HouseLook/quickAskJump and the reply is parsed into QuickAskJumpResp.
     */
    @FormUrlEncoded
    @POST("App401/HouseLook/quickAskJump")
    Observable<HttpResultBase<QuickAskJumpResp>> quickAskJump(@FieldMap Map<String, String> map);

    /**
     * A parameterless POST, sent with an empty body; the list comes back as AddressOrderListResp.
     */
    @POST("App401/NewHouse/getAddressOrderList")
    Observable<HttpResultBase<AddressOrderListResp>> getAddressOrderList();

    /**
     * In the AddressOrder group, addAddressOrder posts a map, addressOrderCall takes an allot_id
     * and getAddressOrderAllotList takes an order_id. Each one is a separate request with its own
     * response type.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/addAddressOrder")
    Observable<HttpResultBase<AddAddressOrderResp>> addAddressOrder(@FieldMap Map<String, String> map);

    /**
     * Only city_id is sent. A null city id drops the field and posts an empty form.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/mainRecList")
    Observable<HttpResultBase<HomeRecommendListBean>> mainRecList(@Field("city_id") String cityId);

    /**
     * Posts a String map to NewHouse/getRecOperatorListNew and parses the reply into
     * RecOperatorListResp.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/getRecOperatorListNew")
    Observable<HttpResultBase<RecOperatorListResp>> getRecOperatorListNew(@FieldMap Map<String, String> map);

    /**
     * Uses Map<String, Object>, so numeric values can go in directly and are sent as their
     * toString text, e.g. an Integer 2 goes out as "2".
     */
    @FormUrlEncoded
    @POST("App401/Homes/guessLikeRecHouseList")
    Observable<HttpResultBase<NewHouseListBean>> guessLikeRecHouseList(@FieldMap Map<String, Object> map);

    /**
     * specialAnswerList and getMySpecialAnswer further down go to different Subdistrict paths but
     * share SpecialAnswerListBean.
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/specialAnswerList")
    Observable<HttpResultBase<SpecialAnswerListBean>> specialAnswerList(@FieldMap Map<String, Object> map);

    /**
     * 视频点播
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/videoReserveAndAsk")
    Observable<HttpResultBase<String>> videoReserveAndAsk(@Field("recommend_id") String recommend_id,
                                                          @Field("type") String type, @Field("from") String from,
                                                          @Field("question") String question);

    /**
     * 创建房源
     */
    @Multipart
    @POST("App401/CreateHouse/newCreateHouse")
    Observable<HttpResultBase<CreateHouseBean>> createHouseMultipart(@QueryMap Map<String, String> map, @Part List<MultipartBody.Part> files);

    /**
     * 创建房源
     */
    @FormUrlEncoded
    @POST("App401/CreateHouse/newCreateHouse")
    Observable<HttpResultBase<CreateHouseBean>> createHouse(@FieldMap Map<String, String> map);

    /**
     * 获取看房列表
     */
    @FormUrlEncoded
    @POST("App401/HouseLook/getLookList")
    Observable<HttpResultBase<LookListResp>> getLookList(@Field("P") int P, @Field("S") int S);

    /**
     * 获取可能感兴趣的房源
     */
    @FormUrlEncoded
    @POST("/App401/House/recHouseNew")
    Observable<HttpResultBase<ListWrapper<NewHouseRes>>> recHouseNew(@FieldMap Map<String, Object> map);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * in the base URL are dropped for this call; recHouseNew above has the same leading slash and
     * resolves the same way. This is a POST with no parameters, and therefore an empty body. It
     * parses into HouseListWrapper rather than the ListWrapper used by recHouseNew.
     */
    @POST("/App401/NewHouse/imRecHouseList")
    Observable<HttpResultBase<HouseListWrapper<NewHouseRes>>> imRecHouseList();

    /**
     * Sends house_id, sensor_need_info and entrance as separate form fields and reads the landlord
     * block into HouseDetailLanlordInfo. Only non-null arguments reach the server.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/houseLand")
    Observable<HttpResultBase<HouseDetailLanlordInfo>> houseLand(@Field("house_id") String house_id,
                                                                 @Field("sensor_need_info") String sensor_need_info,
                                                                 @Field("entrance") String entrance);

    /**
     * Takes a single allot_id and parses the reply into AddressOrderCallResp.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/addressOrderCall")
    Observable<HttpResultBase<AddressOrderCallResp>> addressOrderCall(@Field("allot_id") String allot_id);

    /**
     * 获取视频列表
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/houseVideoList")
    Observable<HttpResultBase<HouseVideoListBean>> houseVideoList(@FieldMap Map<String, Object> map);

    /**
     * The list counterpart of contentDetail under HouseSquare; it returns LookHouseListBean rather
     * than LookHouseDetailBean.
     */
    @FormUrlEncoded
    @POST("App401/HouseSquare/contentList")
    Observable<HttpResultBase<LookHouseListBean>> contentList(@FieldMap Map<String, Object> map);

    /**
     * Reads the replies to one moment into TopicCommentListResp; which moment is decided only by
     * the entries the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("App401/OperatorRecommend/getOperatorRecommendMomentReply")
    Observable<HttpResultBase<TopicCommentListResp>> getOperatorRecommendMomentReply(@FieldMap Map<String, String> map);

    /**
     * Reports that the map of a house detail was opened (type "2").
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/clickRecord")
    Observable<HttpResultBase<String>> postClickRecord(@Field("type") String type);

    /**
     * Reports a tap on the customer-service popup (im_uid, to_im_uid, pop_type) from the house list
     * and the house detail. It goes to the same place as the message sent to the agent in IM
     * (Public/sendMsgToAgencyAtIm).
     */
    @FormUrlEncoded
    @POST("App401/Public/sendMsgToAgencyAtIm")
    Observable<HttpResultBase<String>> reportKfPopClick(@FieldMap Map<String, String> map);

    /**
     * Turns a home search into a find-house order for the stewards (distinct_ids, action_type,
     * city_id, is_text, sub_type, entrance, search_id, check_service_source).
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/searchConvertToOrder")
    Observable<HttpResultBase<String>> searchConvertToOrder(@FieldMap Map<String, Object> map);

    /**
     * The top landlords of a business area (city_id, area_id).
     */
    @FormUrlEncoded
    @POST("App401/Landlord/topLandlordList")
    Observable<HttpResultBase<com.bradevik.elvalio.housemodule.bean.LandlordTopRankEntity>> getLandlordTopRank(@FieldMap Map<String, Object> map);

    /**
     * Parses into NewHouseListBean, the type also used by getList528, getHouseList528,
     * getLocationList, guessLikeRecHouseList and historicalTransactionHouse, so a change to that
     * bean affects all of them.
     */
    @FormUrlEncoded
    @POST("App401/House/getHouseMore378")
    Observable<HttpResultBase<NewHouseListBean>> getHouseMore378(@FieldMap Map<String, Object> map);

    /**
     * Parses the reply into HouseDetailOtherHouseEntity from the common bean package.
     */
    @FormUrlEncoded
    @POST("App401/House/getOtherHouse")
    Observable<HttpResultBase<HouseDetailOtherHouseEntity>> getOtherHouse(@FieldMap Map<String, Object> map);

    /**
     * Here P and S are Strings, while detailHouseList and getLookList take them as ints. With an
     * int Retrofit sends the decimal text, so a page of 2 goes out as P=2 either way, but a null
     * String here drops the field altogether.
     */
    @FormUrlEncoded
    @POST("App401/House/historicalTransactionHouse")
    Observable<HttpResultBase<NewHouseListBean>> historicalTransactionHouse(@Field("house_id") String house_id,
                                                                           @Field("P") String P, @Field("S") String S);

    /**
     * Posts the map to NewHouse/recOperatorConsult; the payload is declared as a String.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/recOperatorConsult")
    Observable<HttpResultBase<String>> recOperatorConsult(@FieldMap Map<String, String> map);

    /**
     * Sends agency_user_id and im_entrance as two form fields; a null value drops its field.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/imNeedSendCallback")
    Observable<HttpResultBase<String>> imNeedSendCallback(@Field("agency_user_id") String agency_user_id, @Field
            ("im_entrance") String im_entrance);

    /**
     * Posts a String map to NewHouse/getMapSub and parses the reply into MapSubResp.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/getMapSub")
    Observable<HttpResultBase<MapSubResp>> getMapSub(@FieldMap Map<String, String> map);

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("App401/OperatorRecommend/replyComment")
    Observable<HttpResultBase<String>> commentReply(@FieldMap Map<String, String> map);

    /**
     * 我问过的问题列表
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/myQuestionList")
    Observable<HttpResultBase<QuestionAnswerListBean>> myQuestionList(@FieldMap Map<String, Object> map);

    /**
     * 关于小区的问题和回答
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/questionList")
    Observable<HttpResultBase<QuestionListBean>> getQuestionList(@FieldMap Map<String, Object> map);

    /**
     * 追加小区问问
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/addQuestion")
    Observable<HttpResultBase<String>> SubdistrictAddQuestion(@Field("subdistrict_id") String subdistrict_id, @Field
            ("content") String content, @Field("entrance") String entrance);

    /**
     * Unlike SubdistrictAddQuestion above, which takes three named fields, this call takes its
     * fields as a map, so the caller chooses the field names.
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/answerQuestion")
    Observable<HttpResultBase<String>> answerQuestion(@FieldMap Map<String, Object> map);

    /**
     * 问答详情
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/answerList")
    Observable<HttpResultBase<AnswerDetailBean>> answerList(@FieldMap Map<String, Object> map);

    /**
     * Posts to NewHouse/clickFindHouse and parses the reply into WechatInfoEntity.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/clickFindHouse")
    Observable<HttpResultBase<WechatInfoEntity>> clickFindHouse(@FieldMap Map<String, Object> map);

    /**
     * fastFindHouseCard and fastFindHouseActivity below go to different NewHouse paths but parse
     * into the same CustomFindHouseInfo.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/fastFindHouseCard")
    Observable<HttpResultBase<CustomFindHouseInfo>> fastFindHouseCard(@FieldMap Map<String, Object> map);

    /**
     * Posts to House/getList528, the same path as getList528 and getHouseList528 further down, but
     * parses the reply into MapSearchHouseListBean instead of NewHouseListBean. Choosing between
     * these methods only changes how the reply is parsed, not what is sent.
     */
    @FormUrlEncoded
    @POST("App401/House/getList528")
    Observable<HttpResultBase<MapSearchHouseListBean>> getMapHouseList528(@FieldMap Map<String,
            Object> map);

    /**
     * Parses into OperatorInfo, the type also used by addHouseMenuList and zhuangTiHouseList.
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/helpFindSubmit")
    Observable<HttpResultBase<OperatorInfo>> helpFindSubmit(@FieldMap Map<String,
            Object> map);

    /**
     * 即时找房
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/fastFindHouseActivity")
    Observable<HttpResultBase<CustomFindHouseInfo>> fastFindHouseActivity(@FieldMap Map<String,
            Object> map);

    /**
     * Takes only subdistrict_id and parses the reply into QuestionsInfo.
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/houseImgQuestion")
    Observable<HttpResultBase<QuestionsInfo>> houseImgQuestion(@Field("subdistrict_id") String subdistrict_id);

    /**
     * The two overloads of subQuestion share the path NewHouse/subQuestion. This one sends exactly
     * house_id and subdistrict_id, each dropped when null, while the next one takes any fields as
     * a map.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/subQuestion")
    Observable<HttpResultBase<AskQuestion>> subQuestion(@Field("house_id") String house_id, @Field("subdistrict_id") String subdistrict_id);

    /**
     * The map form of the overload above. A map holding only house_id and subdistrict_id sends the
     * same form fields as the two-argument version, except that a null value here is rejected
     * instead of dropped.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/subQuestion")
    Observable<HttpResultBase<AskQuestion>> subQuestion(@FieldMap Map<String, Object> map);

    /**
     * Posts to NewHouse/houseQuestion and parses the reply into QuestionListTokerInfo from the
     * core bean package.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/houseQuestion")
    Observable<HttpResultBase<QuestionListTokerInfo>> houseQuestion(@FieldMap Map<String, Object> map);

    /**
     * 添加追问
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/specialAnswer")
    Observable<HttpResultBase<String>> specialAnswer(@FieldMap Map<String, Object> map);

    /**
     * Posts to NewHouse/getGzHouseListCardInfo and parses the reply into GzHouseListCardInfoResp.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/getGzHouseListCardInfo")
    Observable<HttpResultBase<GzHouseListCardInfoResp>> getGzHouseListCardInfo(@FieldMap Map<String, Object> map);

    // 相关地图 start //

    /**
     * 地图房源详情
     */
    @FormUrlEncoded
    @POST("App401/HouseMap/getLocation378")
    Observable<HttpResultBase<MapDetailBean>> getLocation378(@FieldMap Map<String, Object> map);

    /**
     * Declared the same way as getLocation378 above except for its name: same path, same map
     * parameter and same MapDetailBean result, so both send the same request for the same map.
     */
    @FormUrlEncoded
    @POST("App401/HouseMap/getLocation378")
    Observable<HttpResultBase<MapDetailBean>> getLocationDetail378(@FieldMap Map<String, Object> map);

    /**
     * Goes to the Demand controller, unlike the HouseMap calls around it, and returns only a
     * String payload.
     */
    @FormUrlEncoded
    @POST("App401/Demand/appointmentManager")
    Observable<HttpResultBase<String>> houseAppointmentManager(@FieldMap Map<String, Object> map);

    /**
     * 地图点击租房管家
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/getMapServiceUser")
    Observable<HttpResultBase<MapServiceUserResp>> getMapServiceUser(@FieldMap Map<String, String> map);

    /**
     * The list form of the HouseMap location calls; it parses into NewHouseListBean rather than
     * MapDetailBean.
     */
    @FormUrlEncoded
    @POST("App401/HouseMap/getLocationList")
    Observable<HttpResultBase<NewHouseListBean>> getLocationList(@FieldMap Map<String, Object> map);
    // 相关地图 end //

    @FormUrlEncoded
    @POST("App401/Public/beforeHouseContact")
    Observable<HttpResultBase<CallPhoneBean>> beforeHouseContact(@FieldMap Map<String, Object> map);

    /**
     * Posts to Public/reservation and parses the reply into Reservation.
     */
    @FormUrlEncoded
    @POST("App401/Public/reservation")
    Observable<HttpResultBase<Reservation>> reservation(@FieldMap Map<String, Object> map);

    /**
     * house_id is the only input; a null value posts an empty form.
     */
    @FormUrlEncoded
    @POST("App401/Public/vipFindService")
    Observable<HttpResultBase<String>> vipFindService(@Field("house_id") String house_id);

    /**
     * Posts a String map to Public/callServerUser and parses the reply into PhoneBean.
     */
    @FormUrlEncoded
    @POST("App401/Public/callServerUser")
    Observable<HttpResultBase<PhoneBean>> callServerUser(@FieldMap Map<String, String> map);

    /**
     * Takes only agency_user_id and parses the reply into OperatorInfoBean from the core bean
     * package.
     */
    @FormUrlEncoded
    @POST("App401/Public/getOperatorErCode")
    Observable<HttpResultBase<OperatorInfoBean>> getOperatorErCode(@Field("agency_user_id") String agency_user_id);

    /**
     * Posts to Eval/getEvallist and parses the reply into LandlordShopEvalBean.
     */
    @FormUrlEncoded
    @POST("App401/Eval/getEvallist")
    Observable<HttpResultBase<LandlordShopEvalBean>> getEvallist(@FieldMap Map<String, Object> map);

    /**
     * getList528 and getHouseList528 below are identical apart from their names, so either one
     * sends the same request. getMapHouseList528 shares the path but not the result type.
     */
    @FormUrlEncoded
    @POST("App401/House/getList528")
    Observable<HttpResultBase<NewHouseListBean>> getList528(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("App401/House/getList528")
    Observable<HttpResultBase<NewHouseListBean>> getHouseList528(@FieldMap Map<String, Object> map);

    /**
     * The parameter is named hashMap but is declared as Map, so any Map implementation is
     * accepted; the reply is parsed into AgencyBean.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/helpFindHouseIM")
    Observable<HttpResultBase<AgencyBean>> helpFindHouseIM(@FieldMap Map<String, Object> hashMap);

    /**
     * 房源详情的租遇部分
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/LoversRent")
    Observable<HttpResultBase<LoverRentEntity>> getLoversRent(@FieldMap Map<String, Object> map);

    /**
     * 快速找房搜索快标
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/searchItem")
    Observable<HttpResultBase<QuickLabelEntity>> searchItem(@FieldMap Map<String, String> map);

    /**
     * getCompanyAddress reads into CompanyAddressBean and saveCompanyAddressInfo below posts its
     * own map; they are independent requests to two HouseMap paths.
     */
    @FormUrlEncoded
    @POST("App401/HouseMap/getCompanyAddress")
    Observable<HttpResultBase<CompanyAddressBean>> getCompanyAddress(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("App401/HouseMap/saveCompanyAddressInfo")
    Observable<HttpResultBase<String>> saveCompanyAddressInfo(@FieldMap Map<String, Object> map);


    // 小区 start //

    /**
     * 周围区域
     */
    @FormUrlEncoded
    @POST("App401/SubArea/detail")
    Observable<HttpResultBase<AreaOrSubwayDetailBean>> detail(@Field("area_id") String area_id, @Field("subway_id") String
            subway_id, @Field("entrance") String entrance, @Field("location_url_type") String location_url_type);

    /**
     * type is an int and goes out as its decimal text. The other three fields are Strings, and
     * each is dropped when null, so a call with only area_id set sends area_id and type.
     */
    @FormUrlEncoded
    @POST("App401/SubArea/focusSubArea")
    Observable<HttpResultBase<String>> focusSubArea(@Field("house_id") String house_id, @Field("area_id") String area_id,
                                                    @Field("subway_id") String subway_id, @Field("type") int type);

    /**
     * Posts to Subdistrict/subAreaHistoryTop and parses the reply into SubAreaHistoryTopBean.
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/subAreaHistoryTop")
    Observable<HttpResultBase<SubAreaHistoryTopBean>> subAreaHistoryTop(@FieldMap Map<String, Object> map);

    /**
     * The subdistrict id goes out under the field name id, next to is_house_list,
     * location_url_type and entrance; the reply is parsed into SubdistrictShop.
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/detail")
    Observable<HttpResultBase<SubdistrictShop>> subdistrictDetail(@Field("id") String id, @Field("is_house_list") String
            is_house_list, @Field("location_url_type") String location_url_type, @Field("entrance") String entrance);

    /**
     * 小区房源
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/rentedHouse")
    Observable<HttpResultBase<NewCommunityHouseBean>> rentedHouse(@FieldMap Map<String, Object> map);

    /**
     * Returns the same NewCommunityHouseBean as rentedHouse above, but from a different
     * Subdistrict path.
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/subdistrictHouse")
    Observable<HttpResultBase<NewCommunityHouseBean>> subdistrictHouse(@FieldMap Map<String, Object> map);

    /**
     * 商圈热门房源列表
     */
    @FormUrlEncoded
    @POST("App401/SubArea/detailHouseList")
    Observable<HttpResultBase<DetailHouseListBean>> detailHouseList(@Field("area_id") String area_id, @Field
            ("subway_id") String subway_id, @Field("P") int page, @Field("S") int size);

    /**
     * Posts a String map to HouseLook/addLook; cancelLook and editLookTime above work on an
     * existing look through look_id.
     */
    @FormUrlEncoded
    @POST("App401/HouseLook/addLook")
    Observable<HttpResultBase<String>> addLook(@FieldMap Map<String, String> map);

    /**
     * Posts to Public/getHotSearch and parses the reply into HotSearchEntity from the core bean
     * package, not the HotSearchBean returned by hotList.
     */
    @FormUrlEncoded
    @POST("App401/Public/getHotSearch")
    Observable<HttpResultBase<HotSearchEntity>> getHotSearch(@FieldMap Map<String, String> map);

    /**
     * 我的咨询
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/mySpecialAnswer")
    Observable<HttpResultBase<SpecialAnswerListBean>> getMySpecialAnswer(@FieldMap Map<String, Object> hashMap);

    /**
     * Posts a String map to NewHouse/operatorRecVideoList and parses the reply into
     * RecommendHouseListBean.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/operatorRecVideoList")
    Observable<HttpResultBase<RecommendHouseListBean>> operatorRecVideoList(@FieldMap Map<String, String> map);

    /**
     * Sends only recommend_id, the same key that videoShowAct and videoReserveAndAsk use.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/likeVideoAct")
    Observable<HttpResultBase<String>> likeVideoAct(@Field("recommend_id") String recommend_id);

    /**
     * 房源视频播放
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/videoShowAct")
    Observable<HttpResultBase<String>> videoShowAct(@Field("recommend_id") String recommend_id, @Field("type") String type);


    // 首页index 开始 //

    /**
     * 是否弹窗
     */
    @FormUrlEncoded
    @POST("App401/Index/getKFImPop")
    Observable<HttpResultBase<KFImPopResp>> getKFImPop(@Field("pop_position") String pop_position);

    /**
     * Sends a single source field to Index/notifyKFImPop and returns only a String payload.
     */
    @FormUrlEncoded
    @POST("App401/Index/notifyKFImPop")
    Observable<HttpResultBase<String>> notifyKFImPop(@Field("source") String source);

    /**
     * A parameterless POST, sent with an empty body.
     */
    @POST("App401/Index/sendCouponToNewUser")
    Observable<HttpResultBase<String>> sendCouponToNewUser();

    /**
     * Takes only order_id and parses the reply into AddressOrderAllotListResp.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/getAddressOrderAllotList")
    Observable<HttpResultBase<AddressOrderAllotListResp>> getAddressOrderAllotList(@Field("order_id") String order_id);

    /**
     * 房源详情底部微信二维码
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/showWorkWxQrCode")
    Observable<HttpResultBase<WorkWxQrCode>> showWorkWxQrCode(@FieldMap Map<String, String> map);

    /**
     * Posts the map to Public/getServerUserByDdCallId and parses the reply into
     * GetServerUserByDdCallIdResp.
     */
    @FormUrlEncoded
    @POST("App401/Public/getServerUserByDdCallId")
    Observable<HttpResultBase<GetServerUserByDdCallIdResp>> getServerUserByDdCallId(@FieldMap Map<String,
            Object> fieldMap);

    /**
     * Parses into TokerInfoBean from the common bean package; the parameter is typed as Map even
     * though it is named hashMap.
     */
    @FormUrlEncoded
    @POST("App401/Public/getServerUser")
    Observable<HttpResultBase<TokerInfoBean>> getServerUser(@FieldMap Map<String,
            Object> hashMap);

    /**
     * Takes String values only; the reply is parsed into HotCommunityBean from the common bean
     * package.
     */
    @FormUrlEncoded
    @POST("App401/Subdistrict/hotSubdistrict")
    Observable<HttpResultBase<HotCommunityBean>> hotSubdistrict(@FieldMap Map<String,
            String> map);

    /**
     * Posts to House/landShop and parses the reply into LandLordShopBean.
     */
    @FormUrlEncoded
    @POST("App401/House/landShop")
    Observable<HttpResultBase<LandLordShopBean>> landShop(@FieldMap Map<String, Object> hashMap);

    /**
     * Posts to House/getListByCommute and parses the reply into CommuteBean.
     */
    @FormUrlEncoded
    @POST("App401/House/getListByCommute")
    Observable<HttpResultBase<CommuteBean>> getListByCommute(@FieldMap Map<String, Object> hashMap);

    // 首页index 结束 //


    /**
     * 房源-新获取问题详情
     */
    @FormUrlEncoded
    @POST("App401/HouseProblem/houseProblemAnswer")
    Observable<HttpResultBase<HouseFaqData>> houseProblemAnswer(@Field("house_id") String house_id);

    /**
     * 获取租住问题选项
     */
    @FormUrlEncoded
    @POST("App401/HouseProblem/houseProblemList")
    Observable<HttpResultBase<HouseFaqOptionData>> getHouseProblemList(@Field("house_id") String house_id);

    /**
     * 房源-租客进入工单列表
     */
    @POST("App401/HouseProblem/renterWorkOrder")
    Observable<HttpResultBase<HouseFaqListData>> renterWorkOrder();

    /**
     * 房源工单-根据id删除某个工单
     */
    @FormUrlEncoded
    @POST("App401/HouseProblem/workOrderDel")
    Observable<HttpResultBase<String>> workOrderDel(@Field("task_id") String task_id);

    /**
     * Takes only house_id and returns IMHouseRecBean, the same type as pushToRenter.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/houseDetailImPush")
    Observable<HttpResultBase<IMHouseRecBean>> houseDetailImPush(@Field("house_id") String house_id);

    /**
     * Posts a String map to NewHouse/autoSendImMsg; the payload is declared as a String.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/autoSendImMsg")
    Observable<HttpResultBase<String>> autoSendImMsg(@FieldMap Map<String, String> hashMap);

    /**
     * The Java name getRecDetail differs from the path NewHouse/recInfo; the reply is parsed into
     * RecDataBean.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/recInfo")
    Observable<HttpResultBase<RecDataBean>> getRecDetail(@FieldMap Map<String,
            Object> hashMap);

    //房源列表详情中间部分点击微信弹出二维码
    @FormUrlEncoded
    @POST("App401/WeixinMsg/chatContactWay")
    Observable<HttpResultBase<ChatContactWayResp>> chatContactWay(@FieldMap Map<String, String> map);

    /**
     * Posts a String map to NewHouse/houseListTopIm and returns only a String payload.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/houseListTopIm")
    Observable<HttpResultBase<String>> houseListTopIm(@FieldMap Map<String, String> map);

    /**
     * getBuildingDetail and getBuildingDetailNew below go to separate paths and parse into
     * separate types, BuildingDetailResp and BuildingDetailNewResp.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/getBuildingDetail")
    Observable<HttpResultBase<BuildingDetailResp>> getBuildingDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("App401/NewHouse/getBuildingDetailNew")
    Observable<HttpResultBase<BuildingDetailNewResp>> getBuildingDetailNew(@FieldMap Map<String, String> map);

    /**
     * Posts the map to Public/getOperatorMobile and parses the reply into GetOperatorMobileResp.
     */
    @FormUrlEncoded
    @POST("App401/Public/getOperatorMobile")
    Observable<HttpResultBase<GetOperatorMobileResp>> getOperatorMobile(@FieldMap Map<String,
            Object> fieldMap);

    /**
     * Posts to NewHouse/detail541 and parses the reply into NewHouseDetailBean, whose nested
     * SubHistory type is also the payload of subHistoryTransaction below.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/detail541")
    Observable<HttpResultBase<NewHouseDetailBean>> detail541(@FieldMap Map<String,
            Object> hashMap);

    /**
     * house_id is the only input; the reply is parsed into ConnectInfoBean.
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/connectInfo")
    Observable<HttpResultBase<ConnectInfoBean>> connectInfo(@Field("house_id") String house_id);

    /**
     * 小区历史成交
     */
    @GET("App401/Subdistrict/subHistoryTransaction")
    Observable<HttpResultBase<NewHouseDetailBean.SubHistory>> subHistoryTransaction(@QueryMap HashMap<String, Object> queryMap);

    /**
     * App401/NewHouse/agencyLicense
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/agencyLicense")
    Observable<HttpResultBase<HouseDetailRecordBean>> agencyLicense(@Field("house_id") String house_id);

    /**
     * 精品房源二维码
     * App401/NewHouse/getBuildingMobile
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/getBuildingMobile")
    Observable<HttpResultBase<BuildingMobileResp>> getBuildingMobile(@FieldMap Map<String, String> map);

    /**
     * App401/NewHouse/buildingImClue
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/buildingImClue")
    Observable<HttpResultBase<BuildingMobileResp>> buildingImClue(@FieldMap Map<String, String> map);
}
