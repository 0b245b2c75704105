/*
 * Holds JSON templates for the house-list filter options and builds lists of filter-section
 * entities from some of them. The section templates (price, hire way, house type, service
 * guarantee, activity, feature, and the three roommate ones) are parsed by fastjson into
 * HouseListMoreFilterSectionEntity objects. The flat arrays for price ranges, sort ways and quick
 * feature filters are only declared here and are not parsed in this class. Each build method
 * parses its strings again on every call, so callers get new objects and can change their status
 * fields without affecting the shared string constants.
 */
package com.bradevik.elvalio.coremodule.constant;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.coremodule.common.bean.HouseListMoreFilterSectionEntity;
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members and no instance state, so the class is used without creating an instance.
 */
public class HouseFilterConditionConstant {

    /**
     * These numbers match the choice_mode values written into the section JSON below: price uses
     * 3, the hire way, house type and roommate sections use 1, and the service guarantee, activity
     * and feature sections use 2. The strings hard-code the numbers, so changing a constant here
     * does not change any template.
     */
    public static final int CHOICE_MODE_SINGLE = 1;   //单选
    public static final int CHOICE_MODE_MULTI = 2;    //多选
    public static final int CHOICE_MODE_RANGE = 3;    //范围选择

    // 筛选条件元素分区
    public static final String PRICE_SECTION_JSON = "{\"choice_mode\":3,\"section_name\":\"租金\",\"section_id\":\"0\",\"section_data\":[{\"field_name\":\"price\",\"content_name\":\"不限\",\"content_tag\":\"0-\",\"checked_status\":\"0\",\"current_status\":\"0\"},{\"field_name\":\"price\",\"content_name\":\"1500以下\",\"content_tag\":\"0-1500\",\"checked_status\":\"0\",\"current_status\":\"0\"},{\"field_name\":\"price\",\"content_name\":\"1500-2000\",\"content_tag\":\"1500-2000\",\"checked_status\":\"0\",\"current_status\":\"0\"},{\"field_name\":\"price\",\"content_name\":\"2000-3000\",\"content_tag\":\"2000-3000\",\"checked_status\":\"0\",\"current_status\":\"0\"},{\"field_name\":\"price\",\"content_name\":\"3000-4000\",\"content_tag\":\"3000-4000\",\"checked_status\":\"0\",\"current_status\":\"0\"},{\"field_name\":\"price\",\"content_name\":\"4000-5000\",\"content_tag\":\"4000-5000\",\"checked_status\":\"0\",\"current_status\":\"0\"},{\"field_name\":\"price\",\"content_name\":\"5000以上\",\"content_tag\":\"5000-\",\"checked_status\":\"0\",\"current_status\":\"0\"}]}";
    /**
     * checked_status holds a different code for each option, and the codes are not in display
     * order: 全部 is 0, 单间 is 2, 整套 is 1 and 公寓 is 3. current_status starts at "0" for all four
     * options.
     */
    public static final String HIRE_WAY_SECTION_JSON = "{\"choice_mode\":1,\"section_name\":\"类型\",\"section_id\":\"0\",\"section_data\":[{\"field_name\":\"hire_way\",\"content_name\":\"全部\",\"checked_status\":\"0\",\"current_status\":\"0\"},{\"field_name\":\"hire_way\",\"content_name\":\"单间\",\"checked_status\":\"2\",\"current_status\":\"0\"},{\"field_name\":\"hire_way\",\"content_name\":\"整套\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"hire_way\",\"content_name\":\"公寓\",\"checked_status\":\"3\",\"current_status\":\"0\"}]}";
    /**
     * Unlike the price and hire way sections, this one has no section_id key. Its codes run 1 to
     * 4, and 4 is used for 3室+.
     */
    public static final String HOUSE_TYPE_SECTION_JSON = "{\"choice_mode\":1,\"section_name\":\"户型\",\"section_data\":[{\"field_name\":\"house_type_ids\",\"content_name\":\"1室\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"house_type_ids\",\"content_name\":\"2室\",\"checked_status\":\"2\",\"current_status\":\"0\"},{\"field_name\":\"house_type_ids\",\"content_name\":\"3室\",\"checked_status\":\"3\",\"current_status\":\"0\"},{\"field_name\":\"house_type_ids\",\"content_name\":\"3室+\",\"checked_status\":\"4\",\"current_status\":\"0\"}]}";
    /**
     * Every option has its own field_name with checked_status "1". In this multi-choice section,
     * each option therefore stands for a separate field rather than a value of one shared field.
     */
    public static final String SERVICE_GUARANTEE_SECTION_JSON = "{\"choice_mode\":2,\"section_name\":\"服务保障\",\"section_data\":[{\"field_name\":\"look_free\",\"content_name\":\"免费带看\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_youxuan\",\"content_name\":\"品牌优选\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_jingpin\",\"content_name\":\"精品房型\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_refund_daily\",\"content_name\":\"按日退租\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_week_refund\",\"content_name\":\"七日退款\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_seven_day_no_reason_refund\",\"content_name\":\"七天无理由\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_good_landlord\",\"content_name\":\"Top好房东\",\"checked_status\":\"1\",\"current_status\":\"0\"}]}";
    /**
     * The activity section holds a single multi-choice option.
     */
    public static final String ACTIVITY_SECTION_JSON = "{\"choice_mode\":2,\"section_name\":\"活动\",\"section_data\":[{\"field_name\":\"is_limit\",\"content_name\":\"限时优惠\",\"checked_status\":\"1\",\"current_status\":\"0\"}]}";
    /**
     * Every option uses checked_status "1" except room_direction (朝南), which uses "2". The same
     * field names also appear in the flat feature arrays below, so a change to a code must be
     * matched there.
     */
    public static final String FEATURE_SECTION_JSON = "{\"choice_mode\":2,\"section_name\":\"特色\",\"section_data\":[{\"field_name\":\"has_video\",\"content_name\":\"有视频\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_monthly_pay\",\"content_name\":\"租金月付\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"walking_time\",\"content_name\":\"近地铁\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"ind_bathroom\",\"content_name\":\"独卫\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"has_yangtai\",\"content_name\":\"带阳台\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"has_cleaning\",\"content_name\":\"保洁服务\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"repair_service\",\"content_name\":\"维修服务\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"keep_pet\",\"content_name\":\"可养宠物\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"new_shelves\",\"content_name\":\"新上架\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_elevator\",\"content_name\":\"电梯房\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_duchu\",\"content_name\":\"独立厨房\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_meter\",\"content_name\":\"智能电表\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_jingzhuang\",\"content_name\":\"精装修\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"compound\",\"content_name\":\"复式\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"house_reform\",\"content_name\":\"别墅改造\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_groundfloor\",\"content_name\":\"非一楼\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"room_type\",\"content_name\":\"主卧\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"room_direction\",\"content_name\":\"朝南\",\"checked_status\":\"2\",\"current_status\":\"0\"},{\"field_name\":\"is_charter\",\"content_name\":\"转租\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_appliance_complete\",\"content_name\":\"家电全配\",\"checked_status\":\"1\",\"current_status\":\"0\"}]}";

