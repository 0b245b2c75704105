/*
 * Declares the personal-account HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, so each call builds one request from its annotations and resolves the path
 * against the client's base URL. Arguments travel as form fields, URL query parameters, multipart
 * parts or a converter-written body. Every method returns an RxJava 1 Observable of HttpResultBase
 * wrapping the typed payload. The interface holds no state, and several endpoints can be reached
 * through more than one method that differ only in how the arguments are encoded.
 */
package com.bradevik.elvalio.minemodule.config;

import com.bradevik.elvalio.coremodule.bean.AuthResultBean;
import com.bradevik.elvalio.coremodule.common.bean.AuthBean;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.BeanWrapper;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllListBean;
import com.bradevik.elvalio.coremodule.common.bean.EvalAllTagBean;
import com.bradevik.elvalio.coremodule.common.bean.EvalDetailBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PayInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.Person;
import com.bradevik.elvalio.coremodule.common.bean.PublishHouse;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfoEntity;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.common.bean.VipMembersBean;
import com.bradevik.elvalio.minemodule.bean.AuthInfoEntity;
import com.bradevik.elvalio.minemodule.bean.BankBranchList;
import com.bradevik.elvalio.minemodule.bean.CommentMsgEntity;
import com.bradevik.elvalio.minemodule.bean.ComplaintsDetailBean;
import com.bradevik.elvalio.minemodule.bean.ComplaintsProgressBean;
import com.bradevik.elvalio.minemodule.bean.ComplaintsPublicityResultBean;
import com.bradevik.elvalio.minemodule.bean.ConsultingQuestionsBean;
import com.bradevik.elvalio.minemodule.bean.ContractBean;
import com.bradevik.elvalio.minemodule.bean.ContractConsultingResultBean;
import com.bradevik.elvalio.minemodule.bean.CouponsBean;
import com.bradevik.elvalio.minemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.minemodule.bean.DeliveryAddress;
import com.bradevik.elvalio.minemodule.bean.EvalHeadBean;
import com.bradevik.elvalio.minemodule.bean.EvalListBean;
import com.bradevik.elvalio.minemodule.bean.EvalTagBean;
import com.bradevik.elvalio.minemodule.bean.ExchangeHistory;
import com.bradevik.elvalio.minemodule.bean.FeedBackInfoBean;
import com.bradevik.elvalio.minemodule.bean.FeedbackConfigBean;
import com.bradevik.elvalio.minemodule.bean.FeedbackProcessBean;
import com.bradevik.elvalio.minemodule.bean.HasContractListBean;
import com.bradevik.elvalio.minemodule.bean.InterestsComparisonResp;
import com.bradevik.elvalio.minemodule.bean.MessageBean;
import com.bradevik.elvalio.minemodule.bean.MessageBroadcastListBean;
import com.bradevik.elvalio.minemodule.bean.MineAlterResp;
import com.bradevik.elvalio.minemodule.bean.MineNoticeListResp;
import com.bradevik.elvalio.minemodule.bean.MineRabbitResp;
import com.bradevik.elvalio.minemodule.bean.MineResp;
import com.bradevik.elvalio.minemodule.bean.MyInterestsResp;
import com.bradevik.elvalio.minemodule.bean.MyPublishTopic;
import com.bradevik.elvalio.minemodule.bean.MyWalletResp;
import com.bradevik.elvalio.minemodule.bean.Order;
import com.bradevik.elvalio.minemodule.bean.PayTypeBean;
import com.bradevik.elvalio.minemodule.bean.PhotoCompareBean;
import com.bradevik.elvalio.minemodule.bean.PointFlow;
import com.bradevik.elvalio.minemodule.bean.RabbitDetailResp;
import com.bradevik.elvalio.minemodule.bean.RemoteSignEntity;
import com.bradevik.elvalio.minemodule.bean.RenterGuaranteeDetailResp;
import com.bradevik.elvalio.minemodule.bean.ReplyMsg;
import com.bradevik.elvalio.minemodule.bean.RewardInfoBean;
import com.bradevik.elvalio.minemodule.bean.RewardPointsProduct;
import com.bradevik.elvalio.minemodule.bean.SaveRenterGuaranteeResp;
import com.bradevik.elvalio.minemodule.bean.ServiceChatMessageBean;
import com.bradevik.elvalio.minemodule.bean.SignInBean;
import com.bradevik.elvalio.minemodule.bean.SignInListResp;
import com.bradevik.elvalio.minemodule.bean.SigninResultBean;
import com.bradevik.elvalio.minemodule.bean.SimpleContractBean;
import com.bradevik.elvalio.minemodule.bean.TagBean;
import com.bradevik.elvalio.minemodule.bean.UploadPhotoResultBean;
import com.bradevik.elvalio.minemodule.bean.UserCertBean;
import com.bradevik.elvalio.minemodule.bean.UserCertInfoBean;
import com.bradevik.elvalio.minemodule.bean.VisitUsersEntity;
import com.bradevik.elvalio.minemodule.bean.WelfareEntity;
import com.bradevik.elvalio.minemodule.bean.XinYongBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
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
import retrofit2.http.Url;

