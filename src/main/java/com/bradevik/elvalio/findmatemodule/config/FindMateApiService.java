/*
 * Declares the find-roommate module's HTTP endpoints as a Retrofit interface: Retrofit builds the
 * implementation, and each method returns an RxJava 1 Observable that sends its POST only when
 * subscribed. Most calls send a form body, either field by field or from a caller-built map; login
 * and sendSmsCode pass a map through the configured converter as the raw body, and uploadUserInfo
 * sends multipart parts. Nearly every result is wrapped in HttpResultBase, but createComment,
 * getUpvoteList and getMobile return the raw response string, so callers must parse those bodies
 * themselves.
 */
package com.bradevik.elvalio.findmatemodule.config;

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.Label;
import com.bradevik.elvalio.coremodule.common.bean.LoginVerifyEntity;
import com.bradevik.elvalio.coremodule.common.bean.TopicThemeEntity;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.umshare.UMShareData;
import com.bradevik.elvalio.findmatemodule.bean.BannerListResp;
import com.bradevik.elvalio.findmatemodule.bean.CityListResp;
import com.bradevik.elvalio.findmatemodule.bean.FindMateUserInfoResp;
import com.bradevik.elvalio.findmatemodule.bean.MateBean;
import com.bradevik.elvalio.findmatemodule.bean.MobileCodeResp;
import com.bradevik.elvalio.findmatemodule.bean.PublishBasicResp;
import com.bradevik.elvalio.findmatemodule.bean.RandPicBean;
import com.bradevik.elvalio.findmatemodule.bean.SearchResp;
import com.bradevik.elvalio.findmatemodule.bean.SubwayAndAreaList;
import com.bradevik.elvalio.findmatemodule.bean.ThemeTopicCommentEntity;
import com.bradevik.elvalio.findmatemodule.bean.TopicBean;
import com.bradevik.elvalio.findmatemodule.bean.TopicComment;
import com.bradevik.elvalio.findmatemodule.bean.TopicDetail;
import com.bradevik.elvalio.findmatemodule.bean.TopicDetailResp;
import com.bradevik.elvalio.findmatemodule.bean.TopicHomeResp;
import com.bradevik.elvalio.findmatemodule.bean.TopicListResp;
import com.bradevik.elvalio.findmatemodule.bean.TopicSubjectEntity;

import java.util.List;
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

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL the caller
 * configured. getTopicDetailText and getTopicDetail post to the same getDetail path and only
 * differ in how the response is converted: one as a String, the other as TopicDetail.
 */
public interface FindMateApiService {

    /**
     * Retrofit URL-encodes each map entry as a form field, turning values into strings with its
     * string converter; a null key or null value in the map makes the call throw
     * IllegalArgumentException before any request is sent.
     */
    @FormUrlEncoded
    @POST("App401/FindRoommate/getListByMap")
    Observable<HttpResultBase<TopicBean>> getTopicListByMap(@FieldMap Map<String, Object> params);

    /**
     * Declares no parameters, so Retrofit sends this POST with an empty body.
     */
    @POST("App401/FindRoommate/ddTopicTags")
    Observable<HttpResultBase<List<Label>>> getTopicTags();

    //发起话题
    @FormUrlEncoded
    @POST("App401/FindRoommate/createTopic")
    Observable<HttpResultBase<String>> createTopic(@FieldMap Map<String, Object> params);

    //获取话题详情
    @FormUrlEncoded
    @POST("App401/FindRoommate/getDetail")
    Observable<HttpResultBase<String>> getTopicDetailText(@FieldMap Map<String, Object> params);

    //获取分机号
    @FormUrlEncoded
    @POST("App401/FindRoommate/getExtensionNumber")
    Observable<HttpResultBase<String>> getExtensionNumber(@Field("topic_id") String topic_id);

    //登陆
    @POST("user/renter/login")
    Observable<HttpResultBase<UserEntity>> login(@Body Map<String, Object> params);

    //获取话题详情
    @FormUrlEncoded
    @POST("App401/FindRoommate/getDetail")
    Observable<HttpResultBase<TopicDetail>> getTopicDetail(@FieldMap Map<String, Object> params);

    //上传用户信息
    @Multipart
    @POST("App400/User/updateUserInfo")
    Observable<HttpResultBase<String>> uploadUserInfo(@PartMap Map<String, RequestBody> params);

    //获取安全验证地址
    @POST("App401/Index/getVerifyUrl")
    Observable<HttpResultBase<LoginVerifyEntity>> getVerifyUrl();

    //发送短信验证码
    @POST("user/captcha/renter/send/smsCode")
    Observable<HttpResultBase<String>> sendSmsCode(@Body Map<String, Object> params);

    //获取话题列表
    @FormUrlEncoded
    @POST("App401/Topic/topicList")
    Observable<HttpResultBase<TopicListResp>> getTopicList(@FieldMap Map<String, Object> params);

    //我的话题列表
    @FormUrlEncoded
    @POST("App401/Topic/myTopicList")
    Observable<HttpResultBase<TopicListResp>> getMyTopicList(@FieldMap Map<String, Object> params);

    //获取mobile_code
    @POST("App401/Index/getMobileCode")
    Observable<HttpResultBase<MobileCodeResp>> getMobileCode();

    //获取未读消息数量
    @POST("App401/FindRoommate/unreadMessageCount")
    Observable<HttpResultBase<String>> getUnreadMessageCount();

    //点赞话题
    @FormUrlEncoded
    @POST("App401/FindRoommate/upvoteTopic")
    Observable<HttpResultBase<String>> upvoteTopic(@Field("topic_id") String topic_id);

    //获取发起话题所需的默认配置信息
    @POST("App401/Topic/defaultData")
    Observable<HttpResultBase<PublishBasicResp>> getPublishDefaults();

