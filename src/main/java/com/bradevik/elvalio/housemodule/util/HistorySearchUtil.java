/*
 * Turns a HouseFilter into three results at construction: a Bundle of request parameters, a
 * summary line of location and search text, and a tags line of price and feature labels. Each
 * constructor runs the same append steps in a fixed order, and each step reads the filter and
 * writes into the shared params, summary and tags. That order sets the order of words in summary
 * and tags. The has* checks read the filter directly rather than the built text. equals matches
 * two instances by their summary plus price text, or by their recommendation title.
 */
package com.bradevik.elvalio.housemodule.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.greendao.Sub;

import java.util.Arrays;
import java.util.List;

public class HistorySearchUtil implements Cloneable {

    /**
     * Feature and price labels, each followed by " - " except the house-type label, which is added
     * last with no separator. summary holds location names and search text, each followed by a
     * space. params holds the key/value pairs built from the filter.
     */
    public StringBuilder tags = new StringBuilder();
    public StringBuilder summary = new StringBuilder();
    public Bundle params = new Bundle();
    public boolean compact;
    public Context context;
    public HouseFilter filter;

    /**
     * compact is set to false here, so every area id gets its name in summary. The steps below
     * must run after filter and context are assigned, because each one reads them.
     */
    public HistorySearchUtil(Context context, HouseFilter filter) {
        this.compact = false;
        this.context = context;
        this.filter = filter;
        appendDistanceText();
        appendAreaText();
        appendSubwayText();
        appendPriceParams();
        appendTagFlags();
        appendSearchText();
    }

    /**
     * With compact true, appendAreaText names at most two areas and adds "..." after the second.
     * compact must be assigned before the append calls, because appendAreaText reads it.
     */
    public HistorySearchUtil(Context context, HouseFilter filter, boolean compact) {
        this.context = context;
        this.filter = filter;
        this.compact = compact;
        appendDistanceText();
        appendAreaText();
        appendSubwayText();
        appendPriceParams();
        appendTagFlags();
        appendSearchText();
    }

    public Bundle getParams() {
        return params;
    }

    public HouseRecommend getHouseRecommend() {
        // Reads the filter live, so a recommendation set on the filter after construction is seen
        // here but is not in params or summary.
        return filter.getHouseRecommend();
    }

    public String getTagsText() {
        return tags.toString();
    }

    public String getSummaryText() {
        return summary.toString();
    }

    /**
     * True if any one group check passes. The groups are location, subway, price, the other
     * feature fields, and search text.
     */
    public boolean hasAnyFilter() {
        return hasLocationFilter()
                || hasSubwayFilter()
                || hasPriceFilter()
                || hasOtherFilters()
                || hasSearchStr();
    }

    /**
     * A non-empty distance decides the result on its own, and area ids are then ignored. For
     * example, distance "0" with area ids "3,7" gives false. An empty distance falls back to
     * whether area ids are non-empty.
     */
    public final boolean hasLocationFilter() {
        String distance = filter.getDistance();
        String areaId = filter.getArea_ids();
        if (Util.isNotEmpty(distance)) {
            return !"0".equals(distance);
        } else {
            return Util.isNotEmpty(areaId);
        }
    }

    public final boolean hasSubwayFilter() {
        return Util.isNotEmpty(filter.getSubway_ids());
    }

    /**
     * Uses the same defaults that appendPriceParams writes when no price is chosen: start "0" and
     * end "". Any other pair counts as a price filter. For example, start "0" with end "3000"
     * gives true through the second test.
     */
    public final boolean hasPriceFilter() {
        String startPrice = filter.getStart_price();
        String endPrice = filter.getEnd_price();
        return !"0".equals(startPrice) || !"".equals(endPrice);
    }

    public final boolean hasOtherFilters() {
        // True when at least one of these filter strings is non-empty. A flag stored as "0" is
        // still non-empty, so it would count here, even though appendTagFlags treats only "1" as
        // set.
        return Util.isAnyNotEmpty(new String[]{filter.getHire_way(), filter.getIs_charter(), filter.getIs_monthly_pay(),
                filter.getRoom_direction(),     //Facing direction
                filter.getWalking_time(),       //Near subway
                filter.getInd_bathroom(),       //Independent bathroom
                filter.getSort_way(),
                filter.getHouse_type(),         //Bedroom count
                filter.getNew_shelves(),
                filter.getRoom_type(),          //Main bedroom
                filter.getHas_yangtai(),        //Balcony
                filter.getIs_jingzhuang(),      //Fine decoration
                filter.getIs_duchu(),           //Independent kitchen
                filter.getIs_meter(),           //Smart meter
                filter.getIs_appliance_complete(),// Complete home appliances
                filter.getIs_elevator(),        //Elevator house
                filter.getIs_groundfloor(),     //Non-first floor
                filter.getOnly_one_price(),     //Fixed price
                filter.getHas_video(),          //Video
                filter.getHas_cleaning(),       //Cleaning service
                filter.getIs_open_fee(),
                filter.getAuthState(),
                filter.getKeep_pet(),           //Pets allowed
                filter.getCompound(),           //Duplex
                filter.getHouse_reform(),       //Villa renovation
                filter.getIs_limit(),           //Limited-time discount
                filter.getIs_yuanfang(),        //Non-partition
                filter.getRepair_service()      //Repair service
        });
    }

