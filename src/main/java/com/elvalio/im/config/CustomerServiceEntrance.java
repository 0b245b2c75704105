/*
 * Lists the int codes that tag which screen or flow opened a customer service session; the codes
 * are sparse and not declared in numeric order, so they serve as identifiers, not indexes. With
 * SOURCE retention the @IntDef exists only for compile-time lint checks, and the entranceId field
 * in CustomerServiceParams is a bare int that accepts any value.
 */
package com.elvalio.im.config;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lint accepts only the constants listed here; HELP_FIND_HOUSE, COMPLAINTS_LIST and
 * VISIT_FOR_FIRST_TIME are declared below but absent from this list, so passing them where this
 * annotation applies draws a lint warning.
 */
@IntDef({CustomerServiceEntrance.SERVICE_CENTER_ZHUANRENGONG,
        CustomerServiceEntrance.SERVICE_CENTER_SERVICE_ONLINE,
        CustomerServiceEntrance.HOUSE_DETAIL,
        CustomerServiceEntrance.HOUSE_LIST,
        CustomerServiceEntrance.HOUSE_CHECK_OUT,
        CustomerServiceEntrance.REPAIR_DETAIL,
        CustomerServiceEntrance.REFUND_BILL,
        CustomerServiceEntrance.SUBLET,
        CustomerServiceEntrance.RELET,
        CustomerServiceEntrance.RENT_PROTECT,
        CustomerServiceEntrance.PUSH,
        CustomerServiceEntrance.CONVERSATION_LIST,
        CustomerServiceEntrance.OLD_CONVERSATION_LIST,
        CustomerServiceEntrance.BLT_YANJIUYUAN,
        CustomerServiceEntrance.HISTORY_CONTRACT_LIST,
        CustomerServiceEntrance.HISTORY_CONTRACT_DETAIL,
        CustomerServiceEntrance.CONTRACT_CONSULTING_CENTER,
        CustomerServiceEntrance.CONTRACT_CHANGE,
        CustomerServiceEntrance.CREATE_LEASE_CHECK_HOUSE,
        CustomerServiceEntrance.HOME_PAGE_IM_DIALOG,
        CustomerServiceEntrance.COMMUNITY_DETAIL,
        CustomerServiceEntrance.PLATFORM_REFUND,
        CustomerServiceEntrance.MINE,
        CustomerServiceEntrance.HOME_PAGE,
        CustomerServiceEntrance.CREATE_LEASE2,
        CustomerServiceEntrance.CREATE_LEASE1,
        CustomerServiceEntrance.MONTHLY_PAY,
        CustomerServiceEntrance.METER_WIFI,
        CustomerServiceEntrance.AREA_SUBWAY_DETAIL,
        CustomerServiceEntrance.RENTER_LEAD_CONSULT_SERVICE,
        CustomerServiceEntrance.SEARCH_CONVERT_TO_CLUE,
        })
@Retention(RetentionPolicy.SOURCE)
public @interface CustomerServiceEntrance {
    int SERVICE_CENTER_ZHUANRENGONG = 4;// 服务中心-转人工
    int SERVICE_CENTER_SERVICE_ONLINE = 5;// 服务中心-在线客服
    int HOUSE_DETAIL = 6;
    int HOUSE_LIST = 7;
    int HOUSE_CHECK_OUT = 8;
    int REPAIR_DETAIL = 9;
    int REFUND_BILL = 14;
    int SUBLET = 15;
    // RELET and CREATE_LEASE_CHECK_HOUSE both equal 23, so code that receives 23 cannot tell these
    // two entrances apart, and a switch cannot list both as separate cases.
    int RELET = 23;
    int RENT_PROTECT = 17;

    int PUSH = 1;// 推送
    int CONVERSATION_LIST = 2;// 会话列表
    int OLD_CONVERSATION_LIST = 16;// 旧版会话列表

    int BLT_YANJIUYUAN = 18;// 研究院
    int HISTORY_CONTRACT_LIST = 19;// 历史合同列表
    int HISTORY_CONTRACT_DETAIL = 20;// 历史合同详情
    int CONTRACT_CONSULTING_CENTER = 21;// 签约咨询中心
    int CONTRACT_CHANGE = 22;// 合同变更
    int CREATE_LEASE_CHECK_HOUSE = 23;// 建立租约-验房
    int HOME_PAGE_IM_DIALOG = 24;// 首页IM对话框

    int COMMUNITY_DETAIL = 25;// 小区详情
    int PLATFORM_REFUND = 26;// 平台退款
    int MINE = 27;// "我的"页面

    int HELP_FIND_HOUSE = 30;// 帮找房
    int HOME_PAGE = 31;// 首页
    int SEARCH_CONVERT_TO_CLUE = 32;// 搜索转线索
    int RENTER_LEAD_CONSULT_SERVICE = 33;// 租客咨询服务
    int AREA_SUBWAY_DETAIL = 34;// 区域/地铁详情
    // CREATE_LEASE1 and CREATE_LEASE2 hold 39 and 40 though declared before MONTHLY_PAY (37) and
    // METER_WIFI (38); compare by constant, not by declaration position.
    int CREATE_LEASE1 = 39;// 建立租约
    int CREATE_LEASE2 = 40;// 建立租约
    int MONTHLY_PAY = 37;// 月付
    int METER_WIFI = 38;// 水电表与网络
    int COMPLAINTS_LIST = 43;// 投诉列表
    int VISIT_FOR_FIRST_TIME = 44;// 首次看房
}