    /**
     * A null argument for any of these three fields is left out of the form body instead of being
     * sent as an empty value, so callers can omit a version.
     */
    @FormUrlEncoded
    @POST("App401/Index/getSubwayAndAreaList")
    Observable<HttpResultBase<SubwayAndAreaList>> getSubwayAndAreaList(@Field("city_id") String city_id, @Field("area_version") String area_version, @Field("subway_version") String subway_version);

    //获取话题评论列表
    @FormUrlEncoded
    @POST("App401/FindRoommate/getCommentList")
    Observable<HttpResultBase<List<TopicComment>>> getCommentList(@FieldMap Map<String, Object> params);

    //智能搜索
    @FormUrlEncoded
    @POST("App401/Topic/smartSearch")
    Observable<HttpResultBase<SearchResp>> smartSearch(@Field("keyword") String keyword);

    //评论话题
    @FormUrlEncoded
    @POST("App401/FindRoommate/createComment")
    Observable<String> createComment(@FieldMap Map<String, Object> params);

    //更新话题用户信息
    @FormUrlEncoded
    @POST("App401/Topic/updateUserInfo")
    Observable<HttpResultBase<String>> updateTopicUserInfo(@FieldMap Map<String, Object> params);

    //获取banner列表
    @POST("App401/Topic/bannerList")
    Observable<HttpResultBase<BannerListResp>> getBannerList();

    //获取城市列表
    @POST("App401/Index/switchCityForNewTopic")
    Observable<HttpResultBase<CityListResp>> getCityList();

    //话题详情
    @FormUrlEncoded
    @POST("App401/Topic/topicDetail")
    Observable<HttpResultBase<TopicDetailResp>> getTopicDetailInfo(@Field("topic_id") String topic_id);

    //添加话题
    @FormUrlEncoded
    @POST("App401/Topic/addTopic")
    Observable<HttpResultBase<String>> addTopic(@FieldMap Map<String, Object> params);

    //操作话题
    @FormUrlEncoded
    @POST("App401/Topic/operateTopic")
    Observable<HttpResultBase<String>> operateTopic(@FieldMap Map<String, Object> params);

    //获取话题分享文案
    @FormUrlEncoded
    @POST("App401/FindRoommate/getTopicShareText.html")
    Observable<HttpResultBase<UMShareData>> getTopicShareText(@Field("topic_id") String topic_id);

    //首页数据
    @POST("App401/Topic/homePage")
    Observable<HttpResultBase<TopicHomeResp>> getHomePage();

    //帖子列表
    @FormUrlEncoded
    @POST("App401/ThemePost/postList")
    Observable<HttpResultBase<TopicSubjectEntity>> getThemePostList(@FieldMap Map<String, Object> params);

    /**
     * Declares no parameters, so Retrofit sends an empty POST body, as with the other
     * parameterless calls here.
     */
    @POST("App401/ThemePost/randPostPic")
    Observable<HttpResultBase<RandPicBean>> getRandPostPic();

    /**
     * The response is only a String wrapped in HttpResultBase, so a caller that wants the new post
     * must fetch it again, for example through getPostDetail.
     */
    @FormUrlEncoded
    @POST("App401/ThemePost/publishPost")
    Observable<HttpResultBase<String>> publishPost(@FieldMap Map<String, Object> params);

    /**
     * Returns one TopicSubjectEntity.TopicSubject, the nested element type, while getThemePostList
     * returns the TopicSubjectEntity wrapper.
     */
    @FormUrlEncoded
    @POST("App401/ThemePost/postDetail")
    Observable<HttpResultBase<TopicSubjectEntity.TopicSubject>> getPostDetail(@Field("post_id") String post_id);

    //点赞帖子
    @FormUrlEncoded
    @POST("App401/ThemePost/postLike")
    Observable<HttpResultBase<String>> likePost(@FieldMap Map<String, Object> params);

    //帖子评论列表
    @FormUrlEncoded
    @POST("App401/ThemePost/commenList")
    Observable<HttpResultBase<ThemeTopicCommentEntity>> getThemeComments(@FieldMap Map<String, Object> params);

    //评论帖子
    @FormUrlEncoded
    @POST("App401/ThemePost/publishComment")
    Observable<HttpResultBase<String>> publishComment(@FieldMap Map<String, Object> params);

    //室友列表
    @FormUrlEncoded
    @POST("App401/FindRoommate/getList")
    Observable<HttpResultBase<MateBean>> getMateList(@FieldMap Map<String, Object> params);

    //获取点赞列表
    @FormUrlEncoded
    @POST("App401/FindRoommate/getUpvoteList")
    Observable<String> getUpvoteList(@Field("topic_id") String topic_id);

    //话题获取电话
    @FormUrlEncoded
    @POST("App401/FindRoommate/getMobile")
    Observable<String> getMobile(@FieldMap Map<String, Object> params);

    //用户信息
    @POST("App401/Topic/userInfo")
    Observable<HttpResultBase<FindMateUserInfoResp>> getUserInfo();

    //主题列表
    @FormUrlEncoded
    @POST("App401/ThemePost/themeList")
    Observable<HttpResultBase<TopicThemeEntity>> getTopicThemes(@FieldMap Map<String, Object> params);

    //主题详情
    @FormUrlEncoded
    @POST("App401/ThemePost/themeDetail")
    Observable<HttpResultBase<TopicThemeEntity.TopicTheme>> getThemeDetail(@Field("theme_id") String theme_id);

    //话题置顶
    @FormUrlEncoded
    @POST("App401/FindRoommate/stickTopic")
    Observable<HttpResultBase<String>> stickTopic(@FieldMap Map<String, Object> params);
}