    // 筛选条件-价格区间
    public static final String PRICE_RANGE_LIST_JSON = "[{\"is_selected\":true,\"content_name\":\"不限\",\"start_price\":\"0\",\"end_price\":\"\"},{\"is_selected\":false,\"content_name\":\"1500元以下\",\"start_price\":\"0\",\"end_price\":\"1500\"},{\"is_selected\":false,\"content_name\":\"1500-2000元\",\"start_price\":\"1500\",\"end_price\":\"2000\"},{\"is_selected\":false,\"content_name\":\"2000-3000元\",\"start_price\":\"2000\",\"end_price\":\"3000\"},{\"is_selected\":false,\"content_name\":\"3000-4000元\",\"start_price\":\"3000\",\"end_price\":\"4000\"},{\"is_selected\":false,\"content_name\":\"4000-5000元\",\"start_price\":\"4000\",\"end_price\":\"5000\"},{\"is_selected\":false,\"content_name\":\"5000元以上\",\"start_price\":\"5000\",\"end_price\":\"\"}]";

    // 筛选条件-排序方式
    public static final String SORT_WAY_LIST_JSON = "[{\"is_selected\":true,\"content_name\":\"综合排序\",\"sort_way\":\"0\"},{\"is_selected\":false,\"content_name\":\"价格从低到高\",\"sort_way\":\"1\"},{\"is_selected\":false,\"content_name\":\"价格从高到低\",\"sort_way\":\"2\"},{\"is_selected\":false,\"content_name\":\"距离当前位置最近\",\"sort_way\":\"3\"},{\"is_selected\":false,\"content_name\":\"距离公司最近\",\"sort_way\":\"11\"}]";