import rx.Observable;

/**
 * Nearly all paths start with App400 or App401 and have no leading slash, so Retrofit appends them
 * to the base URL's path. The exceptions are loginRenter, whose path sits outside both prefixes,
 * and postUrl, which takes its whole URL from the caller.
 */
public interface MineApiService {
    @FormUrlEncoded
    @POST("App401/Common/createTencentOcrOrder")
    Observable<HttpResultBase<AuthResultBean>> createOcrOrder(@Field("scene") String scene);

    /**
     * There are no parameters, yet a POST still needs a body, so Retrofit sends an empty one; the
     * same holds for every parameterless POST below.
     */
    @POST("App401/UserAccount/getPersonAuthList")
    Observable<HttpResultBase<AuthInfoEntity>> getPersonAuthList();

    /**
     * This and the next three methods all post to uploadIdentityImage and differ only in the
     * number of file parts: one, two, three or none. Non-file values go in the URL through the
     * query map, while each Part is added exactly as the caller built it, including its form-data
     * name.
     */
    @Multipart
    @POST("App400/User/uploadIdentityImage")
    Observable<HttpResultBase<String>> uploadIdentityFrontImage(@QueryMap Map<String, String> query,
                                                                @Part MultipartBody.Part part);

    /**
     * Two image parts in one request; a null part is skipped by Retrofit, so passing null for
     * either sends a single-part body.
     */
    @Multipart
    @POST("App400/User/uploadIdentityImage")
    Observable<HttpResultBase<String>> uploadIdentityImagePair(@QueryMap Map<String, String> query,
                                                               @Part MultipartBody.Part part,
                                                               @Part MultipartBody.Part part1);

    /**
     * Three image parts to the same endpoint. OkHttp will not build a multipart body with zero
     * parts, so at least one argument must be non-null.
     */
    @Multipart
    @POST("App400/User/uploadIdentityImage")
    Observable<HttpResultBase<String>> uploadIdentityImages(@QueryMap Map<String, String> query,
                                                            @Part MultipartBody.Part part,
                                                            @Part MultipartBody.Part part1,
                                                            @Part MultipartBody.Part part2);

    @POST("App400/User/uploadIdentityImage")
    Observable<HttpResultBase<String>> uploadIdentityImageQuery(@QueryMap Map<String, String> query);

    /**
     * Identifies the user only by the user_id form field. The credit images themselves come back
     * inside XinYongBean.
     */
    @FormUrlEncoded
    @POST("App400/User/getCreditAuthImage")
    Observable<HttpResultBase<XinYongBean>> getCreditAuthImage(@Field("user_id") String user_id);

    /**
     * The three identity values go into the URL query string while the photo is the only body
     * part. A null query value is dropped from the URL rather than sent empty.
     */
    @Multipart
    @POST("App400/User/photoCompare")
    Observable<HttpResultBase<PhotoCompareBean>> comparePhotoQuery(@Query("idcard_photo_type") String idcard_photo_type,
                                                                   @Query("user_id") String user_id,
                                                                   @Query("ocr") String ocr,
                                                                   @Part MultipartBody.Part partQuery
    );
    /**
     * Same endpoint and query values as comparePhotoQuery, but with two photo parts. The overload
     * below shares this name; it takes four arguments instead of five, so Java picks between them
     * by arity.
     */
    @Multipart
    @POST("App400/User/photoCompare")
    Observable<HttpResultBase<PhotoCompareBean>> comparePhotoWithOcr(@Query("idcard_photo_type") String idcard_photo_type,
                                                                   @Query("user_id") String user_id,
                                                                   @Query("ocr") String ocr,
                                                                   @Part MultipartBody.Part partQuery,
                                                                   @Part MultipartBody.Part partQuery1
    );
    /**
     * Form-encoded overload of the same photoCompare path: it uploads no image and sends orderNo
     * alongside the three identity values, all as form fields.
     */
    @FormUrlEncoded
    @POST("App400/User/photoCompare")
    Observable<HttpResultBase<PhotoCompareBean>> comparePhotoWithOcr(@Field("idcard_photo_type") String idcard_photo_type,
                                                                     @Field("user_id") String user_id,
                                                                     @Field("ocr") String ocr,
                                                                     @Field("orderNo") String orderNo
    );
    /**
     * This and the next two methods post to photoHoldCompare with two, three or one photo parts.
     * Non-file values go through the queries map, which Retrofit rejects with an exception if it
     * holds a null key or value.
     */
    @Multipart
    @POST("App400/User/photoHoldCompare")
    Observable<HttpResultBase<PhotoCompareBean>> comparePhotoHoldPair(@QueryMap Map<String, String> queries,
                                                               @Part MultipartBody.Part partQuery,
                                                               @Part MultipartBody.Part partQuery1
    );
    /**
     * Three-part variant of the hold-photo comparison. Parts are sent in argument order.
     */
    @Multipart
    @POST("App400/User/photoHoldCompare")
    Observable<HttpResultBase<PhotoCompareBean>> comparePhotoHoldTriple(@QueryMap Map<String, String> queries,
                                                               @Part MultipartBody.Part partQuery,
                                                               @Part MultipartBody.Part partQuery1,
                                                               @Part MultipartBody.Part partQuery2
    );
    /**
     * Single-part variant of the hold-photo comparison.
     */
    @Multipart
    @POST("App400/User/photoHoldCompare")
    Observable<HttpResultBase<PhotoCompareBean>> comparePhotoHold(@QueryMap Map<String, String> queries,
                                                                  @Part MultipartBody.Part partQuery
    );
    @GET("App400/User/getBankCard")
    Observable<HttpResultBase<BankBean>> getBankCard();