    public final boolean hasSearchStr() {
        return Util.isNotEmpty(filter.getSearchStr());
    }

    public final void appendDistanceText() {
        // The distance is passed into params as it stands. Only the five listed values add a
        // summary label. Any other non-empty value is sent without text.
        if (Util.isNotEmpty(filter.getDistance())) {
            params.putString("distance", filter.getDistance());
            switch (filter.getDistance()) {
                case "0.5":
                    summary.append("附近500米").append(" ");
                    break;
                case "1":
                    summary.append("附近1公里").append(" ");
                    break;
                case "2":
                    summary.append("附近2公里").append(" ");
                    break;
                case "5":
                    summary.append("附近5公里").append(" ");
                    break;
                case "960":
                    summary.append("附近房源").append(" ");
                    break;
                default:
                    break;
            }
        }
    }

    public final void appendAreaText() {
        // Nothing is added when context is null, even though the lookups below go through
        // GreenDaoManager and not context. Ids are split on commas, and ids that don't match an
        // Area are skipped without text.
        if (Util.isNotEmpty(filter.getArea_ids()) && context != null) {
            String[] areaIds;
            params.putString("area_ids", filter.getArea_ids());
            areaIds = filter.getArea_ids().split(",");
            if (compact) {
                List<String> list = Arrays.asList(areaIds);
                List<String> subList = list;
                // When there are two or more ids, only the first two are looked up. "..." is added
                // only if the second Area is found. For example, "3,7,9" in compact mode gives
                // "name3 name7...".
                if (areaIds.length > 1) {
                    subList = list.subList(0, 2);
                    Area first = GreenDaoManager.getInstance().obtainArea("id", subList.get(0));
                    if (first != null) {
                        summary.append(first.getName()).append(" ");
                    }
                    Area second = GreenDaoManager.getInstance().obtainArea("id", subList.get(1));
                    if (second != null) {
                        summary.append(second.getName()).append("...");
                    }
                } else {
                    Area first = GreenDaoManager.getInstance().obtainArea("id", subList.get(0));
                    if (first != null) {
                        summary.append(first.getName()).append(" ");
                    }
                }
            } else {
                for (String id : areaIds) {
                    Area area = GreenDaoManager.getInstance().obtainArea("id", id);
                    if (area != null) {
                        summary.append(area.getName()).append(" ");
                    }
                }
            }
        }
    }

    public final void appendSubwayText() {
        // Like the area step, it needs a non-null context. Unlike the area step, it always limits
        // the names to the first two, whatever compact is.
        if (Util.isNotEmpty(filter.getSubway_ids()) && context != null) {
            params.putString("subway_ids", filter.getSubway_ids());
            String[] subwayIds = filter.getSubway_ids().split(",");
            List<String> list = Arrays.asList(subwayIds);
            List<String> displayedList = list;
            if (subwayIds.length > 1) {
                displayedList = list.subList(0, 2);
            }
            for (String id : displayedList) {
                Sub sub = GreenDaoManager.getInstance().obtainSub("id", id);
                if (sub != null) {
                    summary.append(sub.getName()).append(" ");
                }
            }
            // The trigger is more than one id, not more than two. So exactly two stations still
            // get a trailing "..." after both names.
            if (subwayIds.length > 1) {
                summary.append("...");
            }
        }
    }

    public final void appendPriceParams() {
        // A start of "0" with an end price becomes an "up to" label. Any other start becomes a
        // range. For example, start "1000" and end "3000" gives the tag "1000至3000 - ", with both
        // values in params.
        if (Util.isNotEmpty(filter.getEnd_price())) {
            if ("0".equals(filter.getStart_price())) {
                params.putString("start_price", "0");
                tags.append(String.format("%s以下 - ", filter.getEnd_price()));
            } else {
                params.putString("start_price", filter.getStart_price());
                tags.append(String.format("%s至%s - ", filter.getStart_price(), filter.getEnd_price()));
            }
            params.putString("end_price", filter.getEnd_price());
        } else {
            // With no end price, end_price is always set to "". A non-"0" start becomes a "from"
            // label. A start of "0" is kept with no tag, so params always carries both price keys.
            if (!"0".equals(filter.getStart_price())) {
                params.putString("start_price", filter.getStart_price());
                tags.append(String.format("%s以上 - ", filter.getStart_price()));
            } else {
                params.putString("start_price", "0");
            }
            params.putString("end_price", "");
        }
    }