    // 特色筛选项(平台认证、精品房型等)
    public static final String FEATURED_FILTER_LIST_JSON = "[{\"field_name\":\"is_auth_state\",\"content_name\":\"平台认证\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_jingpin\",\"content_name\":\"精品房型\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_monthly_pay\",\"content_name\":\"租金月付\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"walking_time\",\"content_name\":\"近地铁\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"has_yangtai\",\"content_name\":\"带阳台\",\"checked_status\":\"1\",\"current_status\":\"0\"}]";

    // 特色筛选项(全网底价等)
    public static final String ONLY_ONE_PRICE_FILTER_LIST_JSON = "[{\"field_name\":\"only_one_price\",\"content_name\":\"全网底价\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_monthly_pay\",\"content_name\":\"租金月付\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"walking_time\",\"content_name\":\"近地铁\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"ind_bathroom\",\"content_name\":\"独卫\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_auth_state\",\"content_name\":\"平台认证\",\"checked_status\":\"1\",\"current_status\":\"0\"}]";

    // 特色筛选项(近地铁、独卫等)
    public static final String COMMON_FEATURE_FILTER_LIST_JSON = "[{\"field_name\":\"walking_time\",\"content_name\":\"近地铁\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"ind_bathroom\",\"content_name\":\"独卫\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"room_direction\",\"content_name\":\"朝南\",\"checked_status\":\"2\",\"current_status\":\"0\"},{\"field_name\":\"has_yangtai\",\"content_name\":\"带阳台\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_duchu\",\"content_name\":\"独立厨房\",\"checked_status\":\"1\",\"current_status\":\"0\"}]";

    // 特色筛选项(精品房型、品牌优选等)
    public static final String BRAND_FEATURE_FILTER_LIST_JSON = "[{\"field_name\":\"is_jingpin\",\"content_name\":\"精品房型\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_youxuan\",\"content_name\":\"品牌优选\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"is_monthly_pay\",\"content_name\":\"租金月付\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"walking_time\",\"content_name\":\"近地铁\",\"checked_status\":\"1\",\"current_status\":\"0\"},{\"field_name\":\"ind_bathroom\",\"content_name\":\"独卫\",\"checked_status\":\"1\",\"current_status\":\"0\"}]";

    // 合租房源-性别筛选项
    public static final String GENDER_SECTION_JSON = "{\"choice_mode\":1,\"section_name\":\"性别\",\"section_id\":\"0\",\"section_data\":[{\"field_name\":\"roommate_req\",\"content_name\":\"女生入住\",\"checked_status\":\"2\",\"current_status\":\"0\"},{\"field_name\":\"roommate_req\",\"content_name\":\"男生入住\",\"checked_status\":\"3\",\"current_status\":\"0\"}]}";
    // 合租房源-入住时间筛选项
    public static final String MOVE_IN_TIME_SECTION_JSON = "{\"choice_mode\":1,\"section_name\":\"入住时间\",\"section_id\":\"0\",\"section_data\":[{\"field_name\":\"is_recently_checkin\",\"content_name\":\"一个月以后\",\"checked_status\":\"2\",\"current_status\":\"0\"},{\"field_name\":\"is_recently_checkin\",\"content_name\":\"最近入住\",\"checked_status\":\"1\",\"current_status\":\"0\"}]}";
    // 合租房源-房间类型筛选项
    public static final String ROOM_TYPE_SECTION_JSON = "{\"choice_mode\":1,\"section_name\":\"房间类型\",\"section_id\":\"0\",\"section_data\":[{\"field_name\":\"topic_room_type\",\"content_name\":\"床位\",\"checked_status\":\"2\",\"current_status\":\"0\"},{\"field_name\":\"topic_room_type\",\"content_name\":\"单间\",\"checked_status\":\"1\",\"current_status\":\"0\"}]}";