    /**
     * Has the same path, encoding and map type as setUserAccount below, so the two methods send
     * identical requests. Each map value is written as a form field through its string conversion,
     * and a null value makes Retrofit throw instead of sending the request.
     */
    @FormUrlEncoded
    @POST("App400/UserAccount/setUserAccount")
    Observable<HttpResultBase<String>> updateUserAccount(@FieldMap Map<String,Object> maps);

    @FormUrlEncoded
    @POST("App400/UserAccount/setUserAccount")
    Observable<HttpResultBase<String>> setUserAccount(@FieldMap Map<String,Object> maps);

    /**
     * Posts to saveUserAccount rather than setUserAccount but takes the same kind of field map.
     */
    @FormUrlEncoded
    @POST("App400/UserAccount/saveUserAccount")
    Observable<HttpResultBase<String>> saveUserAccount(@FieldMap Map<String,Object> maps);

    @POST("App401/UserAccount/getWalletInfo")
    Observable<HttpResultBase<MyWalletResp>> getWalletInfo();

    /**
     * Sends the map as URL query parameters with an empty body. The multipart overload below posts
     * to the same path.
     */
    @POST("App400/User/updateUserInfo")
    Observable<HttpResultBase<String>> updateUserInfoQuery(@QueryMap Map<String, String> query);

    /**
     * Each map entry becomes its own multipart part named by its key. Retrofit sets only the name
     * in Content-Disposition, so no filename is attached to these parts.
     */
    @Multipart
    @POST("App400/User/updateUserInfo")
    Observable<HttpResultBase<String>> updateUserInfo(@PartMap Map<String, RequestBody> maps);

    /**
     * Loads the mine home data keyed by city_id; a null city is omitted from the form.
     */
    @FormUrlEncoded
    @POST("App401/Person/index")
    Observable<HttpResultBase<MineResp>> getMineHome(@Field("city_id") String city_id);

    @POST("App401/Activity/hasAddress")
    Observable<HttpResultBase<HasContractListBean>> hasAddress();

    /**
     * The list argument travels as one form field, so any collection must already be joined into a
     * single string by the caller.
     */
    @FormUrlEncoded
    @POST("App401/Activity/addressDetail")
    Observable<HttpResultBase<RewardInfoBean>> getRewardAddressDetail(@Field("list") String list);

    /**
     * Sends eight form fields. A null argument drops that field rather than sending it blank, so
     * unused house or contract ids can be passed as null. The payload comes back wrapped in
     * BeanWrapper<Long>.
     */
    @FormUrlEncoded
    @POST("App401/User/saveComplainInfo.html")
    Observable<HttpResultBase<BeanWrapper<Long>>> submitComplaint(@Field("feedback_type") String feedbackType,
                                                                  @Field("detail_type") String detailType,
                                                                  @Field("contract_address") String address,
                                                                  @Field("content") String content,
                                                                  @Field("house_id") String houseId,
                                                                  @Field("contract_id") String contractId,
                                                                  @Field("image_info") String imageInfo,
                                                                  @Field("mobile") String mobile);

    /**
     * Edits a complaint identified by feedback_id, replacing its content and image_info strings.
     */
    @FormUrlEncoded
    @POST("App401/User/editComplain")
    Observable<HttpResultBase<String>> editComplain(@Field("feedback_id") String feedbackId,
                                                    @Field("content") String content,
                                                    @Field("image_info") String imageInfo);

