package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's server: {@code App401/CreateHouse/*}: the rents of a community's
 * (or an area's) houses let the same way, and those houses (the owner's pages); publishing a house:
 * the communities to choose from, the parts of a room's number, checking the room and the
 * landlord's mobile, keeping the house.
 */
final class CreateHouseHandler extends Handler {

    static final String[] ROOM_PARTS = {"栋", "单元", "室"};

    private final HouseRecords records;

    CreateHouseHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("CreateHouse", data, accounts);
        this.records = records;
        on("getSubdistrictList", this::communities);
        on("getTemplate", this::roomTemplate);
        on("checkLanInfo", request -> {
            checkRoom(request, request.param("sub_id"));
            return "";
        });
        on("newCreateHouse", this::publish);
        on("checkRentInfo", this::rentInfo);
        on("getHouseListBySubdistrictId", this::communityHouses);
    }

    /** The city's houses of the community ({@code subdistrict_id}) or area ({@code area_id}) let by {@code hire_way}. */
    private List<JsonObject> alike(Request request) {
        String community = request.param("subdistrict_id", "");
        String area = request.param("area_id", "");
        String hireWay = request.param("hire_way", "");
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            boolean place = community.isEmpty() ? area.isEmpty() || area.equals(DataSet.text(house, "district_id"))
                    || area.equals(DataSet.text(house, "zone_id")) : community.equals(DataSet.text(house, "subdistrict_id"));
            if (place && (hireWay.isEmpty() || hireWay.equals(DataSet.text(house, "hire_way")))) {
                houses.add(house);
            }
        }
        return houses;
    }

    /**
     * The rents asked for the houses alike: their range, or that there are none; {@code area_id} without a community (the
     * owner's page) counts the area's. An owner's estimate prefers the houses of his flat's rooms and figures each one's
     * rent for his size.
     */
    private Object rentInfo(Request request) {
        List<JsonObject> houses = alike(request);
        // the owner's house: the rooms of its flat ({@code bedroom}) and its size ({@code rent_area}, ㎡)
        List<JsonObject> sameRooms = new ArrayList<>();
        for (JsonObject house : houses) {
            if (DataSet.text(house, "house_desc").startsWith(request.param("bedroom", "-") + "室")) {
                sameRooms.add(house);
            }
        }
        List<JsonObject> estimated = sameRooms.isEmpty() ? houses : sameRooms;
        double size;
        try {
            size = Double.parseDouble(request.param("rent_area", "0"));
        } catch (NumberFormatException e) {
            size = 0;
        }
        long low = Long.MAX_VALUE;
        long high = 0;
        for (JsonObject house : estimated) {
            // with a size: the house's rent per ㎡ for the owner's size, to the hundred
            long rent = size > 0 && DataSet.number(house, "area") > 0
                    ? Math.round(DataSet.number(house, "month_rent") / DataSet.number(house, "area") * size / 100) * 100
                    : Math.round(DataSet.number(house, "month_rent"));
            low = Math.min(low, rent);
            high = Math.max(high, rent);
        }
        JsonObject result = new JsonObject();
        result.addProperty("subdistrict_id", request.param("subdistrict_id", ""));
        result.addProperty("subdistrict_name", houses.isEmpty() || request.param("subdistrict_id", "").isEmpty() ? "" : DataSet.text(houses.get(0), "subdistrict_name"));
        result.addProperty("hire_way_text", "2".equals(request.param("hire_way", "")) ? "合租" : "整租");
        result.addProperty("bedroom_text", request.param("bedroom", "").isEmpty() ? "" : request.param("bedroom") + "室");
        result.addProperty("price_section_text", houses.isEmpty() ? "暂无参考租金" : low + "-" + high + "元/月");
        result.addProperty("show_desc", "在租房源" + houses.size() + "套");
        // the past deals of the communities asked about (their trades, of the way of letting asked); no monthly views kept
        String community = request.param("subdistrict_id", "");
        String area = request.param("area_id", "");
        String hireWay = request.param("hire_way", "");
        List<String> communities = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            String id = DataSet.text(house, "subdistrict_id");
            boolean place = community.isEmpty() ? area.isEmpty() || area.equals(DataSet.text(house, "district_id"))
                    || area.equals(DataSet.text(house, "zone_id")) : community.equals(id);
            if (place && !communities.contains(id)) {
                communities.add(id);
            }
        }
        List<JsonObject> trades = new ArrayList<>();
        for (String id : communities) {
            for (JsonObject trade : Communities.trades(data, id)) {
                if (hireWay.isEmpty() || hireWay.equals(DataSet.text(trade, "hire_way"))) {
                    trades.add(trade);
                }
            }
        }
        trades.sort((a, b) -> DataSet.text(a, "month").compareTo(DataSet.text(b, "month")));
        long[] dealt = Communities.rents(trades);
        if (!houses.isEmpty()) {
            JsonObject overview = new JsonObject();
            overview.addProperty("min_price", String.valueOf(low));
            overview.addProperty("max_price", String.valueOf(high));
            overview.addProperty("house_cnt", String.valueOf(houses.size()));
            overview.addProperty("deal_cnt", String.valueOf(trades.size()));
            overview.addProperty("deal_day_cnt", "0");
            overview.addProperty("price_section_text", trades.isEmpty() ? "暂无" : dealt[2] + "-" + dealt[1]);
            result.add("contract_info", overview);
        }
        JsonArray deals = new JsonArray();
        for (JsonObject trade : trades) {
            JsonObject deal = new JsonObject();
            deal.addProperty("month", DataSet.text(trade, "month"));
            deal.addProperty("average_price", String.valueOf(Math.round(DataSet.number(trade, "rent"))));
            deal.addProperty("hire_way", DataSet.text(trade, "hire_way"));
            deal.addProperty("point_text", Math.round(DataSet.number(trade, "rent")) + "元");
            deals.add(deal);
        }
        result.add("history_deal_list", deals);
        result.add("house_view_list", new JsonArray());
        return result;
    }

    /**
     * The communities of the city whose name holds {@code name}, the nearest to {@code lon_and_lat}
     * ("lon,lat") first, as the publish page offers them.
     */
    private Object communities(Request request) {
        String word = request.param("name").trim();
        String[] at = request.param("lon_and_lat").split(",");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            if (DataSet.text(house, "subdistrict_name").contains(word)
                    && found.stream().noneMatch(other -> DataSet.text(other, "subdistrict_id").equals(DataSet.text(house, "subdistrict_id")))) {
                found.add(house);
            }
        }
        if (at.length == 2) {
            try {
                double lon = Double.parseDouble(at[0]);
                double lat = Double.parseDouble(at[1]);
                found.sort(java.util.Comparator.comparingDouble(house -> Houses.metres(house, lat, lon)));
            } catch (NumberFormatException e) {
                // no place to sort by
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject house : found) {
            JsonObject item = new JsonObject();
            item.addProperty("sub_id", DataSet.text(house, "subdistrict_id"));
            item.addProperty("name", DataSet.text(house, "subdistrict_name"));
            item.addProperty("address", DataSet.text(house, "house_address_desc"));
            item.addProperty("lat", DataSet.text(house, "lat"));
            item.addProperty("lon", DataSet.text(house, "lon"));
            list.add(item);
        }
        return list;
    }

    /**
     * The parts of a room's number in a community (building, unit, room). This answer is read whole,
     * so it is the envelope itself: {@code code}, {@code msg} and the parts as {@code result}.
     */
    private Object roomTemplate(Request request) throws ApiError {
        String community = request.param("subdistrict_id");
        if (Communities.info(data, community) == null) {
            throw ApiError.refused("小区不存在");
        }
        JsonArray parts = new JsonArray();
        for (int i = 0; i < ROOM_PARTS.length; i++) {
            JsonObject part = new JsonObject();
            part.addProperty("template_id", community);
            part.addProperty("template_attr_id", String.valueOf(i + 1));
            part.addProperty("attr_name", ROOM_PARTS[i]);
            part.addProperty("attr_val", "");
            parts.add(part);
        }
        return parts;
    }

    /**
     * A room to publish: a landlord's mobile, a community and the parts of the room's number, its
     * building one the community has; a room already published is refused.
     */
    private JsonArray checkRoom(Request request, String community) throws ApiError {
        String mobile = request.param("mobile", request.param("lan_mobile"));
        if (!mobile.matches("1\\d{10}")) {
            throw ApiError.refused("请输入正确的手机号");
        }
        JsonObject info = Communities.info(data, community);
        if (info == null) {
            throw ApiError.refused("小区不存在");
        }
        JsonArray room = com.google.gson.JsonParser.parseString(request.param("room_detail", "[]")).getAsJsonArray();
        StringBuilder number = new StringBuilder();
        for (com.google.gson.JsonElement part : room) {
            String value = DataSet.text(part.getAsJsonObject(), "attr_val").trim();
            if (value.isEmpty()) {
                throw ApiError.refused("请输入具体门牌号！");
            }
            number.append(value).append(DataSet.text(part.getAsJsonObject(), "attr_name"));
        }
        if (room.size() > 0 && Integer.parseInt("0" + DataSet.text(room.get(0).getAsJsonObject(), "attr_val").replaceAll("\\D", ""))
                > Integer.parseInt(DataSet.text(info, "buildings"))) {
            throw ApiError.refused(Communities.name(data, community) + "没有" + DataSet.text(room.get(0).getAsJsonObject(), "attr_val") + "栋");
        }
        for (JsonObject published : records.list("published_houses")) {
            if (community.equals(DataSet.text(published, "subdistrict_id")) && number.toString().equals(DataSet.text(published, "room"))) {
                throw ApiError.refused("该房源已发布，请勿重复发布");
            }
        }
        JsonObject checked = new JsonObject();
        checked.addProperty("room", number.toString());
        JsonArray result = new JsonArray();
        result.add(checked);
        return result;
    }

    /** A house the landlord publishes: kept, with its room, rent, rooms and photos, under a new id. */
    private Object publish(Request request) throws ApiError {
        String community = request.param("subdistrict_id");
        String room = DataSet.text(checkRoom(request, community).get(0).getAsJsonObject(), "room");
        if (request.doubleParam("month_rent", 0) <= 0) {
            throw ApiError.refused("请填写租金");
        }
        JsonObject house = toJson(request);
        house.addProperty("room", room);
        house.addProperty("photo_count", String.valueOf(request.uploads().size()));
        records.add("published_houses", "house_id", house);
        JsonObject result = new JsonObject();
        result.addProperty("house_id", DataSet.text(house, "house_id"));
        return result;
    }

    private static JsonObject toJson(Request request) {
        JsonObject object = new JsonObject();
        request.params().forEach(object::addProperty);
        return object;
    }

    /**
     * The community's houses let the same way, as the app's cards, and the other communities of the
     * city, the nearest to it (or to the area, {@code area_id}) first, with their houses on offer.
     */
    private Object communityHouses(Request request) {
        List<JsonObject> houses = alike(request);
        JsonArray around = new JsonArray();
        List<String> seen = new ArrayList<>();
        List<JsonObject> evaluated = Communities.houses(data, request.param("subdistrict_id", ""));
        JsonObject from = evaluated.isEmpty() ? Cities.node(Cities.byId(data, request.cityId()), request.param("area_id", "")) : evaluated.get(0);
        List<JsonObject> others = Houses.inCity(data, request.cityId());
        if (!DataSet.text(from, "lat").isEmpty()) {
            others.sort(java.util.Comparator.comparingDouble(house -> Houses.metres(house, DataSet.number(from, "lat"), DataSet.number(from, "lon"))));
        }
        for (JsonObject house : others) {
            String community = DataSet.text(house, "subdistrict_id");
            if (!community.equals(request.param("subdistrict_id", "")) && !seen.contains(community)) {
                seen.add(community);
                JsonObject item = new JsonObject();
                item.addProperty("subdistrict_id", community);
                item.addProperty("subdistrict_name", DataSet.text(house, "subdistrict_name"));
                item.addProperty("main_pic", Houses.photo(DataSet.text(house, "house_id"), 1));
                item.addProperty("house_area", DataSet.text(house, "house_address_desc"));
                item.addProperty("house_num", String.valueOf(Communities.houses(data, community).size()));
                item.addProperty("distance", DataSet.text(from, "lat").isEmpty() ? ""
                        : String.valueOf(Math.round(Houses.metres(house, DataSet.number(from, "lat"), DataSet.number(from, "lon")))));
                around.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("house_list", Houses.cards(houses, Houses.savedBy(accounts, request)));
        result.add("around_list", around);
        return result;
    }
}
