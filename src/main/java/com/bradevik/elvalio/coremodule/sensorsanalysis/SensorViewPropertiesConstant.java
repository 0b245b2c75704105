/*
 * Holds fixed Chinese label strings, one constant per on-screen action or element, which the class
 * comment marks as values for analytics view properties; the class has no methods or state.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

/**
 * Description: 神策的视图属性常量，用于设置视图属性
 */
public class SensorViewPropertiesConstant {

    /**
     * Each value is the exact text that gets stored, so editing a value changes the recorded
     * string while every caller keeps the same constant name.
     */
    public static final String SELECT_CITY = "选择城市";
    public static final String SEARCH = "搜索";
    public static final String INSTITUTE_VIEW_MORE = "示例研究院-查看更多";
    public static final String RENT_BETTER_VIEW_MORE = "租好点-查看更多";
    public static final String CERTIFIED_APARTMENT_VIEW_MORE = "示例认证公寓-查看更多";
    public static final String SUNSHINE_FEE_VIEW_MORE = "阳光收费-查看更多";
    public static final String HOT_COMMUNITY = "热门小区";
    public static final String NEARBY_MAP = "附近地图";
    public static final String TENANT_REVIEW_VIEW = "租客评价-查看";
    public static final String HOUSE_DETAIL_VIEW = "房源详情-查看";
    public static final String GUARANTEE_VIEW = "兔保障-查看";
    public static final String CERTIFIED_APARTMENT_VIEW_ALL = "示例认证公寓-查看全部";
    public static final String LIMITED_OFFER_HOUSE_VIEW_ALL = "限时特惠房源-查看全部";
    public static final String NEARBY_APARTMENT_HOUSE_VIEW_ALL = "附近公寓房源-查看全部";
    public static final String PERSONAL_INFO = "个人信息";
    public static final String VIEW_PICTURE = "查看图片";
    /**
     * TAXI, BUS, WALK and CYCLING form a set of four travel-mode labels with single- or
     * two-character values.
     */
    public static final String TAXI = "打车";
    public static final String BUS = "公交";
    public static final String WALK = "步行";
    public static final String CYCLING = "骑车";
    public static final String BACK = "返回";
    public static final String REFRESH = "刷新";
    public static final String CONTACT_SERVICE = "联系客服";
    public static final String VIEW_CHECKOUT_RULES = "查看退房规则";
    /**
     * The checkbox labels in this block all end with the same two characters held alone in CHECK,
     * and each differs only in its prefix.
     */
    public static final String BANK_CARD_CHECK = "银行卡勾选";// 是否是银行卡勾选
    public static final String MONTHLY_PAY = "月付";// 是否是月付
    public static final String NORMAL_PAY = "正常支付";// 是否是正常支付
    public static final String AGREEMENT_CHECK = "协议勾选";// 是否是协议勾选
    public static final String CHANGE_DEPOSIT_HOLDER_CHECK = "变更定金租约权利人勾选";// 是否是变更定金租约权利人勾选
    /**
     * A bare value without a prefix, used where the checked or unchecked state itself is the label
     * rather than which box it is.
     */
    public static final String CHECK = "勾选";// 已勾选、还未勾选
    public static final String NEXT_TENANT_EARLIEST_CHECK_IN = "下一任租客最早入住时间";// 选择下一任租客入住时间
    public static final String SELECT_WORK_PLACE = "请选择工作地点";// 选择工作地点名称
    public static final String SUBWAY_FILTER = "地铁筛选";// 地铁筛选
    /**
     * PREVIOUS_MONTH and NEXT_MONTH are a matched pair of navigation labels that differ only in
     * their first character.
     */
    public static final String PREVIOUS_MONTH = "上一月"; // 上一月
    public static final String NEXT_MONTH = "下一月"; // 下一月
    public static final String VIEW_SIMILAR = "看相似";// 看相似
    public static final String CLOSE_FILTER = "关闭筛选框";// 关闭筛选框
    public static final String TOPIC = "专题";// 专题
    public static final String COUPON_TIP = "优惠券提示";// 优惠券提示
    public static final String EXIT_BIG_PICTURE = "退出大图";//退出大图
    public static final String STEWARD_FIND_CHECK = "管家帮我找勾选";//管家帮我找勾选
    public static final String SUBLET_REFUNDED_CHECK = "我已转租成功，且房东已退款勾选";//我已转租成功，且房东已退款勾选
    public static final String NEED_SERVICE_CONTACT_CHECK = "我需要客服联系我勾选";//我需要客服联系我勾选
    public static final String SUBLETTING_NO_HELP_CHECK = "自己转租中，不需要协助勾选";//自己转租中，不需要协助勾选
    /**
     * Both card labels share the same suffix after the hyphen, so only the prefix tells the
     * renting list apart from the deal-history list.
     */
    public static final String RENTING_HOUSE_CARD = "在租房源-房源卡片";//在租房源-房源卡片
    public static final String HISTORY_DEAL_HOUSE_CARD = "历史成交-房源卡片";//历史成交-房源卡片
}
