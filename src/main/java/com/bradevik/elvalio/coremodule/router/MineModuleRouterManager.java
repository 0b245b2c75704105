/*
 * Route path constants for the mine module: each value is a string that begins with "/mine/" and
 * has one more segment, and no two values here are equal. Callers name a destination by constant
 * instead of by literal. Each field is a static final String set from a literal, so Java copies
 * its text into every class that uses it, and those classes must be recompiled before a changed
 * value reaches them. Two paths match only when the whole strings, case included, are equal, so
 * the mix of snake_case and camelCase segments must stay exactly as written wherever the same
 * destination is named.
 */
package com.bradevik.elvalio.coremodule.router;

/**
 * @Desc 我的模块路由类
 */
public class MineModuleRouterManager {

    /**
     * The four identity-document routes share the "/mine/add_" prefix and differ only in the last
     * part, for example "/mine/add_passport" and "/mine/add_drive_license". A new document type
     * should follow the same shape and use a last segment that no other constant in this class
     * uses.
     */
    public static final String ADD_PASSPORT = "/mine/add_passport";
    public static final String ADD_DRIVE_LICENSE = "/mine/add_drive_license";
    public static final String ADD_SOCIAL_CARD = "/mine/add_social_card";
    public static final String ADD_TRAVEL_LICENSE = "/mine/add_travel_license";

    /**
     * The page is identified only by this constant and its path "/mine/im_message_center". Under
     * ARouter's default rule the first segment of a path is its group, so this route and all the
     * others in the class fall in the group "mine".
     */
    public static final String IM_MESSAGE_CENTER = "/mine/im_message_center";
    // 客服中心
    public static final String SERVICE_CENTER = "/mine/service_center";

    //咨询中心--提前结租
    public static final String CONSULTING_CENTER_STOP_CONTRACT = "/mine/consulting_center_stop_contract";

    //咨询中心--换租
    public static final String CONSULTING_CENTER_CONTRACT = "/mine/consulting_center_contract";

    //咨询中心--我的转租
    public static final String CONSULTING_CENTER_SUBLET = "/mine/consulting_center_sublet";
    //首付缴费引导页
    public static final String VISIT_FOR_FIRST_PAY = "/mine/visit_for_first_pay";
    //签到页
    public static final String SIGN_IN = "/mine/sign_in";

    // 补投诉建议页
    public static final String COMPLAIN_SUGGESTION = "/mine/complain_suggestion";

    // 纯投诉
    public static final String COMPLAIN = "/mine/complain";

    // 纯建议
    public static final String SUGGESTION = "/mine/suggestion";

    //尊享会员页
    public static final String RESPECT_MEMBERS = "/mine/respect_members";

    //尊享会员成功页
    public static final String JOIN_VIP_SUCC = "/mine/join_vip_succ";

    //隐私设置 短信
    public static final String PRIVACY_SETTING = "/mine/priacy_setting";

    /**
     * 我的投诉列表
     */
    public static final String MY_COMPLAINTS_LIST = "/mine/my_complaints_list";

    /**
     * 投诉详情
     */
    public static final String COMPLAINT_DETAIL_PAGE = "/mine/complaintDetailPage";

    /**
     * 编辑我的投诉
     */
    public static final String EDIT_COMPLAINT_PAGE = "/mine/editComplaintPage";

    /**
     * 投诉进度页
     */
    public static final String COMPLAINT_PROGRESS_PAGE = "/mine/complaintProgressPage";

    /**
     * 投诉公示页
     */
    public static final String COMPLAINTS_PUBLICITY_PAGE = "/mine/complaintsPublicityPage";

    /**
     * 个人认证提交成功页
     */
    public static final String AUTH = "/mine/auth";

    /**
     * 个人认证入口页
     */
    public static final String PERSONAL_AUTH = "/mine/personalAuth";

    /**
     * 收获地址管理页
     */
    public static final String DELIVERY_ADDRESS_MANAGE = "/mine/deliveryAddressManage";