    public final void appendTagFlags() {
        // hire_way is passed on as it stands, and only values 1 to 3 get a label.
        if (Util.isNotEmpty(filter.getHire_way())) {
            params.putString("hire_way", filter.getHire_way());
            switch (filter.getHire_way()) {
                case "1":
                    tags.append("整套 - ");
                    break;
                case "2":
                    tags.append("单间 - ");
                    break;
                case "3":
                    tags.append("品牌公寓 - ");
                    break;
                default:
                    break;
            }
        }
        // From here on, each flag writes "1" or "0" to params, so every key is always present.
        // Only the value "1" adds a tag. Missing, empty or other values all map to "0".
        if ("1".equals(filter.getIs_monthly_pay())) {
            params.putString("is_monthly_pay", "1");
            tags.append("月付 - ");
        } else {
            params.putString("is_monthly_pay", "0");
        }
        if ("1".equals(filter.getNew_shelves())) {
            params.putString("new_shelves", "1");
            tags.append("新上架 - ");
        } else {
            params.putString("new_shelves", "0");
        }
        if ("1".equals(filter.getWalking_time())) {
            params.putString("walking_time", "1");
            tags.append("近地铁 - ");
        } else {
            params.putString("walking_time", "0");
        }
        if ("1".equals(filter.getIs_charter())) {
            params.putString("is_charter", "1");
            tags.append("转租 - ");
        } else {
            params.putString("is_charter", "0");
        }
        if ("1".equals(filter.getRoom_type())) {
            params.putString("room_type", "1");
            tags.append("主卧 - ");
        } else {
            params.putString("room_type", "0");
        }
        // Unlike the other flags, only the value "2" counts as set. Any other value, "1" included,
        // is sent as "0".
        if ("2".equals(filter.getRoom_direction())) {
            params.putString("room_direction", "2");
            tags.append("朝南 - ");
        } else {
            params.putString("room_direction", "0");
        }
        if ("1".equals(filter.getInd_bathroom())) {
            params.putString("ind_bathroom", "1");
            tags.append("独卫 - ");
        } else {
            params.putString("ind_bathroom", "0");
        }
        if ("1".equals(filter.getHas_yangtai())) {
            params.putString("has_yangtai", "1");
            tags.append("带阳台 - ");
        } else {
            params.putString("has_yangtai", "0");
        }
        if ("1".equals(filter.getIs_jingzhuang())) {
            params.putString("is_jingzhuang", "1");
            tags.append("精装 - ");
        } else {
            params.putString("is_jingzhuang", "0");
        }
        if ("1".equals(filter.getIs_duchu())) {
            params.putString("is_duchu", "1");
            tags.append("独厨 - ");
        } else {
            params.putString("is_duchu", "0");
        }
        if ("1".equals(filter.getIs_meter())) {
            params.putString("is_meter", "1");
            tags.append("智能电表 - ");
        } else {
            params.putString("is_meter", "0");
        }
        if ("1".equals(filter.getIs_appliance_complete())) {
            params.putString("is_appliance_complete", "1");
            tags.append("家电全配 - ");
        } else {
            params.putString("is_appliance_complete", "0");
        }
        if ("1".equals(filter.getIs_elevator())) {
            params.putString("is_elevator", "1");
            tags.append("电梯房 - ");
        } else {
            params.putString("is_elevator", "0");
        }
        if ("1".equals(filter.getIs_groundfloor())) {
            params.putString("is_groundfloor", "1");
            tags.append("非一楼 - ");
        } else {
            params.putString("is_groundfloor", "0");
        }
        if ("1".equals(filter.getIs_yuanfang())) {
            params.putString("is_yuanfang", "1");
            tags.append("非隔断 - ");
        } else {
            params.putString("is_yuanfang", "0");
        }
        if ("1".equals(filter.getOnly_one_price())) {
            params.putString("only_one_price", "1");
            tags.append("一口价 - ");
        } else {
            params.putString("only_one_price", "0");
        }
        if ("1".equals(filter.getIs_limit())) {
            params.putString("is_limit", "1");
            tags.append("限时优惠 - ");
        } else {
            params.putString("is_limit", "0");
        }
        if ("1".equals(filter.getHas_video())) {
            params.putString("has_video", "1");
            tags.append("有视频 - ");
        } else {
            params.putString("has_video", "0");
        }
        if ("1".equals(filter.getHas_cleaning())) {
            params.putString("has_cleaning", "1");
            tags.append("保洁服务 - ");
        } else {
            params.putString("has_cleaning", "0");
        }
        if ("1".equals(filter.getRepair_service())) {
            params.putString("repair_service", "1");
            tags.append("维修服务 - ");
        } else {
            params.putString("repair_service", "0");
        }
        if ("1".equals(filter.getKeep_pet())) {
            params.putString("keep_pet", "1");
            tags.append("可养宠物 - ");
        } else {
            params.putString("keep_pet", "0");
        }
        if ("1".equals(filter.getCompound())) {
            params.putString("compound", "1");
            tags.append("复式 - ");
        } else {
            params.putString("compound", "0");
        }
        if ("1".equals(filter.getHouse_reform())) {
            params.putString("house_reform", "1");
            tags.append("别墅改造 - ");
        } else {
            params.putString("house_reform", "0");
        }
        // The param key is house_type_ids, not house_type. Any value other than "1" to "4" gets
        // the catch-all label. The label has no " - " separator, so it is the last entry in tags.
        if (Util.isNotEmpty(filter.getHouse_type())) {
            params.putString("house_type_ids", filter.getHouse_type());
            switch (filter.getHouse_type()) {
                case "1":
                    tags.append("一室户");
                    break;
                case "2":
                    tags.append("两室户");
                    break;
                case "3":
                    tags.append("三室户");
                    break;
                case "4":
                    tags.append("三户以上");
                    break;
                default:
                    tags.append("全部户型");
                    break;
            }
        }
    }