    /**
     * Several feedback paths here end in .html; that suffix is part of the path string and has to
     * be kept for the request to reach the same endpoint.
     */
    @FormUrlEncoded
    @POST("App401/User/saveSuggestionInfo.html")
    Observable<HttpResultBase<String>> submitSuggestion(@Field("feedback_type") String feedbackType,
                                                        @Field("content") String content,
                                                        @Field("img_list") String imgList);
    /**
     * Uploads one image part per call; the result bean describes that single upload.
     */
    @Multipart
    @POST("App401/User/uploadFeedbackTempImg.html")
    Observable<HttpResultBase<UploadPhotoResultBean>> uploadFeedbackImage(@Part MultipartBody.Part part);

    @GET("App401/User/getFeedbackInfo.html")
    Observable<HttpResultBase<FeedbackProcessBean>> getFeedbackInfo();

    /**
     * P is an int, so it is always present in the query string and can never be omitted the way a
     * null String would be.
     */
    @GET("App401/User/myAllFeedback.html")
    Observable<HttpResultBase<List<FeedBackInfoBean>>> getMyAllFeedback(@Query("P") int P);

    /**
     * Unlike the form methods, the map here is written as the request body by the converter
     * registered on the Retrofit instance. How its keys and values appear on the wire therefore
     * depends on that converter.
     */
    @POST("user/renter/login")
    Observable<HttpResultBase<UserEntity>> loginRenter(@Body Map<String, Object> maps);

    @POST("App401/UserAccount/getBankCardList")
    Observable<HttpResultBase<PayTypeBean>> getBankCardList();

    /**
     * Declared to return an ArrayList rather than a List, so callers receive that concrete type.
     */
    @GET("App401/User/getAllContract.html")
    Observable<HttpResultBase<ArrayList<SimpleContractBean>>> getAllContract();

    @FormUrlEncoded
    @POST("App400/User/getIdentityImage")
    Observable<HttpResultBase<AuthBean>> getIdentityImage(@Field("user_id") String user_id);

    /**
     * card_type is an int and is always sent; name, idcard and orderNo are omitted when null.
     */
    @FormUrlEncoded
    @POST("App401/UserAccount/userCert")
    Observable<HttpResultBase<UserCertBean>> getUserCert(@Field("name") String name,
                                                         @Field("idcard") String idcard,
                                                         @Field("card_type") int cardType,
                                                         @Field("orderNo") String orderNo);

    /**
     * Takes the same three strings as getUserCert, but idcard comes before name here and after it
     * there. Callers passing positional strings must match each order. The payload is untyped
     * Object.
     */
    @FormUrlEncoded
    @POST("App401/UserAccount/uploadIdentityPhoto")
    Observable<HttpResultBase<Object>> submitIdentityPhoto(@Field("idcard") String idcard,
                                                         @Field("name") String name,
                                                         @Field("orderNo") String orderNo);

    @POST("App401/UserAccount/userCertInfo")
    Observable<HttpResultBase<UserCertInfoBean>> getUserCertInfo();

    @POST("App401/UserAccount/commissionWithdrawal")
    Observable<HttpResultBase<String>> getCommissionWithdrawal();

    /**
     * Sends only the account number and mobile fields, with no user id.
     */
    @FormUrlEncoded
    @POST("App400/User/updateBankCardInfo")
    Observable<HttpResultBase<String>> updateBankCardInfo(@Field("bank_account") String bankAccount,
                                                          @Field("bank_mobile") String bankMobile);

    /**
     * A null feedback_type is left out of the query while the int P is always included.
     */
    @GET(value = "App401/User/searchFeedback.html")
    Observable<HttpResultBase<ComplaintsPublicityResultBean>> searchFeedback(@Query("feedback_type") String feedback_type,
                                                                             @Query("P") int P);

    /**
     * The Java parameter name differs, but the value is sent as feedback_id.
     */
    @GET(value = "App401/User/myDetailFeedback")
    Observable<HttpResultBase<ComplaintsDetailBean>> getComplaintsDetail(@Query("feedback_id") String feed_back_id);

    @POST("App401/Contract/checkIsRemoteSign")
    Observable<HttpResultBase<RemoteSignEntity>> getRemoteSign();

    /**
     * Form-encoded overload for editing an evaluation without images. A null map value makes
     * Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("App401/Eval/updateEval")
    Observable<HttpResultBase<String>> updateEval(@FieldMap Map<String,Object> query);

    /**
     * Multipart overload: map entries go into the URL query string through their string
     * conversion, and each list element becomes a separate part. OkHttp refuses to build a
     * multipart body with no parts, so an empty list fails; the form overload above covers the
     * no-image case.
     */
    @Multipart
    @POST("App401/Eval/updateEval")
    Observable<HttpResultBase<String>> updateEval(@QueryMap Map<String,Object> map,
                                                  @Part List<MultipartBody.Part> histList
    );

    /**
     * P, S and from_user_id are all strings, so a null P or S drops that field from the form.
     */
    @FormUrlEncoded
    @POST("App401/Eval/getUserEvallist")
    Observable<HttpResultBase<List<EvalAllListBean>>> getUserEvallist(@Field("P") String P,
                                                                      @Field("S") String S,
                                                                      @Field("from_user_id") String from_user_id
    );

