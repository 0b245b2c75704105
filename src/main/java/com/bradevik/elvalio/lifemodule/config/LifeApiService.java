/*
 * Declares the HTTP endpoints the life module calls for rental contracts, bills and payments,
 * repairs, smart door locks, checkout, sublet, renewal and face verification. Retrofit turns each
 * annotated method into a request and resolves its path against the base URL of the Retrofit
 * instance. @Field and @FieldMap values go into a form body, @Query and @QueryMap values into the
 * URL, and @Part values into a multipart body. Most results come back as RxJava 1 Observables of
 * HttpResultBase wrapping a typed payload, but doSublet returns a Retrofit Call and customPayRaw
 * returns a bare String. Several server paths are declared more than once with different parameter
 * shapes, so a caller picks a method by the fields it needs to send.
 */
package com.bradevik.elvalio.lifemodule.config;

import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.AuthBean;
import com.bradevik.elvalio.coremodule.common.bean.BillpayDetail;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PayInfoBean;
import com.bradevik.elvalio.coremodule.common.bean.PayMethodsBean;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.bradevik.elvalio.coremodule.common.bean.PrePayResult;
import com.bradevik.elvalio.coremodule.common.bean.TopicThemeEntity;
import com.bradevik.elvalio.lifemodule.bean.AmmeterBean;
import com.bradevik.elvalio.lifemodule.bean.ApplyForMonthlyPayBean;
import com.bradevik.elvalio.lifemodule.bean.BeforePayBean;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.bradevik.elvalio.lifemodule.bean.BillPayChannelBean;
import com.bradevik.elvalio.lifemodule.bean.BluetoothKeyInfo;
import com.bradevik.elvalio.lifemodule.bean.CheckHouseFacilityTypeEntity;
import com.bradevik.elvalio.lifemodule.bean.CheckOutDateBean;
import com.bradevik.elvalio.lifemodule.bean.CheckPlatformRefundEntity;
import com.bradevik.elvalio.lifemodule.bean.CheckoutApplyEntity;
import com.bradevik.elvalio.lifemodule.bean.CheckoutRuleResp;
import com.bradevik.elvalio.lifemodule.bean.ConfirmContractBean;
import com.bradevik.elvalio.lifemodule.bean.ConfirmContractSuccessBeforePay;
import com.bradevik.elvalio.lifemodule.bean.ConfirmPayEntity;
import com.bradevik.elvalio.lifemodule.bean.ContractBean;
import com.bradevik.elvalio.lifemodule.bean.ContractChangeEntity;
import com.bradevik.elvalio.lifemodule.bean.ContractChangeResultEntity;
import com.bradevik.elvalio.lifemodule.bean.ContractHouseFacilityEntity;
import com.bradevik.elvalio.lifemodule.bean.CreateBestProtocolBean;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseResult;
import com.bradevik.elvalio.lifemodule.bean.DeviceInfoResp;
import com.bradevik.elvalio.lifemodule.bean.EvalResBean;
import com.bradevik.elvalio.lifemodule.bean.EvalSignContractDetailEntity;
import com.bradevik.elvalio.lifemodule.bean.ExclusiveSteward;
import com.bradevik.elvalio.lifemodule.bean.ExtendInfo;
import com.bradevik.elvalio.lifemodule.bean.FaceVerifyBean;
import com.bradevik.elvalio.lifemodule.bean.FddContractEntity;
import com.bradevik.elvalio.lifemodule.bean.FrontBillPayChannelBean;
import com.bradevik.elvalio.lifemodule.bean.HistoryContractListBean;
import com.bradevik.elvalio.lifemodule.bean.LandlordReceivingInfoBean;
import com.bradevik.elvalio.lifemodule.bean.LeaseSignBean;
import com.bradevik.elvalio.lifemodule.bean.LifeBanners;
import com.bradevik.elvalio.lifemodule.bean.LifeDetailEntity;
import com.bradevik.elvalio.lifemodule.bean.LifePayDetail;
import com.bradevik.elvalio.lifemodule.bean.LifePayType;
import com.bradevik.elvalio.lifemodule.bean.MiniProgramEntity;
import com.bradevik.elvalio.lifemodule.bean.NewRepairReturnBean;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;
import com.bradevik.elvalio.lifemodule.bean.OpenDoorRecordResp;
import com.bradevik.elvalio.lifemodule.bean.PaiedBillDetail;
import com.bradevik.elvalio.lifemodule.bean.PayDetailEntity;
import com.bradevik.elvalio.lifemodule.bean.PayStatusEntity;
import com.bradevik.elvalio.lifemodule.bean.PlatformRefundEntity;
import com.bradevik.elvalio.lifemodule.bean.PopupBannerBean;
import com.bradevik.elvalio.lifemodule.bean.PopupOrderConfirmBean;
import com.bradevik.elvalio.lifemodule.bean.RefoundRentBean;
import com.bradevik.elvalio.lifemodule.bean.RemoteSignHousePhotoEntity;
import com.bradevik.elvalio.lifemodule.bean.RenewApplyInfoBean;
import com.bradevik.elvalio.lifemodule.bean.RenewReserveDetailEntity;
import com.bradevik.elvalio.lifemodule.bean.RenewalScheduleBean;
import com.bradevik.elvalio.lifemodule.bean.RepairApplyStartResp;
import com.bradevik.elvalio.lifemodule.bean.RepairDetailBean;
import com.bradevik.elvalio.lifemodule.bean.RepairListBean;
import com.bradevik.elvalio.lifemodule.bean.RepairResultListEntity;
import com.bradevik.elvalio.lifemodule.bean.RepairSelfServiceResp;
import com.bradevik.elvalio.lifemodule.bean.RoomListEntity;
import com.bradevik.elvalio.lifemodule.bean.SearchSubdistrictEntity;
import com.bradevik.elvalio.lifemodule.bean.SendRenewMessageEntity;
import com.bradevik.elvalio.lifemodule.bean.ServiceInfoBean;
import com.bradevik.elvalio.lifemodule.bean.SignContract;
import com.bradevik.elvalio.lifemodule.bean.SignResult;
import com.bradevik.elvalio.lifemodule.bean.SmartDeviceInfoResp;
import com.bradevik.elvalio.lifemodule.bean.SmartDoorLockPasswordListResp;
import com.bradevik.elvalio.lifemodule.bean.StopContractServiceQuetiosnBean;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.bean.UserNameBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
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
 * Retrofit builds the implementation from these annotations when the interface is passed to
 * create. The interface holds no fields, so the generated object keeps no per-call state.
 * Observable methods are cold: nothing is sent until subscription, and each further subscription
 * sends the request again. Resubscribing to a submit or payment call therefore repeats that server
 * action. Observable methods need an RxJava 1 call adapter registered on the Retrofit instance,
 * and each typed payload needs a converter that can produce it.
 */
public interface LifeApiService {

    /**
     * 提交短信验证码
     */
    @FormUrlEncoded
    @POST("App401/BaletoPay/submitVerifyCode")
    Observable<HttpResultBase<String>> submitVerifyCode(@Field("seq_id") String seq_id,
                                                        @Field("verify_code") String verify_code);