    public final void appendSearchText() {
        // A recommendation takes the place of the search string. It is sent as JSON under the same
        // "searchStr" key, and its title becomes the summary text. subdistrict_id is sent only
        // with a plain search string, never with a recommendation.
        if (filter.getHouseRecommend() != null) {
            params.putString("searchStr", JSON.toJSONString(filter.getHouseRecommend()));
            summary.append(filter.getHouseRecommend().getTitle()).append(" ");
        } else {
            if (Util.isNotEmpty(filter.getSearchStr())) {
                params.putString("searchStr", filter.getSearchStr());
                if (Util.isNotEmpty(filter.getSubdistrict_id())) {
                    params.putString("subdistrict_id", filter.getSubdistrict_id());
                }
                summary.append(filter.getSearchStr()).append(" ");
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HistorySearchUtil) {
            //比较摘要文本和价格文本
            if (TextUtils.equals(getSummaryText(), ((HistorySearchUtil) obj).getSummaryText()) && TextUtils.equals(buildPriceText(), ((HistorySearchUtil) obj).buildPriceText())) {
                return true;
            }
            //比较推荐的标题
            if (getHouseRecommend() != null && ((HistorySearchUtil) obj).getHouseRecommend() != null && TextUtils.equals(getHouseRecommend().getTitle(), ((HistorySearchUtil) obj).getHouseRecommend().getTitle())) {
                return true;
            }
        }
        // Falls back to Object identity, so distinct instances that fail both tests above are
        // unequal.
        return super.equals(obj);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the fields shallowly, so the copy shares the same tags, summary and
        // params objects as the original. Only filter is replaced, with the filter's own clone.
        HistorySearchUtil clone = (HistorySearchUtil) super.clone();
        clone.filter = (HouseFilter) this.filter.clone();
        return clone;
    }

    /**
     * The price text is appended to a copy of summary, and the return value is the full summary
     * including it, not just the price.
     */
    public String buildPriceText() {
        // The copy keeps this.summary unchanged, so calling this method again always gives the
        // same result.
        StringBuilder summary = new StringBuilder(this.summary);
        if (Util.isNotEmpty(params.getString("end_price"))) {
            // An end price of "99999" adds no price text at all, so a summary with it matches one
            // with no price in equals.
            if (!"99999".equals(params.getString("end_price"))) {
                // Reads the values that appendPriceParams stored, not the filter. For example,
                // summary "附近1公里 " with start "0" and end "3000" gives "附近1公里 3000以下".
                if ("0".equals(params.getString("start_price"))) {
                    summary.append(String.format("%s以下", params.getString("end_price")));
                } else {
                    summary.append(String.format("%s-%s", params.getString("start_price"), params.getString("end_price")));
                }
            }

        } else {
            // With no end price, only a start other than "0" adds text. For example, start "2000"
            // gives "2000以上" after the summary.
            if (Util.isNotEmpty(params.getString("start_price")) && !"0".equals(params.getString("start_price"))) {
                summary.append(String.format("%s以上", params.getString("start_price")));
            }
        }
        return summary.toString();
    }
}