    /**
     * Takes S before P, the reverse of getUserEvallist, so swapping arguments between the two
     * silently exchanges the fields.
     */
    @FormUrlEncoded
    @POST("App401/Eval/getUserBillEval")
    Observable<HttpResultBase<List<EvalListBean>>> getUserBillEval(@Field("S") String S,
                                                                   @Field("P") String P
    );

    @GET("App401/Eval/getEvalLables")
    Observable<HttpResultBase<List<EvalTagBean>>> getEvalLables();

    /**
     * Both this and getUnreadPostMsg return CommentMsgEntity and take free-form field maps, so the
     * keys sent are decided entirely by the caller.
     */
    @FormUrlEncoded
    @POST("App401/ThemePost/myPublish")
    Observable<HttpResultBase<CommentMsgEntity>> getMyPublish(@FieldMap  Map<String,Object> query);

    @FormUrlEncoded
    @POST("App401/ThemePost/unreadPostMsg")
    Observable<HttpResultBase<CommentMsgEntity>> getUnreadPostMsg(@FieldMap  Map<String,Object> query);

    @FormUrlEncoded
    @POST("App401/ThemePost/deletePost")
    Observable<HttpResultBase<String>> deletePost(@Field("post_id") String postId);

    @FormUrlEncoded
    @POST("App401/Index/mineAlertList")
    Observable<HttpResultBase<MineAlterResp>> getMineAlter(@Field("city_id") String cityId);

    @POST("App401/RenterGuarantee/getMyGuaranteeInfo")
    Observable<HttpResultBase<MyInterestsResp>> getMyGuaranteeInfo();

    @FormUrlEncoded
    @POST("App401/RenterGuarantee/getGuaranteeCompareInfo")
    Observable<HttpResultBase<InterestsComparisonResp>> getGuaranteeCompareInfo(@Field("contract_id") String contractId);

    /**
     * Despite the method name, it posts to renterGuaranteeDetail with the contract_id and entrance
     * pair that saveRenterGuarantee also sends.
     */
    @FormUrlEncoded
    @POST("App401/RenterGuarantee/renterGuaranteeDetail")
    Observable<HttpResultBase<RenterGuaranteeDetailResp>> getTubeRabbitDetail(@Field("contract_id") String contractId,
                                                                              @Field("entrance") String entrance);

    /**
     * Adds package_type to the same contract_id and entrance pair used by getTubeRabbitDetail.
     */
    @FormUrlEncoded
    @POST("App401/RenterGuarantee/saveRenterGuarantee")
    Observable<HttpResultBase<SaveRenterGuaranteeResp>> saveRenterGuarantee(@Field("contract_id") String contractId,
                                                                            @Field("entrance") String entrance,
                                                                            @Field("package_type") String packageType);

    @POST("App401/RenterGuarantee/getMyTubeRabbitDetail")
    Observable<HttpResultBase<RabbitDetailResp>> getMyTubeRabbitDetail();

    @POST("App401/RenterGuarantee/getTubeRabbitBuoyInfo")
    Observable<HttpResultBase<MineRabbitResp>> getTubeRabbitBuoyInfo();

    /**
     * Sends the new value as the nickname field.
     */
    @FormUrlEncoded
    @POST("App401/RenterGuarantee/modifyTubeRabbitNickname")
    Observable<HttpResultBase<String>> modifyTubeRabbitNickName(@Field("nickname") String nickName);

    @FormUrlEncoded
    @POST("App401/Contract/getUserAllContractListNew")
    Observable<HttpResultBase<List<ContractBean>>> getUserAllContractListNew(@Field("entrance") String entrance);

    /**
     * All five values are strings. A null address_id or is_default is omitted from the form rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("App401/IntegralMall/writeAddress")
    Observable<HttpResultBase<String>> writeAddress(@Field("receiver_name") String receiver_name,
                                                    @Field("receiver_mobile") String receiver_mobile,
                                                    @Field("address") String address,
                                                    @Field("address_id") String address_id,
                                                    @Field("is_default") String is_default
    );

    @POST("App401/IntegralMall/addressManagementList")
    Observable<HttpResultBase<List<DeliveryAddress>>> addressManagementList();

    /**
     * exchange_shop_entrance is sent under the same field name by orderList, cancelOrder and
     * exchangeShop.
     */
    @FormUrlEncoded
    @POST("App401/UserPoints/exchangeHistory")
    Observable<HttpResultBase<List<ExchangeHistory>>> getExchangeHistory(@Field("user_id") String user_id,
                                                                         @Field("exchange_shop_entrance") String shopEntrance
    );

    @FormUrlEncoded
    @POST("App401/UserPoints/CheckInRemind")
    Observable<HttpResultBase<String>> CheckInRemind(@Field("type") String type);