    /**
     * 续约流程图
     */
    @FormUrlEncoded
    @POST("App401/ContractRenew/getRenewProcess")
    Observable<HttpResultBase<RenewalScheduleBean>> getRenewProcess(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("App401/Contract/signContract")
    Observable<HttpResultBase<SignContract>> signContract(@Field("contract_id") String contract_id);


    /**
     * 订单确认页面是否满意
     */
    @FormUrlEncoded
    @POST("App401/Index/resultOrderConfirm")
    Observable<HttpResultBase<String>> resultOrderConfirm(@Field("id") String id, @Field("is_solve") String is_solve);

    /**
     * 验房完成情况提交
     */
    @FormUrlEncoded
    @POST("App401/RoomFacility/submitAcceptanceFacility")
    Observable<HttpResultBase<String>> submitAcceptanceFacility(@Field("contract_id") String contract_id,
                                                                @Field("city_id") String city_id,
                                                                @Field("list") String list,
                                                                @Field("isChecked") String isChecked,
                                                                @Field("is_skip") String is_skip,
                                                                @Field("entrance") int entrance);


    /**
     * 退房:编辑退房图片提交
     */
    @FormUrlEncoded
    @POST("App401/NewContractCheckOut/editCheckoutPhoto")
    Observable<HttpResultBase<String>> editCheckoutPhotos(@Field("checkout_id") String checkout_id, @Field("photo_list") String photo_list, @Field("delete_ids") String delete_ids);

    /**
     * 发送续约消息
     */
    @FormUrlEncoded
    @POST("App401/ContractRenew/sendRenewMessage")
    Observable<HttpResultBase<SendRenewMessageEntity>> sendRenewMessage(@Field("expected_month") String expected_month,
                                                                        @Field("expected_end_date") String expected_end_date);

    /**
     * 提交退房申请
     */
    @FormUrlEncoded
    @POST("App401/NewContractCheckOut/doCheckOut")
    Observable<HttpResultBase<CheckoutApplyEntity>> doCheckOut(@Field("checkout_fee_list") String checkout_fee_list,
                                                               @Field("checkout_date") String checkout_date,
                                                               @Field("room_facility_list") String room_facility_list,
                                                               @Field("expect_refund_way") String expect_refund_way,
                                                               @Field("entrance") String entrance);

    /**
     * 取消合同变更
     */
    @FormUrlEncoded
    @POST("App401/ContractChange/cancleContractChange")
    Observable<HttpResultBase<String>> cancelContractChange(@Field("contract_id") String contract_id,
                                                            @Field("entrance") String entrance);

    /**
     * 获取合同确认支付渠道选择信息
     */
    @GET("App401/Contract/getContractConfirmChannelChooseInfo")
    Observable<HttpResultBase<FrontBillPayChannelBean>> getContractConfirmChannelChooseInfo(@QueryMap Map<String, Object> map);

    /**
     * 上传合同图片
     */
    @Multipart
    @POST("App401/Contract/uploadContractPhoto")
    Observable<HttpResultBase<String>> uploadContractPhotos(@Query("contract_id") String contract_id, @Query("delete_photo_ids") String delete_photo_ids, @Query("entrance") String entrance, @Part List<MultipartBody.Part> parts);

    /**
     * 自助报修
     *
     * @param item_id 报修子项id
     */
    @FormUrlEncoded
    @POST("App401/Repair/repairSelfService")
    Observable<HttpResultBase<RepairSelfServiceResp>> repairSelfService(@Field("item_id") String item_id);


    /**
     * 提交修改后的补充协议
     */
    @FormUrlEncoded
    @POST("App401/Contract/modifySupplementAgreement")
    Observable<HttpResultBase<String>> modifySupplementAgreement(@Field("contract_id") String contract_id,
                                                                 @Field("supplement_agreement") String supplement_agreement);

    @FormUrlEncoded
    @POST("App401/Contract/saveUserAccountBreach")
    Observable<HttpResultBase<String>> saveUserAccountBreach(@FieldMap Map<String, String> map);

    /**
     * The request is keyed by bill_all_id rather than by a contract id, so the caller needs the
     * bill record, not the contract, to get the ConfirmContractSuccessBeforePay payload. A null
     * bill_all_id is dropped from the form and the POST goes out with an empty body.
     */
    @FormUrlEncoded
    @POST("App401/Contract/confirmContractSuccessBeforePay")
    Observable<HttpResultBase<ConfirmContractSuccessBeforePay>> confirmContractSuccessBeforePay(@Field("bill_all_id") String bill_all_id);
    /**
     * 快捷转租
     */
    @POST("App401/ContractSublet/shortCutSublet")
    Observable<HttpResultBase<String>> shortCutSublet(@Query("order_id") String order_id);

    /**
     * 确认收取
     */
    @GET("App401/Contract/confirmCollection")
    Observable<HttpResultBase<String>> confirmCollection();

    /**
     * 续租申请
     */
    @FormUrlEncoded
    @POST("App401/ContractRenew/getDetailNew")
    Observable<HttpResultBase<RenewApplyInfoBean>> getRenewDetailNew(@Field("contract_id") String contract_id, @Field("entrance") String entrance);



    /**
     * 银行卡
     */
    @FormUrlEncoded
    @POST("App400/UserAccount/getBankInfoByCardBin")
    Observable<HttpResultBase<String>> getBankInfoByCardBin(@Field("user_id") String user_id,
                                                            @Field("card_bin") String card_bin);

    /**
     * 提交报修申请
     */
    @FormUrlEncoded
    @POST("App401/Repair/newRepair")
    Observable<HttpResultBase<NewRepairReturnBean>> submitNewRepair(@FieldMap Map<String, Object> map);


    /**
     * 退租流程：获取退租单用户第一个不合理问题
     */
    @FormUrlEncoded
    @POST("App401/CustomerService/checkOutFirstQuestion")
    Observable<HttpResultBase<StopContractServiceQuetiosnBean>> checkOutFirstQuestion(@Field("contract_id_custom") String contract_id);

    /**
     * 取消续约预约
     */
    @FormUrlEncoded
    @POST("App401/ContractRenew/cancelRenewReserve")
    Observable<HttpResultBase<String>> cancelRenewReserve(@Field("contract_id") String contract_id);


    /**
     * 确认合同业务员评价
     */
    @FormUrlEncoded
    @POST("App401/Eval/addEvalOperator")
    Observable<HttpResultBase<String>> addEvalOperator(@Field("eval_list") String evalList);

    /**
     * 确认合同详情
     */
    @FormUrlEncoded
    @POST("App401/Contract/confirmRoomEquipmentChecklistDetail")
    Observable<HttpResultBase<CreateLeaseDetail>> confirmRoomEquipmentChecklistDetail(@Field("contract_id") String contract_id);

    /**
     * 确认退房退款
     *
     * @param type           确认类型
     * @param contract_id    合同id
     * @param bank_card_id   银行id
     * @param payment_way    付款方式
     * @param entrance       入口
     */
    @GET("App401/NewContractCheckOut/confirmReceipt")
    Observable<HttpResultBase<String>> confirmCheckoutReceipt(@Query("type") String type, @Query("amount") String amount, @Query("contract_id") String contract_id, @Query("bank_card_id") String bank_card_id, @Query("payment_way") int payment_way, @Query("entrance") String entrance);

    /**
     * 删除密码
     */
    @FormUrlEncoded
    @POST("App401/DeviceLock/deleteLockPassword")
    Observable<HttpResultBase<String>> deleteLockPassword(@Field("door_lock_id") String door_lock_id,@Field("psw_id") String psw_id);

    /**
     * 专属管家
     */
    @POST("App400/Guanjia/guanjia")
    Observable<HttpResultBase<ExclusiveSteward>> getExclusiveSteward();

    /**
     * 评价处理结果
     */
    @FormUrlEncoded
    @POST("App401/Repair/newEvaluate")
    Observable<HttpResultBase<String>> newEvaluate(@Field("repair_situation") String repair_situation);
    /**
     * 退租流程：提交用户评价标签和内容
     */
    @POST("App401/ContractCheckOutEval/add")
    Observable<HttpResultBase<String>> addCheckOutEval(@Query("user_id") String user_id,
                                                       @Query("contract_checkout_new_id") String contract_checkout_new_id,
                                                       @Query("score") String score,
                                                       @Query("labels") String labels,
                                                       @Query("content") String content,
                                                       @Query("entrance") String entrance);

    /**
     * 业务员续约申请
     */
    @POST("App401/ContractRenew/operatorRenewApply")
    Observable<HttpResultBase<String>> operatorRenewApply(@QueryMap Map<String, String> map);

    /**
     * 获取密码列表
     */
    @FormUrlEncoded
    @POST("App401/DeviceLock/getLockPasswordList")
    Observable<HttpResultBase<SmartDoorLockPasswordListResp>> getLockPasswordList(@Field("door_lock_id") String door_lock_id);

    /**
     * 获取门锁信息
     */
    @FormUrlEncoded
    @POST("App401/DeviceLock/getLockDevice")
    Observable<HttpResultBase<SmartDeviceInfoResp>>  getLockDevice(@Field("contract_id") String contract_id);

    /**
     * 申请月付
     */
    @FormUrlEncoded
    @POST("App401/Contract/applyForMonthlyPay")
    Observable<HttpResultBase<ApplyForMonthlyPayBean>> applyForMonthlyPay(@Field("user_id") String user_id, @Field("ut") String ut, @Field("contract_id") String contract_id);

    /**
     * 退房生成工单
     */
    @FormUrlEncoded
    @POST("App401/NewContractCheckOut/createWorkOrder")
    Observable<HttpResultBase<String>> createWorkOrder(@Field("contract_id") String contract_id);

    /**
     * Reads the renewal reservation under the same contract_id form field that cancelRenewReserve
     * posts. A screen that shows the reservation can therefore cancel it with the identifier it
     * already holds. The detail is decoded into RenewReserveDetailEntity by the converter on the
     * Retrofit instance.
     */
    @FormUrlEncoded
    @POST("App401/ContractRenew/getRenewReserveDetail")
    Observable<HttpResultBase<RenewReserveDetailEntity>> getRenewReserveDetail(@Field("contract_id") String contract_id);

    /**
     * 获取指定时间开门记录
     */
    @FormUrlEncoded
    @POST("App401/DeviceLock/getLockOpenDoorRecord")
    Observable<HttpResultBase<OpenDoorRecordResp>> getLockOpenDoorRecord(@Field("filter_time") String filter_time, @Field("door_lock_id") String door_lock_id, @Field("P") int page);


    @POST("App401/Contract/sendConfirmFrontMessage")
    Observable<HttpResultBase<String>> sendConfirmFrontMessage();


    /**
     * 人脸认证：判断是否需要人脸识别
     */
    @FormUrlEncoded
    @POST("App401/User/isNeedFace")
    Observable<HttpResultBase<FaceVerifyBean>> isNeedFace(@Field("contract_id") String contract_id);

    /**
     * 重报修
     *
     * @param repair_id 报修id
     */
    @FormUrlEncoded
    @POST("App401/Repair/repairReborn")
    Observable<HttpResultBase<String>> repairReborn(@Field("repair_id") String repair_id);

    /**
     * 读取退租评价数据
     */
    @POST("App401/ContractCheckOutEval/detail")
    Observable<HttpResultBase<EvalResBean>> getCheckOutEvalDetail(@Query("contract_checkout_new_id") String contract_checkout_new_id, @Query("user_id") String user_id, @Query("entrance") String entrance);


    /**
     * 获取业务员评价详情
     */
    @POST("App401/Eval/getEvalOperatorDetail")
    Observable<HttpResultBase<EvalSignContractDetailEntity>> getEvalOperatorDetail();


    /**
     * 更新转租订单状态
     */
    @FormUrlEncoded
    @POST("App401/ContractSublet/updateOrderStatus")
    Observable<HttpResultBase<String>> updateOrderStatus(@Field("contract_id") String contract_id);

    /**
     * 月付合同取消月付时获取账单列表
     */
    @FormUrlEncoded
    @POST("App401/Contract/getCancelMonthlyPayBillList")
    Observable<HttpResultBase<List<Bill>>> getCancelMonthlyPayBillList(@Field("contract_id") String contract_id,
                                                                       @Field("entrance") String entrance);


    /**
     * 合同暂缓确认信息
     */
    @GET("App401/Contract/getSuspensionLabelInfo")
    Observable<HttpResultBase<CheckPlatformRefundEntity>> getSuspensionLabelInfo();



    /**
     * 续约发送消息
     */
    @FormUrlEncoded
    @POST("App401/ContractRenew/sendRenewMessage")
    Observable<HttpResultBase<String>> sendRenewMessageWithFields(@FieldMap Map<String, Object> map);


    /**
     * 整合支付
     */
    @FormUrlEncoded
    @POST("App401/Bill/splitMergeBills")
    Observable<HttpResultBase<PayInfoBean>> splitMergeBillsWithVip(@Field("bill_top_id") String bill_top_id,
                                                                   @Field("remove_vip") String remove_vip,
                                                                   @Field("entrance") String entrance);

    /**
     * The path ends in a .html suffix, unlike doSublet on the same ContractSublet controller.
     * Retrofit sends the relative path exactly as written, so changing the suffix changes the URL
     * the server receives. Map values typed Object are turned into text by the Retrofit string
     * converter, which falls back to toString. An Integer 2 is sent as 2, and any other object as
     * whatever its toString returns.
     */
    @FormUrlEncoded
    @POST("App401/ContractSublet/preDoSublet.html")
    Observable<HttpResultBase<String>> preDoSublet(@FieldMap Map<String, Object> map);

    /**
     * 获取蓝牙钥匙
     */
    @FormUrlEncoded
    @POST("App401/DeviceLock/getBlueToothKey")
    Observable<HttpResultBase<BluetoothKeyInfo>> getBlueToothKey(@Field("house_lock_id") String house_lock_id);
    /**
     * 获取智能电表月用电量
     */
    @FormUrlEncoded
    @POST("App401/User/getElectricMeterMonthlyWattage")
    Observable<HttpResultBase<AmmeterBean>> getElectricMeterMonthlyWattage(@Field("year") String year, @Field("month") String month, @Field("use_type") String use_type);


    /**
     * 提交报修申请
     */
    @Multipart
    @POST("App401/Repair/newRepair")
    Observable<HttpResultBase<NewRepairReturnBean>> submitNewRepairWithPhotos(@Query("contract_id") String contract_id, @Query("content") String content, @Part List<MultipartBody.Part> parts);


    /**
     * 获取远程面审参数
     */
    @FormUrlEncoded
    @POST("App401/Contract/getRemoteSignAttr")
    Observable<HttpResultBase<RemoteSignHousePhotoEntity>> getRemoteSignAttr(@Field("contract_id") String contract_id);


    /**
     * 获取退房规则
     */
    @FormUrlEncoded
    @POST("App401/House/checkOutRule")
    Observable<HttpResultBase<String>> checkOutRule(@FieldMap Map<String, Object> map);

    /**
     * 快速报修
     *
     * @param repair_id                报修id
     * @param repair_list_entrance     入口
     * @param repair_detail_entrance   入口
     */
    @GET("App401/Repair/quickRepair")
    Observable<HttpResultBase<String>> quickRepair(@Query("repair_id") String repair_id,
                                                   @Query("repair_list_entrance") String repair_list_entrance,
                                                   @Query("repair_detail_entrance") String repair_detail_entrance);


    /**
     * 添加支付警告
     */
    @FormUrlEncoded
    @POST("App401/BaletoPay/addPayWarning")
    Observable<HttpResultBase<Object>> addPayWarning(@Field("seq_id") String seq_id);



    /**
     * Asks for the repair results of one contract, returned as RepairResultListEntity. As with the
     * other single-field form methods, a null contract_id is left out of the form and the request
     * goes out with an empty body rather than failing on the client.
     */
    @FormUrlEncoded
    @POST("App401/Repair/repairResultInfo")
    Observable<HttpResultBase<RepairResultListEntity>> repairResultInfo(@Field("contract_id") String contract_id);


    /**
     * 处理增值订单
     *
     * @param service_id 增值订单id
     * @param type       处理类型
     */
    @FormUrlEncoded
    @POST("App401/Bill/handleExtraService")
    Observable<HttpResultBase<String>> handleExtraService(@Field("service_id") String service_id,
                                                          @Field("type") int type,
                                                          @Field("bill_all_id") String bill_all_id,@Field("bill_top_id")String bill_top_id);

    /**
     * 修改转租订单状态
     */
    @FormUrlEncoded
    @POST("App401/ContractSublet/changeOrderStatus")
    Observable<HttpResultBase<String>> changeOrderStatus(@Field("order_id") String order_id);

    /**
     * Payment detail is requested with a caller-built map and decoded into BillpayDetail from the
     * core module, so this payload type is shared beyond this module. Retrofit does not check
     * which keys the map holds. A missing key only shows up in the server's answer, while a null
     * value fails the request with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("App401/Bill/getPayDetail.html")
    Observable<HttpResultBase<BillpayDetail>> getPayDetail(@FieldMap Map<String, Object> map);


    /**
     * 合同变更进入的合同详情页面
     */
    @FormUrlEncoded
    @POST("App401/Contract/confirmFddContractChange")
    Observable<HttpResultBase<ConfirmContractBean>> confirmFddContractChange(@FieldMap Map<String, Object> map);

    /**
     * 合同清算凭证
     *
     * @param contract_id    合同id
     * @param is_refuse      是否拒绝
     * @param refusel_reason 驳回原因
     * @param entrance       来源
     * @param parts          图片列表（凭证、清算单）
     */
    @Multipart
    @POST("App401/Contract/confirmContractRele")
    Observable<HttpResultBase<String>> confirmContractRele(@Query("contract_id") String contract_id,
                                                           @Query("is_refuse") int is_refuse,
                                                           @Query("refusel_reason") String refusel_reason,
                                                           @Query("entrance") String entrance,
                                                           @Part List<MultipartBody.Part> parts);


    /**
     * Deletion goes to the App400 contract controller, not the App401 one most contract calls here
     * use, and keeps the .html suffix in its path. Only contract_id is sent, and the String
     * payload is left for the caller to interpret.
     */
    @FormUrlEncoded
    @POST("App400/Contract/delete.html")
    Observable<HttpResultBase<String>> deleteContract(@Field("contract_id") String contract_id);

    /**
     * 获取验房完成情况提交列表数据
     */
    @FormUrlEncoded
    @POST("App401/RoomFacility/getRoomEquipmentChecklistDetail")
    Observable<HttpResultBase<CheckHouseFacilityTypeEntity>> getRoomEquipmentChecklistDetail(@Field("contract_id") String contract_id, @Field("city_id") String city_id);

    /**
     * 取消申请
     *
     * @param contract_id 合同id
     * @param entrance    来源
     */
    @FormUrlEncoded
    @POST("App401/Contract/cancelApply")
    Observable<HttpResultBase<String>> cancelApply(@Field("contract_id") String contract_id, @Field("entrance") String entrance);

    /**
     * 根据房源获取签约详情
     */
    @FormUrlEncoded
    @POST("App401/Contract/buildWithHouseId.html")
    Observable<HttpResultBase<CreateLeaseResult>> buildWithHouseId(@FieldMap Map<String, Object> map);


    /**
     * 申请恢复合同
     */
    @FormUrlEncoded
    @POST("App401/Contract/applyRestoreContract")
    Observable<HttpResultBase<String>> applyRestoreContract(@Field("contract_id") String contract_id);

    /**
     * This is the map-based way to cancel a sublet and posts to the .html path. cancelSublet posts
     * exactly contract_id, city_id and order_id to the same controller without the suffix. The two
     * are separate URLs, so a caller chooses by which fields it must send.
     */
    @FormUrlEncoded
    @POST("App401/ContractSublet/cancelSublet.html")
    Observable<HttpResultBase<String>> cancelSubletWithFields(@FieldMap Map<String, Object> map);


    /**
     * Reads a contract detail from the NewContract controller but declares the payload as String.
     * No bean is decoded here, and any structure inside is left to the caller to parse. By
     * contrast, getContractDetail reads Contract/getDetail into LifeDetailEntity.
     */
    @FormUrlEncoded
    @POST("App401/NewContract/getDetail")
    Observable<HttpResultBase<String>> getNewContractDetail(@FieldMap Map<String, Object> map);

    /**
     * Newer payment channel lookup that returns a list of BillPayChannelBean. getPayChannelList
     * posts to the App400 controller and returns PayWayItem entries instead. Both take a map, so
     * the caller sets every request field, and a null map value fails the request with
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("App401/Bill/getPayChannelListNew")
    Observable<HttpResultBase<List<BillPayChannelBean>>> getPayChannelListNew(@FieldMap Map<String, Object> map);

    /**
     * Requests an SMS code for the payment identified by seq_id. submitVerifyCode posts the same
     * seq_id field together with the entered code, and addPayWarning posts it alone. A caller
     * holding one seq_id can therefore drive all three calls.
     */
    @FormUrlEncoded
    @POST("App401/BaletoPay/getVerifyCode")
    Observable<HttpResultBase<String>> getVerifyCode(@Field("seq_id") String seq_id);

    /**
     * Merges bills on the server using only the map fields the caller supplies, and returns a
     * String payload. splitMergeBillsWithVip, by contrast, returns PayInfoBean. Retrofit accepts
     * an empty map here and sends an empty form body.
     */
    @FormUrlEncoded
    @POST("App401/Bill/mergeBillAll")
    Observable<HttpResultBase<String>> mergeBillAll(@FieldMap Map<String, Object> map);


    /**
     * A GET, so both values go into the URL query string. entrance is an int here, while most
     * endpoints take it as a String. Retrofit writes the int as decimal text, so entrance 3
     * becomes entrance=3 and the server sees the same form either way. A null contract_id is left
     * out of the query.
     */
    @GET("App401/Repair/obtainSelectableItems")
    Observable<HttpResultBase<RepairApplyStartResp>> obtainSelectableItems(@Query("contract_id") String contract_id, @Query("entrance") int entrance);

    /**
     * App400 counterpart of uploadContractPhotos, without the entrance parameter. The query values
     * travel in the URL and the photos are the only multipart content. An empty parts list
     * therefore leaves the body with no parts, and OkHttp refuses to build it with
     * IllegalStateException.
     */
    @Multipart
    @POST("App400/Contract/uploadContractPhoto")
    Observable<HttpResultBase<String>> uploadContractPhotosV400(@Query("contract_id") String contract_id,
                                                                @Query("delete_photo_ids") String delete_photo_ids,
                                                                @Part List<MultipartBody.Part> parts);


    @POST("App401/Contract/signPwd")
    Observable<HttpResultBase<String>> signPwd(@QueryMap Map<String, String> map);


    /**
     * Saves the channel choice that getContractConfirmChannelChooseInfo reads. Both are GETs on
     * the Contract controller and take their parameters as a query map. Because this is a GET, the
     * choice travels only in the URL, and a null map value fails the request with
     * IllegalArgumentException.
     */
    @GET("App401//Contract/saveConfirmChannelChoose")
    Observable<HttpResultBase<String>> saveConfirmChannelChoose(@QueryMap Map<String, Object> map);


    /**
     * 上传用户脸相关资源
     */
    @Multipart
    @POST("App401/User/saveFaceRecognitionCheck")
    Observable<HttpResultBase<String>> saveFaceRecognitionCheck(@PartMap Map<String, RequestBody> map);



    /**
     * 不续约原因
     */
    @FormUrlEncoded
    @POST("App401/ContractRenew/notRenewMemo")
    Observable<HttpResultBase<String>> notRenewMemo(@Field("user_id") String user_id,
                                                    @Field("type") String type);



    /**
     * 搜索小区
     */
    @FormUrlEncoded
    @POST("App401/ContractChange/searchSubdistrict")
    Observable<HttpResultBase<SearchSubdistrictEntity>> searchSubdistrict(@Field("contract_id") String contract_id,
                                                                          @Field("key_words") String key_words);

    /**
     * Uploads photos for one contract, with contract_id in the query string and the images as
     * parts. confirmContractRele sends images to a different Contract path together with is_refuse
     * and refusel_reason. The parts list must hold at least one part, since a multipart body with
     * none cannot be built.
     */
    @Multipart
    @POST("App401/Contract/uploadContractRelePhoto")
    Observable<HttpResultBase<String>> uploadContractRelePhoto(@Query("contract_id") String contract_id,
                                                               @Part List<MultipartBody.Part> parts);


    /**
     * 租客端：获取平台需要收缴退租款数据
     */
    @GET("App401/Contract/getNeedRenterCollectMoneyDetail")
    Observable<HttpResultBase<PlatformRefundEntity>> getNeedRenterCollectMoneyDetail();


    /**
     * 确认合同变更
     */
    @FormUrlEncoded
    @POST("App401/Contract/confirmContractChange")
    Observable<HttpResultBase<String>> confirmContractChange(@Field("contract_id") String contract_id, @Field("entrace") String entrace);

    /**
     * 获取可换房数据
     */
    @FormUrlEncoded
    @POST("App401/ContractChange/getChangeHouseList")
    Observable<HttpResultBase<RoomListEntity>> getChangeHouseList(@Field("contract_id") String contract_id,
                                                                  @Field("subdistrict_id") String subdistrict_id,
                                                                  @Field("room_detail") String room_detail);

    /**
     * 获取业务员企业微信信息
     */
    @FormUrlEncoded
    @POST("App401/User/workWeiXinInfo")
    Observable<HttpResultBase<OperatorInfoBean>> workWeiXinInfo(@Field("sign_user_id") String sign_user_id);

    /**
     * 支付信息（分账支付）
     */
    @FormUrlEncoded
    @POST("App401/Bill/splitMergeBills")
    Observable<HttpResultBase<String>> splitMergeBills(@Field("bill_top_id") String bill_top_id,
                                                       @Field("entrance") String entrance);


    /**
     * 获取服务子项详情页
     *
     * @param contract_id    合同id
     * @param top_item_id    服务子项id
     */
    @GET("App401/Repair/getRepairItemData")
    Observable<HttpResultBase<ServiceInfoBean>> getRepairItemData(@Query("contract_id") String contract_id, @Query("subitem_id") String top_item_id);


    /**
     * 检查业务员是否编辑过合同
     */
    @FormUrlEncoded
    @POST("App401/Contract/checkOprHasEditContract")
    Observable<HttpResultBase<String>> checkOprHasEditContract(@Field("contract_id") String contract_id);


    /**
     * Takes a caller-built map and returns ExtendInfo. getRenewDetailNew instead posts contract_id
     * and entrance to getDetailNew and returns RenewApplyInfoBean. The payload types differ, so
     * moving a caller from one method to the other changes what it must read.
     */
    @FormUrlEncoded
    @POST("App401/ContractRenew/getRenewDetail")
    Observable<HttpResultBase<ExtendInfo>> getRenewDetail(@FieldMap Map<String, Object> map);

    /**
     * 查询用户是否有法大大合同
     */
    @GET("App401/Contract/checkUserHasFddContract")
    Observable<HttpResultBase<FddContractEntity>> checkUserHasFddContract();

    @POST("App401/ContractSublet/evalSubletHouse")
    Observable<HttpResultBase<String>> evalSubletHouse(@QueryMap Map<String, String> map);


    /**
     * 补充协议信息
     */
    @FormUrlEncoded
    @POST("App401/Contract/getConfirmation")
    Observable<HttpResultBase<CreateLeaseDetail>> getConfirmation(@FieldMap Map<String, Object> map);

    /**
     * 获取租客无法签约描述
     */
    @FormUrlEncoded
    @POST("App401/Index/getRsPermissionDenied")
    Observable<HttpResultBase<String>> getRsPermissionDenied(@FieldMap Map<String, Object> map);

    /**
     * 获取门锁信息
     */
    @FormUrlEncoded
    @POST("App401/DeviceLock/getDeviceLockInfo")
    Observable<HttpResultBase<DeviceInfoResp>> getDeviceLockInfo(@Field("door_lock_id") String door_lock_id);

    /**
     * 获取已支付的账单详情
     *
     * @param bill_top_id 账单顶层ID
     * @param bill_all_id 费用ID
     * @param entrance    入口
     */
    @FormUrlEncoded
    @POST("App401/Bill/getBillDetail.html")
    Observable<HttpResultBase<PaiedBillDetail>> getBillDetail(@Field("bill_top_id") String bill_top_id, @Field("bill_all_id") String bill_all_id, @Field("entrance") String entrance);

    /**
     * Lists contracts as ContractBean entries, with entrance as the only form field and no user id
     * among the arguments. A null entrance is dropped, which leaves the POST with an empty form
     * body.
     */
    @FormUrlEncoded
    @POST("App401/Contract/getUserAllContractListNew")
    Observable<HttpResultBase<List<ContractBean>>> getUserAllContractListNew(@Field("entrance") String entrance);

    @FormUrlEncoded
    @POST("App401/NewContract/uploadContractPhoto")
    Observable<HttpResultBase<String>> uploadNewContractPhoto(@FieldMap Map<String, Object> map);

    /**
     * 设置新密码
     */
    @FormUrlEncoded
    @POST("App401/DeviceLock/saveLockPassword")
    Observable<HttpResultBase<String>> saveLockPassword(@Field("door_lock_id") String door_lock_id,@Field("new_psw") String new_psw,@Field("valid_sms") String valid_sms);


    /**
     * Life payment detail is read with caller-supplied form fields and decoded into LifePayDetail.
     * An empty map sends an empty form, while a map with a null value fails the request with
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("App401/User/getLifePayDetail")
    Observable<HttpResultBase<LifePayDetail>> getLifePayDetail(@FieldMap Map<String, Object> map);


    /**
     * 查询签约合同详情
     */
    @FormUrlEncoded
    @POST("App401/Contract/getReleDetail")
    Observable<HttpResultBase<LeaseSignBean>> getReleDetail(@Field("contract_id") String contract_id,
                                                            @Field("entrance") String entrance);

    /**
     * 获取支持的支付渠道
     */
    @FormUrlEncoded
    @POST("App400/Bill/getPayChannelList")
    Observable<HttpResultBase<List<PayWayItem>>> getPayChannelList(@FieldMap Map<String, Object> map);

    /**
     * 获取身份认证图片
     */
    @POST("App400/User/getIdentityImage")
    Observable<HttpResultBase<AuthBean>> getIdentityImage();

    /**
     * 查看电表表况
     */
    @FormUrlEncoded
    @POST("App400/Contract/showMeterDetail")
    Observable<HttpResultBase<String>> showMeterDetail(@Field("user_id") String user_id);

    /**
     * Fetches a theme list from the ThemePost controller into TopicThemeEntity, a core module
     * type. The request carries whatever form fields the caller places in the map.
     */
    @FormUrlEncoded
    @POST("App401/ThemePost/themeList")
    Observable<HttpResultBase<TopicThemeEntity>> themeList(@FieldMap Map<String, Object> map);

    /**
     * 版本信息和配置
     */
    @POST("App401/Version/index.html")
    Observable<HttpResultBase<PayMethodsBean>> getConfig();


    /**
     * 获取退租详情
     */
    @FormUrlEncoded
    @POST("App401/NewContractCheckOut/getDetail")
    Observable<HttpResultBase<NewStopContractBean>> getCheckOutDetail(@FieldMap Map<String, Object> map);


    /**
     * 提交用户结束退房合理性
     */
    @FormUrlEncoded
    @POST("App401/NewContractCheckOut/submitCheckoutReason")
    Observable<HttpResultBase<String>> submitCheckoutReason(@Field("contract_id") String contract_id,
                                                            @Field("reason_type") String reason_type,
                                                            @Field("memo") String memo,
                                                            @Field("eval_level") String eval_level);


    //检查分账是否完成
    @FormUrlEncoded
    @POST("App401/Bill/getBillStatus")
    Observable<HttpResultBase<String>> getBillSplitStatus(@Field("user_id") String user_id, @Field("bill_split_id") String bill_split_id);

    /**
     * app获取积分商城的支付参数
     */
    @FormUrlEncoded
    @POST("App401/IntegralMall/orderPayDetail")
    Observable<HttpResultBase<String>> orderPayDetail(@Field("integralmall_order_id") String integralmall_order_id,
                                                      @Field("exchange_shop_entrance") String exchange_shop_entrance);

    /**
     * 转租确认收款
     */
    @FormUrlEncoded
    @POST("App401/ContractSublet/confirmReceipt")
    Observable<HttpResultBase<String>> confirmSubletReceipt(@FieldMap Map<String, Object> map);

    /**
     * 获取定制的支付信息
     */
    @FormUrlEncoded
    @POST("App401/Contract/customPay")
    Observable<HttpResultBase<PayInfoBean>> customPayInfo(@FieldMap Map<String, Object> map);

    /**
     * Requests signing data from the App400 BaletoPay controller, keeping the .html suffix.
     * getBillSplitStatus posts the same bill_split_id key, and prePayOrder posts the same
     * pay_method and account_id fields, so a caller can reuse these values across those calls. Any
     * null argument is dropped from the form.
     */
    @FormUrlEncoded
    @POST("App400/BaletoPay/getSign.html")
    Observable<HttpResultBase<SignResult>> getSign(@Field("bill_split_id") String bill_split_id,
                                                   @Field("pay_method") String pay_method,
                                                   @Field("account_id") String account_id);


    /**
     * 生活banner
     */
    @GET("App401/Index/lifeBanner")
    Observable<HttpResultBase<LifeBanners>> lifeBanner(@Query("city_id") String city_id);

    /**
     * 验证检验单是否审批
     */
    @FormUrlEncoded
    @POST("App401/Contract/checkList.html")
    Observable<HttpResultBase<String>> checkList(@Field("user_id") String user_id, @Field("contract_id") String contract_id);

    /**
     * Looks up landlord receiving accounts for a bill. Each of the three ids is optional at the
     * HTTP level because a null argument is omitted from the form. For example, passing null for
     * bill_all_id sends only bill_top_id and contract_id.
     */
    @FormUrlEncoded
    @POST("App401/Bill/getLandReceiptAccountList")
    Observable<HttpResultBase<LandlordReceivingInfoBean>> getLandReceiptAccountList(@Field("bill_top_id") String bill_top_id,
                                                                                    @Field("bill_all_id") String bill_all_id,
                                                                                    @Field("contract_id") String contract_id);

    /**
     * Reads the detail shown after a successful payment, decoded into PayDetailEntity. The caller
     * fills the map, and it is sent as form fields unchanged. A null value in it fails the request
     * with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("App401/BaletoPay/getPaySuccessDetail")
    Observable<HttpResultBase<PayDetailEntity>> getPaySuccessDetail(@FieldMap Map<String, Object> map);


    /**
     * 切换为非优惠担保服务费
     */
    @FormUrlEncoded
    @POST("App401/Contract/changeToNotDerateGuaranteeFee")
    Observable<HttpResultBase<String>> changeToNotDerateGuaranteeFee(@FieldMap Map<String, Object> map);

    /**
     * 查询人脸识别结果
     */
    @FormUrlEncoded
    @POST("App401/User/faceResult")
    Observable<HttpResultBase<String>> faceResult(@Field("orderNo") String orderNo);


    /**
     * 历史合同列表
     */
    @POST("App400/Contract/getHistoryList.html")
    Observable<HttpResultBase<HistoryContractListBean>> getHistoryList();

    /**
     * 添加开门密码
     */
    @FormUrlEncoded
    @POST("App401/DeviceLock/addLockPassword")
    Observable<HttpResultBase<String>> addLockPassword(@FieldMap Map<String, Object> map);


    /**
     * A GET on the mediation protocol controller that sends mediate_id and entrance in the URL.
     * createBestProtocol posts the same two names in a form body along with the bank details. Null
     * values are left out of the query here.
     */
    @GET("App401/MediateProtocolApp/getUserName")
    Observable<HttpResultBase<UserNameBean>> getUserName(@Query("entrance") String entrance,
                                                         @Query("mediate_id") String mediate_id);


    /**
     * 上传用户银行账户信息
     */
    @FormUrlEncoded
    @POST("App401/User/uploadOutMoneyAccount")
    Observable<HttpResultBase<String>> uploadOutMoneyAccount(@FieldMap Map<String, Object> map);

    /**
     * 人脸识别认证
     */
    @FormUrlEncoded
    @POST("App401/User/faceAuth")
    Observable<HttpResultBase<String>> faceAuth(@Field("user_id") String user_id, @Field("orderNo") String orderNo);


    /**
     * 支付前获取账单信息
     */
    @FormUrlEncoded
    @POST("App401/Bill/beforePay")
    Observable<HttpResultBase<BeforePayBean>> beforePay(@FieldMap Map<String, Object> map);

    /**
     * 获取退租规则
     */
    @FormUrlEncoded
    @POST("App401/NewContractCheckOut/getCheckoutRule")
    Observable<HttpResultBase<CheckoutRuleResp>> getCheckoutRule(@Field("contract_id") String contract_id);

    /**
     * Uses the same server path as modifySupplementAgreement, but takes a free-form map instead of
     * the two named fields. Callers can therefore add fields beyond contract_id and
     * supplement_agreement. The map must hold no null values, whereas the named-field variant
     * silently drops a null argument.
     */
    @FormUrlEncoded
    @POST("App401/Contract/modifySupplementAgreement")
    Observable<HttpResultBase<String>> modifySupplementAgreementFields(@FieldMap Map<String, Object> map);


    /**
     * 新版 确认合同
     */
    @Multipart
    @POST("App401/Contract/confirmContract")
    Observable<HttpResultBase<ConfirmPayEntity>> confirmContract(@PartMap Map<String, RequestBody> map);


    /**
     * 签约下单
     */
    @Multipart
    @POST("App401/Contract/createNew.html")
    Observable<HttpResultBase<ConfirmPayEntity>> createNewContract(@PartMap Map<String, RequestBody> map);

    /**
     * 申请线下支付
     */
    @FormUrlEncoded
    @POST("App401/Bill/applyLinePay")
    Observable<HttpResultBase<String>> applyLinePay(@FieldMap Map<String, Object> map);

    /**
     * 更新转租信息
     */
    @FormUrlEncoded
    @POST("App401/ContractSublet/updateSubletInfo")
    Observable<HttpResultBase<String>> updateSubletInfo(@Field("move_into_date") String move_into_date, @Field("sublet_id") String sublet_id);

    /**
     * 确认租客信息
     */
    @FormUrlEncoded
    @POST("App401/Contract/confirmRenterInfo")
    Observable<HttpResultBase<String>> confirmRenterInfo(@Field("contract_id") String contract_id, @Field("residents_info") String residents_info, @Field("emergency_info") String emergency_info, @Field("job_info") String job_info);

    /**
     * 获取生活合同详情
     */
    @FormUrlEncoded
    @POST("App401/Contract/getDetail")
    Observable<HttpResultBase<LifeDetailEntity>> getContractDetail(@Field("entrance") String entrance);

    /**
     * 获取账单列表
     */
    @FormUrlEncoded
    @POST("App401/Bill/getBillAlllist.html")
    Observable<HttpResultBase<List<Bill>>> getBillAlllist(@Field("is_uneval") String is_uneval,
                                                          @Field("entrance") String entrance);

    /**
     * 我的报修
     */
    @GET("App401/Repair/myRepair")
    Observable<HttpResultBase<RepairListBean>> getMyRepair(@QueryMap HashMap<String, Object> map);


    /**
     * 确认退房日期
     */
    @GET("App401/NewContractCheckOut/chooseCheckOutDate")
    Observable<HttpResultBase<CheckOutDateBean>> chooseCheckOutDate(@Query("checkout_date") String checkout_date);


    /**
     * Declares a raw HttpResultBase with no type argument, so whatever payload comes back is not
     * bound to a declared type. Both contract_id and option are form fields, and each is dropped
     * when null.
     */
    @FormUrlEncoded
    @POST("App401/ContractSublet/submitHelpBut")
    Observable<HttpResultBase> submitHelpBut(@Field("contract_id") String contract_id, @Field("option") String option);

    /**
     * 取消退房信息提交
     */
    @GET("App401/NewContractCheckOut/cancleCheckOut")
    Observable<HttpResultBase<String>> cancelCheckOut(@Query("entrance") String entrance);


    /**
     * 重置退房图片
     */
    @FormUrlEncoded
    @POST("App401/NewContractCheckOut/editCheckoutPhoto")
    Observable<HttpResultBase<String>> clearCheckoutPhotos(@Field("checkout_id") String checkout_id);



    /**
     * 验房完成情况状态获取列表
     */
    @FormUrlEncoded
    @POST("App401/RoomFacility/getAcceptanceFacility")
    Observable<HttpResultBase<ContractHouseFacilityEntity>> getAcceptanceFacility(@Field("city_id") String city_id,
                                                                                  @Field("contract_id") String contract_id,
                                                                                  @Field("scene") String scene);

    /**
     * 获取分账中账单状态
     */
    @FormUrlEncoded
    @POST("App401/Bill/getBillStatus")
    Observable<HttpResultBase<PayStatusEntity>> getBillPayStatus(@Field("bill_top_id") String bill_top_id, @Field("bill_all_id") String bill_all_id);


    /**
     * 清算协议
     */
    @FormUrlEncoded
    @POST("App401/MediateProtocolApp/createBestProtocol")
    Observable<HttpResultBase<CreateBestProtocolBean>> createBestProtocol(@Field("mediate_id") String mediate_id,
                                                                          @Field("bank_account") String bank_account,
                                                                          @Field("bank_name") String bank_name,
                                                                          @Field("entrance") String entrance);

    /**
     * Reads the order confirmation popup as PopupOrderConfirmBean with a GET that takes no
     * parameters. resultOrderConfirm, on the same Index controller, posts an id with an is_solve
     * value.
     */
    @GET("App401/Index/popupOrderConfirm")
    Observable<HttpResultBase<PopupOrderConfirmBean>> getPopupOrderConfirm();

    /**
     * 获取合同变更详情
     */
    @FormUrlEncoded
    @POST("App401/ContractChange/getChangeDetail")
    Observable<HttpResultBase<ContractChangeEntity>> getChangeDetail(@FieldMap Map<String, Object> map);



    /**
     * 预支付
     */
    @FormUrlEncoded
    @POST("App401/BaletoPay/prePayNew.html")
    Observable<HttpResultBase<PrePayResult>> prePayNew(@FieldMap Map<String, Object> map);


    /**
     * 积分商城订单预支付
     */
    @FormUrlEncoded
    @POST("App401/BaletoPay/prePayOrder")
    Observable<HttpResultBase<String>> prePayOrder(@Field("account_id") String account_id,
                                                   @Field("integralmall_order_id") String integralmall_order_id,
                                                   @Field("pay_method") String pay_method);

    /**
     * 转租详情页面数据
     */
    @FormUrlEncoded
    @POST("App401/ContractSublet/getSubletDetail.html")
    Observable<HttpResultBase<TransferContractEntity>> getSubletDetail(@FieldMap Map<String, Object> map);


    /**
     * 获取小程序跳转路径
     */
    @POST("App401/Bill/getJumpPath")
    Observable<HttpResultBase<MiniProgramEntity>> getJumpPath();



    /**
     * 租客端：同意合同变更
     */
    @FormUrlEncoded
    @POST("App401/Contract/agreeContractChangeUser")
    Observable<HttpResultBase<String>> agreeContractChangeUser(@FieldMap Map<String, String> map);



    /**
     * 获取可以退款的账单
     */
    @POST("App401/NewContractCheckOut/getRefundUserInfo")
    Observable<HttpResultBase<List<RefoundRentBean>>> getRefundUserInfo(@Query("user_id") String user_id,
                                                                        @Query("month") String month,
                                                                        @Query("year") String year,
                                                                        @Query("entrance") String entrance);
    /**
     * 刷新电表情况
     */
    @GET("App401/Contract/refreshAmmeterInfo")
    Observable<HttpResultBase<LifePayType>> refreshAmmeterInfo(@Query("meter_id") String meter_id);



    /**
     * 报修催房东处理
     *
     * @param repair_id   报修id
     * @param action_type 操作类型
     */
    @FormUrlEncoded
    @POST("App401/Repair/sendNotifyToLand")
    Observable<HttpResultBase<String>> sendNotifyToLand(@Field("repair_id") String repair_id, @Field("action_type") int action_type);

    /**
     * 申请合同变更
     */
    @FormUrlEncoded
    @POST("App401/ContractChange/applyContractChange")
    Observable<HttpResultBase<ContractChangeResultEntity>> applyContractChange(@Field("contract_id") String contract_id, @FieldMap Map<String, Object> map);

    /**
     * 获取合同详情历史
     */
    @FormUrlEncoded
    @POST("App401/Contract/getDetail.html")
    Observable<HttpResultBase<LifeDetailEntity>> getContractDetailHistory(@Field("contract_id") String contract_id,
                                                                    @Field("entrance") String entrance,
                                                                    @Field("is_history") int is_history);

    /**
     * 弹窗banner
     */
    @FormUrlEncoded
    @POST("App401/Index/popupBanner")
    Observable<HttpResultBase<PopupBannerBean>> popupBanner(@Field("city_id") String city_id,
                                                            @Field("apptype") String apptype);

    /**
     * Posts to the same Contract/customPay path as customPayInfo, but declares the result as a
     * bare String, so the response is not wrapped in HttpResultBase. This needs a converter on the
     * Retrofit instance that can produce a String response type; without one, Retrofit throws
     * IllegalArgumentException when it builds this method. As in customPayInfo, a null map value
     * fails the request.
     */
    @FormUrlEncoded
    @POST("App401/Contract/customPay")
    Observable<String> customPayRaw(@FieldMap Map<String, Object> map);

    /**
     * 获取积分商城账单状态
     */
    @FormUrlEncoded
    @POST("App401/Bill/getBillStatus")
    Observable<HttpResultBase<String>> getIntegralMallBillStatus(@Field("integralmall_order_id") String integralmall_order_id);

    /**
     * 转租
     */
    @Multipart
    @POST("App401/ContractSublet/doSublet")
    Call<HttpResultBase<String>> doSublet(@PartMap Map<String, RequestBody> map);

    /**
     * 取消转租
     */
    @FormUrlEncoded
    @POST("App401/ContractSublet/cancelSublet")
    Observable<HttpResultBase<String>> cancelSublet(@Field("contract_id") String contract_id,
                                                    @Field("city_id") String city_id,
                                                    @Field("order_id") String order_id);

    /**
     * Third declaration on Repair/newRepair, sending contract_id and content as form fields with
     * no photos. submitNewRepairWithPhotos sends the same two values in the query string plus
     * multipart photos, and submitNewRepair sends a caller-built map. All three reach one URL with
     * differently shaped requests.
     */
    @FormUrlEncoded
    @POST("App401/Repair/newRepair")
    Observable<HttpResultBase<NewRepairReturnBean>> submitSimpleNewRepair(@Field("contract_id") String contract_id,
                                                                          @Field("content") String content);

    /**
     * Removes contract photos chosen by the single id form field. uploadContractPhotos and
     * uploadContractPhotosV400 also accept a delete_photo_ids query value, so photos can be
     * removed here or as part of an upload.
     */
    @FormUrlEncoded
    @POST("App401/Contract/deleteContractPhotos")
    Observable<HttpResultBase<String>> deleteContractPhotos(@Field("contract_id") String contract_id,
                                                            @Field("id") String id);


    /**
     * 保存门锁验证码
     */
    @FormUrlEncoded
    @POST("App401/DeviceLock/saveLockCode")
    Observable<HttpResultBase<String>> saveLockCode(@Field("type") int type);

    /**
     * A GET for one repair record as RepairDetailBean, using the same three query names as
     * quickRepair, so a caller can pass repair_id and both entrance values to either method
     * unchanged. Null values are left out of the URL.
     */
    @GET("App401/Repair/repair")
    Observable<HttpResultBase<RepairDetailBean>> getRepairDetail(@Query("repair_id") String repair_id,
                                                                 @Query("repair_list_entrance") String repair_list_entrance,
                                                                 @Query("repair_detail_entrance") String repair_detail_entrance);

}