    /**
     * 租户生活保障
     */
    public static final String RENTER_GUARANTEE_PAGE = "/mine/renterGuaranteePage";

    /**
     * 我的活动页
     */
    public static final String MINE_ACTIVITY = "/mine/mine_activity";
    /**
     * 生活保障详情比较页
     */
    public static final String RENTER_GUARANTEE_COMPARE_PAGE = "/mine/renterGuaranteeComparePage";

    /**
     * 我的Fragment页面
     */
    public static final String MINE_FRAGMENT = "/mine/mine_fragment";

    /**
     * 我的保障订单页
     */
    public static final String MY_GUARANTEE_PAGE = "/mine/myGuaraanteePage";

    /**
     * 消息Fragment
     */
    public static final String MESSAGE_FRAGMENT = "/mine/message_fragment";
    /**
     * "我的兔管家"页面
     */
    public static final String MY_RABBIT_STEWARD_PAGE = "/mine/myRabbitStewardPage";
    /**
     * 发表评价(拍照)
     */
    public static final String EVAL_CREATE = "/mine/eval_create";
    /**
     * 领取兔管家
     */
    public static final String GET_RABBIT_STEWARD_PAGE = "/mine/getRabbitStewardPage";
    /**
     * 消息列表(系统消息和服务公告消息)
     */
    public static final String SYSTEM_MESSAGE_LIST = "/mine/system_message_list";

    /**
     * 我的钱包模块 -- 首页
     */
    public static final String MINE_WALLET_PAGE = "/mine/mineWalletPage";

    /**
     * 显示活动的H5页
     */
    public static final String ACTIVE_WEB = "/mine/active_web";

    /**
     * 芝麻认证
     */
    public static final String FAITH_AUTH = "/mine/faith_auth";

    /**
     * 评价列表
     */
    public static final String EVAL_LIST = "/mine/eval_list";

    /**
     * 我的优惠券
     */
    public static final String MY_COUPONS = "/mine/my_coupons";

    /**
     * 支付方式页面
     */
    public static final String PAY_TYPE = "/mine/pay_type";

    /**
     * 银行卡管理
     */
    public static final String BANK_CARD_MANAGE = "/mine/bank_card_manage";

    /**
     * 添加银行卡
     */
    public static final String ADD_BANK_CARD = "/mine/add_bank_card";

    /**
     * 选择银行卡
     */
    public static final String CHOOSE_BANK_CARD = "/mine/choose_bank_card";


    /**
     * 我的话题 添加话题
     */
    public static final String MY_TOPIC = "/mine/my_topic";

    /**
     * 他人主页
     */
    public static final String OTHERS_INFO = "/mine/others_info";

    /**
     * 选择职业
     */
    public static final String CHOOSE_PROFESSION = "/mine/choose_profession";



    /**
     * 修改昵称
     */
    public static final String EDIT_NAME = "/mine/edit_name";

    /**
     * 编辑个人标签页
     */
    public static final String PERSONAL_TAG = "/mine/personal_tag";

    /**
     * 奖励积分中心
     */
    public static final String REWARD_POINTS_CENTER = "/mine/reward_points_center";
    /**
     * 点评集合页
     */
    public static final String HOUSE_ALL_EVAL = "/mine/house_all_eval";

    //小区周边点评集合页
    public static final String COMMUNITY_EVAL = "/mine/community_eval";

    /**
     * 申粉页
     */
    public static final String SHEN_FEN = "/mine/shen_fen";

    /**
     * ORDER_LIST and ORDER are separate routes. "/mine/order" is the first eleven characters of
     * "/mine/order_list", but an equality check on the full string never confuses them, so either
     * value can change without affecting the other.
     */
    public static final String ORDER_LIST = "/mine/order_list";
    public static final String ORDER = "/mine/order";

    /**
     * 添加卡detail
     */
    public static final String ADD_CARD = "/mine/add_card";
    /**
     * 添加香港卡detail
     */
    public static final String ADD_HK_CARD = "/mine/add_hk_card";

}