    @FormUrlEncoded
    @POST("App401/Feedback/getFeedbackConfig")
    Observable<HttpResultBase<FeedbackConfigBean>> getFeedbackConfig(@Field("type") String type);

    /**
     * The lease confirmation parameters are entirely caller-built map entries.
     */
    @FormUrlEncoded
    @POST("App401/Contract/getConfirmation")
    Observable<HttpResultBase<CreateLeaseDetail>> getLeaseConfirmation(@FieldMap Map<String, Object> query);

    /**
     * param travels as one opaque string field next to vip_pay, so any structure inside it is
     * encoded by the caller.
     */
    @FormUrlEncoded
    @POST("App401/Contract/customPay")
    Observable<HttpResultBase<PayInfoBean>> customPay(@Field("param") String param,
                                                      @Field("vip_pay") String vip_pay
    );

    @FormUrlEncoded
    @POST("App401/Coupon/getList")
    Observable<HttpResultBase<List<CouponsBean>>> getCouponsList(@FieldMap Map<String, Object> query);

    /**
     * Posts under App400, unlike getCouponsList which uses App401, and identifies the coupon by
     * code rather than by a map.
     */
    @FormUrlEncoded
    @POST("App400/Coupon/getCoupon")
    Observable<HttpResultBase<String>> getCoupon(@Field("user_id") String user_id,
                                                 @Field("coupon_code") String coupon_code);

    /**
     * orderList's P and S are strings, unlike the int P used by the GET feedback methods.
     */
    @FormUrlEncoded
    @POST("App401/IntegralMall/orderList")
    Observable<HttpResultBase<List<Order>>> orderList(@Field("P") String P,
                                                      @Field("S") String S,
                                                      @Field("exchange_shop_entrance") String shopEntrance
    );

    /**
     * Cancels by integralmall_order_id and also sends the shop entrance value.
     */
    @FormUrlEncoded
    @POST("App401/IntegralMall/cancelOrder")
    Observable<HttpResultBase<String>> cancelOrder(@Field("integralmall_order_id") String integralmall_order_id,
                                                   @Field("exchange_shop_entrance") String shopEntrance
    );

    /**
     * is_like is an int and is always sent. This contract variant adds entrance, which
     * answerIsHelp further down does not send.
     */
    @FormUrlEncoded
    @POST("App401/CustomerService/contractAnswerIsHelp")
    Observable<HttpResultBase<String>> contractAnswerIsHelp(@Field("answer_id") String answer_id,
                                                            @Field("is_like") int is_like,
                                                            @Field("entrance") String entrance
    );

    /**
     * Returns the nested AnswerBean of ConsultingQuestionsBean, while newSubletIM below returns
     * the outer bean; both are keyed by contract_id.
     */
    @FormUrlEncoded
    @POST("App401/CustomerService/newSubletAnswerIM")
    Observable<HttpResultBase<ConsultingQuestionsBean.AnswerBean>> newSubletAnswerIM(@Field("contract_id") String contract_id,
                                                                                     @Field("question_id") String question_id
    );

    @FormUrlEncoded
    @POST("App401/CustomerService/newSubletIM")
    Observable<HttpResultBase<ConsultingQuestionsBean>> newSubletIM(@Field("contract_id") String contract_id);

    /**
     * GET with values in the query string. The argument named contract_id is sent as
     * contract_id_custom, and the int P is always present.
     */
    @GET("App401/CustomerService/checkOutDeatil")
    Observable<HttpResultBase<ConsultingQuestionsBean>> checkOutDeatil(@Query("checked") String checked,
                                                                       @Query("contract_id_custom") String contract_id,
                                                                       @Query("P") int P
    );

    /**
     * Also sends its contract_id argument under the contract_id_custom key.
     */
    @GET("App401/CustomerService/contractDeatil")
    Observable<HttpResultBase<ContractConsultingResultBean>> contractDeatil(@Query("contract_id_custom") String contract_id,
                                                                            @Query("entrance") String entrance
    );


    /**
     * entrance is an int here and in getReview, but a String in most other methods, so these two
     * always include it in the URL.
     */
    @GET("App401/CustomerService/checkAnswer")
    Observable<HttpResultBase<ServiceChatMessageBean>> checkAnswer(@Query("entrance") int entrance,
                                                                   @Query("contract_id") String contract_id,
                                                                   @Query("answer_id") String answer_id,
                                                                   @Query("question_id") String question_id
    );

    /**
     * Takes the same int entrance and contract_id as checkAnswer, without answer or question ids.
     */
    @GET("App401/CustomerService/review")
    Observable<HttpResultBase<ServiceChatMessageBean>> getReview(@Query("entrance") int entrance,
                                                                 @Query("contract_id") String contract_id
    );