    /**
     * The section count depends on the type. COMMUTE_FIND_HOUSE gives 6 sections (price, hire way,
     * house type, service guarantee, activity, feature), APARTMENT_LIST gives 4 (without price or
     * hire way), and any other type gives 5, starting with hire way. The checks use ==, so a null
     * sectionType falls into the 5-section case instead of throwing.
     */
    public static List<HouseListMoreFilterSectionEntity> buildMoreSections(CommonFilterUtil.MoreSectionType sectionType) {
        List<HouseListMoreFilterSectionEntity> list = new ArrayList<>();
        // 通勤找房时加入租金区间分区
        if (sectionType == CommonFilterUtil.MoreSectionType.COMMUTE_FIND_HOUSE) {
            // This is parsed again on each call, so setting the prices below changes only this
            // entity and not any other caller's.
            HouseListMoreFilterSectionEntity priceSection = JSON.parseObject(PRICE_SECTION_JSON, HouseListMoreFilterSectionEntity.class);
            // PRICE_SECTION_JSON has no start_price or end_price keys, so the range fields are not
            // filled by parsing. They are set to empty strings here so the section starts with an
            // empty custom range.
            priceSection.setStart_price("");
            priceSection.setEnd_price("");
            list.add(priceSection);
        }
        // 非公寓列表都加入整租|合租分区
        if (sectionType != CommonFilterUtil.MoreSectionType.APARTMENT_LIST) {
            // Only the apartment list leaves out the hire way section. Every other type, including
            // COMMUTE_FIND_HOUSE, gets it right after the price section when that section is
            // present.
            list.add(JSON.parseObject(HIRE_WAY_SECTION_JSON, HouseListMoreFilterSectionEntity.class));
        }
        // These four sections are added for every type, always in this order, after any
        // conditional sections.
        list.add(JSON.parseObject(HOUSE_TYPE_SECTION_JSON, HouseListMoreFilterSectionEntity.class));
        list.add(JSON.parseObject(SERVICE_GUARANTEE_SECTION_JSON, HouseListMoreFilterSectionEntity.class));
        list.add(JSON.parseObject(ACTIVITY_SECTION_JSON, HouseListMoreFilterSectionEntity.class));
        list.add(JSON.parseObject(FEATURE_SECTION_JSON, HouseListMoreFilterSectionEntity.class));

        // A new ArrayList is returned on each call, so callers may add, remove or reorder sections
        // without affecting later calls.
        return list;
    }

    // 合租筛选更多筛选条件
    public static List<HouseListMoreFilterSectionEntity> getRoommateSections() {
        // Always returns exactly three sections, in the order gender, move-in time and room type,
        // each parsed freshly from its template. The result does not depend on any input or on
        // earlier calls.
        List<HouseListMoreFilterSectionEntity> list = new ArrayList<>();

        HouseListMoreFilterSectionEntity genderSection = JSON.parseObject(GENDER_SECTION_JSON, HouseListMoreFilterSectionEntity.class);
        list.add(genderSection);

        HouseListMoreFilterSectionEntity moveInTimeSection = JSON.parseObject(MOVE_IN_TIME_SECTION_JSON, HouseListMoreFilterSectionEntity.class);
        list.add(moveInTimeSection);

        HouseListMoreFilterSectionEntity roomTypeSection = JSON.parseObject(ROOM_TYPE_SECTION_JSON, HouseListMoreFilterSectionEntity.class);

        list.add(roomTypeSection);

        // A new ArrayList is returned each time, so changes made by a caller stay local to that
        // caller.
        return list;
    }

}
