package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's server: {@code App401/House/*}, the house list with the
 * user's filters, paged by {@code P}/{@code S}, the "good community" suggestion for them, and a
 * brand apartment store's page.
 */
final class HouseHandler extends Handler {
    static final int RECOMMENDED = 4;
    private final HouseRecords records;

    HouseHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("House", data, accounts);
        this.records = records;
        on("getList528", this::houseList);
        on("selectInfo", this::goodCommunity);
        on("shop", request -> Apartments.shopPage(data, request));
        on("landShop", this::landlordShop);
        on("getListByCommute", this::byCommute);
        on("getHouseMore378", this::moreHouses);
        on("helpFindIMToOperator", this::demandChat);
        on("recHouseNew", request -> {
            // the houses the link's search asks for, else the city's newest
            List<JsonObject> found = Houses.matching(data, request);
            JsonObject result = new JsonObject();
            result.add("list", Houses.page(found.isEmpty() ? Houses.inCity(data, request.cityId()) : found, request,
                    Houses.savedBy(accounts, request)));
            return result;
        });
        on("historicalTransactionHouse", request -> {
            JsonObject house = Houses.byId(data, request.param("house_id"));
            if (house == null) {
                throw ApiError.refused("房源已下架");
            }
            JsonObject result = new JsonObject();
            result.add("list", SubdistrictHandler.tradeCards(house,
                    SubdistrictHandler.page(Communities.trades(data, DataSet.text(house, "subdistrict_id")), request)));
            return result;
        });
    }

    /**
     * The houses that meet the filters within {@code commute_minute} minutes of the company
     * ({@code lat}, {@code lon}) by the way of commuting asked ({@code commute_way}), the nearest first.
     */
    private Object byCommute(Request request) throws ApiError {
        double lat = request.doubleParam("lat", Double.NaN);
        double lon = request.doubleParam("lon", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) {
            throw ApiError.refused("请先设置公司地址");
        }
        Map<String, String> filters = new LinkedHashMap<>(request.params());
        filters.remove("lat");
        filters.remove("lon");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject house : Houses.matching(data, request.cityId(), filters)) {
            if (Houses.commuteMinutes(Houses.metres(house, lat, lon), request.param("commute_way", "1")) <= request.intParam("commute_minute", 30)) {
                found.add(house);
            }
        }
        found.sort(java.util.Comparator.comparingDouble(house -> Houses.metres(house, lat, lon)));
        JsonObject result = new JsonObject();
        result.add("list", Houses.page(found, request, Houses.savedBy(accounts, request)));
        result.addProperty("total_count", String.valueOf(found.size()));
        return result;
    }

    /**
     * A landlord's (or agent's) shop ({@code land_user_id}): who they are (wishlist.json's agents), the
     * houses they let in the city, their renters' reviews (mine.json's house reviews), days since joining.
     */
    private Object landlordShop(Request request) throws ApiError {
        String agentId = request.param("land_user_id");
        JsonObject agent = Houses.agent(data, agentId);
        if (agent.size() == 0) {
            throw ApiError.refused("房东不存在");
        }
        List<JsonObject> houses = Houses.byAgent(data, request.cityId(), agentId);
        int reviews = Houses.reviews(data, agentId).size();
        JsonObject result = new JsonObject();
        result.addProperty("lan_head_portrait", DataSet.text(agent, "head_portrait"));
        result.addProperty("land_name", DataSet.text(agent, "name"));
        result.addProperty("land_tag", "1".equals(DataSet.text(agent, "profession")) ? "职业房东" : "");
        result.addProperty("activity_type", "0");
        result.addProperty("lan_describe", DataSet.text(agent, "intro"));
        result.addProperty("house_cnt", String.valueOf(houses.size()));
        result.addProperty("eval_total", String.valueOf(reviews));
        result.addProperty("score_percent", Houses.goodShare(data, agentId) + "%好评");
        result.addProperty("enter_day", String.valueOf(Houses.daysSince(DataSet.text(agent, "joined"))));
        JsonArray areas = new JsonArray();
        JsonObject city = Cities.byId(data, request.cityId());
        for (JsonObject house : houses) {
            String area = Cities.nameOf(city, DataSet.text(house, "zone_id"));
            if (!areas.contains(new com.google.gson.JsonPrimitive(area))) {
                areas.add(area);
            }
        }
        result.add("area_info", areas);
        return result;
    }

    /**
     * One page of the houses that meet the filters; a first page that comes out short is followed
     * by other houses of the city as recommendations ({@code rec_list}, always present).
     */
    private Object houseList(Request request) {
        Set<String> saved = Houses.savedBy(accounts, request);
        JsonObject ofLandlord = "1".equals(request.param("type")) ? Houses.byId(data, request.param("house_id")) : null;
        // type 1 with a house: the houses its landlord (or agent) lets in the city, as the landlord's shop lists them
        List<JsonObject> found = ofLandlord != null
                ? Houses.byAgent(data, request.cityId(), DataSet.text(ofLandlord, "agency_user_id")) : Houses.matching(data, request);
        JsonArray list = Houses.page(found, request, saved);
        List<JsonObject> others = new ArrayList<>();
        if (request.intParam("P", 1) <= 1 && list.size() < request.intParam("S", 10)) {
            for (JsonObject house : Houses.inCity(data, request.cityId())) {
                // a list asking has_video=1 (the video feed) is recommended filmed houses only
                if (!found.contains(house) && others.size() < RECOMMENDED
                        && (house.has("video") || !"1".equals(request.param("has_video")))) {
                    others.add(house);
                }
            }
        }
        String searchId = searchId(request);
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.add("rec_list", Houses.cards(others, saved));
        // the map's list under a mark reads the same houses under these names, the map's nearby list under houseList
        result.add("sublist", list);
        result.add("houseList", list);
        result.add("recsublist", result.get("rec_list"));
        if (ofLandlord != null) {
            // the landlord's shop reads his houses under this name
            result.add("house_list", list);
        }
        result.addProperty("recsubdesc", others.isEmpty() ? "" : "为您推荐同城其他房源");
        result.addProperty("house_list_cnt", String.valueOf(found.size()));
        result.addProperty("rec_desc", others.isEmpty() ? "" : "为您推荐同城其他房源");
        result.addProperty("search_id", searchId);
        result.addProperty("search_model_id", searchId);
        result.addProperty("sensor_need_info", "");
        return result;
    }

    /**
     * When the filters narrow the search (area, subway or rent), the community with the most
     * houses that meet them, if it has at least two.
     */
    private Object goodCommunity(Request request) {
        boolean narrowed = request.has("area_ids") || request.has("subway_ids")
                || request.has("start_price") || request.has("end_price");
        Map<String, List<JsonObject>> byCommunity = new LinkedHashMap<>();
        for (JsonObject house : Houses.matching(data, request)) {
            byCommunity.computeIfAbsent(DataSet.text(house, "subdistrict_id"), id -> new ArrayList<>()).add(house);
        }
        List<JsonObject> best = new ArrayList<>();
        for (List<JsonObject> houses : byCommunity.values()) {
            if (houses.size() > best.size()) {
                best = houses;
            }
        }
        JsonObject result = new JsonObject();
        if (!narrowed || best.size() < 2) {
            result.addProperty("is_show", "0");
            return result;
        }
        JsonObject first = best.get(0);
        result.addProperty("is_show", "1");
        result.addProperty("subdistrict_name", DataSet.text(first, "subdistrict_name"));
        result.addProperty("distinct_ids", DataSet.text(first, "district_id"));
        result.addProperty("month_rents", request.has("start_price") || request.has("end_price")
                ? request.param("start_price") + "-" + request.param("end_price") : "");
        result.addProperty("house_more_cnt", String.valueOf(best.size()));
        result.addProperty("house_new_cnt", "0");
        result.addProperty("sub_type", "1");
        result.addProperty("is_text", "1");
        result.addProperty("action_type", "1");
        result.addProperty("module_url", "");
        return result;
    }

    /** The same filters give the same search id, so paging continues the same search. */
    private static String searchId(Request request) {
        Map<String, String> filters = new TreeMap<>(request.params());
        for (String page : new String[]{"P", "S", "ut", "device_id", "user_id", "v", "from",
                "preset_parameters", "public_parameters", "search_model_id"}) {
            filters.remove(page);
        }
        return Integer.toHexString(filters.toString().hashCode());
    }

    /**
     * More houses: a community's ({@code subdistrict_id}), or those near a house ({@code type} 2:
     * the city's others, nearest first, within 5 km), or the others of a house's community.
     */
    private Object moreHouses(Request request) throws ApiError {
        List<JsonObject> houses = new ArrayList<>();
        if (request.has("subdistrict_id")) {
            houses.addAll(Communities.houses(data, request.param("subdistrict_id")));
        } else {
            JsonObject house = Houses.byId(data, request.param("house_id"));
            if (house == null) {
                throw ApiError.refused("房源不存在或已下架");
            }
            double lat = DataSet.number(house, "lat");
            double lon = DataSet.number(house, "lon");
            for (JsonObject other : Houses.inCity(data, DataSet.text(house, "city_id"))) {
                boolean near = "2".equals(request.param("type"))
                        ? Houses.metres(other, lat, lon) <= 5000
                        : DataSet.text(other, "subdistrict_id").equals(DataSet.text(house, "subdistrict_id"));
                if (near && !other.get("house_id").equals(house.get("house_id"))) {
                    houses.add(other);
                }
            }
            houses.sort(java.util.Comparator.comparingDouble(other -> Houses.metres(other, lat, lon)));
        }
        JsonObject result = new JsonObject();
        result.add("house_list", Houses.page(houses, request, Houses.savedBy(accounts, request)));
        result.addProperty("sensor_need_info", "");
        return result;
    }

    /** Help to find, by chat: the demand kept; the agent to chat with (none: no operator_info). */
    private Object demandChat(Request request) throws ApiError {
        JsonObject demand = SubdistrictHandler.keepDemand(accounts, records, request);
        JsonObject agent = Houses.agent(data, SubdistrictHandler.demandAgent(data, request.cityId(), demand));
        JsonObject result = new JsonObject();
        if (agent.size() > 0) {
            JsonObject operator = new JsonObject();
            operator.addProperty("agency_user_id", DataSet.text(agent, "agency_user_id"));
            operator.addProperty("nickname", DataSet.text(agent, "name"));
            operator.addProperty("head_portrait", DataSet.text(agent, "head_portrait"));
            result.add("operator_info", operator);
        }
        return result;
    }
}