    /**
     * Returns the progress steps for the complaint named by feedback_id.
     */
    @FormUrlEncoded
    @POST("App401/User/getFeedbackExecuteList")
    Observable<HttpResultBase<ComplaintsProgressBean>> getFeedbackExecuteList(@Field("feedback_id") String feedback_id);

    @FormUrlEncoded
    @POST("App401/IntegralMall/cancelAddress")
    Observable<HttpResultBase<String>> cancelAddress(@Field("address_id") String address_id);

    @FormUrlEncoded
    @POST("App401/UserPoints/exchangeShop")
    Observable<HttpResultBase<List<RewardPointsProduct>>> exchangeShop(@Field("exchange_shop_entrance") String exchange_shop_entrance);

    /**
     * Amount and points are passed as strings, so any number formatting is done before the call.
     */
    @FormUrlEncoded
    @POST("App401/IntegralMall/createOrder")
    Observable<HttpResultBase<String>> createOrder(@Field("order_amount") String order_amount,
                                                   @Field("order_points") String order_points,
                                                   @Field("goods_id") String goods_id,
                                                   @Field("address_id") String address_id
    );

    /**
     * Strings P and S again; a null value drops that field.
     */
    @FormUrlEncoded
    @POST("App401/FindRoommate/getVisitUsers")
    Observable<HttpResultBase<VisitUsersEntity>> getVisitUsers(@Field("P") String P,
                                                               @Field("S") String S
    );

    /**
     * The FindRoommate listing methods here take caller-built field maps, while activateShelves
     * below takes a single topic_id field.
     */
    @FormUrlEncoded
    @POST("App401/FindRoommate/getMyCommentMessageList")
    Observable<HttpResultBase<List<ReplyMsg>>> getReplyMsgList(@FieldMap Map<String, Object> query);

    @FormUrlEncoded
    @POST("App401/FindRoommate/getMyCommentList")
    Observable<HttpResultBase<List<PublishHouse>>> getPublishHouse(@FieldMap Map<String, Object> query);

    @FormUrlEncoded
    @POST("App401/FindRoommate/getMyTopicList")
    Observable<HttpResultBase<MyPublishTopic>> getMyPublishTopic(@FieldMap Map<String, Object> query);

    /**
     * Deletion is driven by map entries rather than a typed id argument; stickTopic below follows
     * the same pattern.
     */
    @FormUrlEncoded
    @POST("App401/FindRoommate/delTopic")
    Observable<HttpResultBase<String>> delTopic(@FieldMap Map<String, Object> query);

    @FormUrlEncoded
    @POST("App401/FindRoommate/stickTopic")
    Observable<HttpResultBase<String>> stickTopic(@FieldMap Map<String, Object> query);

    @FormUrlEncoded
    @POST("App401/FindRoommate/activateShelves")
    Observable<HttpResultBase<String>> activateShelves(@Field("topic_id") String topic_id);

    /**
     * Form-encoded overload for adding an evaluation without images.
     */
    @FormUrlEncoded
    @POST("App401/Eval/addEval")
    Observable<HttpResultBase<String>> addEval(@FieldMap Map<String,Object> query);

    /**
     * Multipart overload: the map goes into the URL and each list element is a separate part. As
     * with updateEval, an empty list cannot form a multipart body.
     */
    @Multipart
    @POST("App401/Eval/addEval")
    Observable<HttpResultBase<String>> addEval(@QueryMap Map<String,Object> query,
                                               @Part List<MultipartBody.Part> histList
    );

    @FormUrlEncoded
    @POST("App401/UserAccount/searchBank")
    Observable<HttpResultBase<BankBranchList>> searchBank(@Field("search_text") @NotNull String search_text);

    /**
     * Each RequestBody is sent as a part named by its map key, with no filename in its
     * Content-Disposition.
     */
    @Multipart
    @POST("App400/User/uploadCreditAuthPhoto")
    Observable<HttpResultBase<String>> uploadCreditAuthPhoto(@PartMap Map<String,RequestBody> query);

    @POST("App401/UserAccount/unBindAlipay")
    Observable<HttpResultBase<String>> unBindAlipay();

    /**
     * The landlord score and label counts below are both requested with caller-built field maps.
     */
    @FormUrlEncoded
    @POST("App401/Eval/getLanlordEvalScore")
    Observable<HttpResultBase<EvalHeadBean>> getLanlordEvalScore(@FieldMap  Map<String,Object> query);

    @FormUrlEncoded
    @POST("App401/Eval/getEvalLabelsCount")
    Observable<HttpResultBase<List<EvalAllTagBean>>> getEvalLabelsCount(@FieldMap  Map<String,Object> query);

    /**
     * The whole target comes from the caller: a full URL replaces the base URL, while a relative
     * one is resolved against it. No body parameter exists, so the POST body is empty.
     */
    @POST
    Observable<HttpResultBase<String>> postUrl(@Url String url);

    /**
     * Posts under UserPoints with a field map, whereas getSignInList below posts under UserSignIn
     * with no parameters.
     */
    @FormUrlEncoded
    @POST("App401/UserPoints/dailyCheckInList")
    Observable<HttpResultBase<SignInBean>> getDailyCheckInList(@FieldMap Map<String,Object> query);

    @POST("App401/UserSignIn/SignInList")
    Observable<HttpResultBase<SignInListResp>> getSignInList();

    /**
     * Sends only the type field and returns a SigninResultBean.
     */
    @FormUrlEncoded
    @POST("App401/UserPoints/checkInCoupon")
    Observable<HttpResultBase<SigninResultBean>> checkInCoupon(@Field("type") String type);

    @FormUrlEncoded
    @POST("App401/Subdistrict/specialAnswer")
    Observable<HttpResultBase<String>> specialAnswer(@FieldMap Map<String,Object> map);

    /**
     * Same fields as contractAnswerIsHelp without entrance; is_like is an int and always sent.
     */
    @FormUrlEncoded
    @POST("App401/CustomerService/answerIsHelp")
    Observable<HttpResultBase<String>> answerIsHelp(@Field("answer_id") String answer_id,
                                                    @Field("is_like") int is_like);

    /**
     * Takes only user_id and returns the whole point flow list, with no paging fields.
     */
    @FormUrlEncoded
    @POST("App401/UserPoints/getList")
    Observable<HttpResultBase<List<PointFlow>>> getPointFlowList(@Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("App401/User/getUserTagList")
    Observable<HttpResultBase<TagBean>> getUserTagList(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("App401/User/getUserVipDetail")
    Observable<HttpResultBase<VipMembersBean>> getUserVipDetail(@Field("entrance") String entrance);

    @FormUrlEncoded
    @POST("App401/Eval/getTheEval")
    Observable<HttpResultBase<EvalDetailBean>> getTheEval(@Field("eval_house_id") String eval_house_id);

    /**
     * Although this is a POST, the map goes into the URL query string through each value's string
     * conversion and the body is empty. The related getUserEvallist sends its values as form
     * fields instead.
     */
    @POST("App401/Eval/getEvallist")
    Observable<HttpResultBase<List<EvalAllListBean>>> getEvallist(@QueryMap Map<String,Object> query);

    /**
     * Both ids are strings; a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("App401/Eval/upvoteHouseEval")
    Observable<HttpResultBase<String>> upvoteHouseEval(@Field("from_user_id") String from_user_id,
                                                       @Field("eval_id") String eval_id);

    /**
     * The person is looked up by the id form field, and the path again ends in .html.
     */
    @FormUrlEncoded
    @POST("App401/User/getDetail.html")
    Observable<HttpResultBase<Person>> getPerson(@Field("id") String id);

    @FormUrlEncoded
    @POST("App401/Public/workImage")
    Observable<HttpResultBase<String>> workImage(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("App401/User/personalSetting")
    Observable<HttpResultBase<String>> setPrivateConfig(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("App400/Email/sendVerifyEmail")
    Observable<HttpResultBase<String>> sendVerifyEmail(@Field("user_id") String userId,
                                                       @Field("email_address") String emailAddress);

    /**
     * Posts under App400 with a caller-built field map.
     */
    @FormUrlEncoded
    @POST("App400/User/getMessageList")
    Observable<HttpResultBase<List<MessageBean>>> getMessageList(@FieldMap Map<String,Object> map);

    /**
     * P and S are sent as given; both this and radioReadStatus return MessageBroadcastListBean.
     */
    @FormUrlEncoded
    @POST("App401/House/radioNewsList")
    Observable<HttpResultBase<MessageBroadcastListBean>> radioNewsList(@Field("P") String p,
                                                       @Field("S") String s);

    /**
     * Marks one news item by news_id and returns the same broadcast list type as radioNewsList.
     */
    @FormUrlEncoded
    @POST("App401/House/radioReadStatus")
    Observable<HttpResultBase<MessageBroadcastListBean>> radioReadStatus(@Field("news_id") String newsId);

    @POST("App401/Person/noticeList")
    Observable<HttpResultBase<MineNoticeListResp>> getNoticeList();

    @FormUrlEncoded
    @POST("App401/UserPoints/CouponAward")
    Observable<HttpResultBase<String>> couponAward(@Field("coupon_id") String coupon_id);

    /**
     * GET with city_id in the query string; a null city is omitted from the URL.
     */
    @GET("App401/Homes/activityList")
    Observable<HttpResultBase<WelfareEntity>> getActivityList(@Query("city_id") String cityId);

    /**
     * Event parameters come entirely from map entries and are sent as form fields.
     */
    @FormUrlEncoded
    @POST("App401/Homes/events")
    Observable<HttpResultBase<ShareInfoEntity>> getEvents(@FieldMap Map<String,Object> map);
}
