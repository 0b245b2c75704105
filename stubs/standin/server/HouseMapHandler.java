package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's server: {@code App401/HouseMap/*}: the map search's marks (the
 * houses inside the map's bounds, by district, business area or community, and a community's
 * buildings when zoomed in on it), a community's houses on the map; the commute search's company
 * address (the one the user saved, else his house demand's).
 */
final class HouseMapHandler extends Handler {
    private final HouseRecords records;

    HouseMapHandler(DataSet data, Accounts accounts, HouseRecords records) {
        super("HouseMap", data, accounts);
        this.records = records;
        on("getCompanyAddress", this::companyAddress);
        on("saveCompanyAddressInfo", this::saveCompanyAddress);
        on("getLocation378", this::marks);
        on("getLocationList", this::communityHouses);
    }

    /**
     * The houses of the city inside {@code southwest}..{@code northeast} ("lat,lon"; the whole city
     * without them), one mark per district ({@code level} 1), business area (2) or community (3, the
     * default; 6, zoomed in on a community: also its buildings), with how many houses it has and
     * their lowest rent.
     */
    private Object marks(Request request) {
        String level = request.param("level", "3");
        double[] southwest = Houses.point(request.param("southwest"), -90, -180);
        double[] northeast = Houses.point(request.param("northeast"), 90, 180);
        JsonObject city = Cities.byId(data, request.cityId());
        Map<String, List<JsonObject>> byPlace = new LinkedHashMap<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            double lat = DataSet.number(house, "lat");
            double lon = DataSet.number(house, "lon");
            if (lat >= southwest[0] && lat <= northeast[0] && lon >= southwest[1] && lon <= northeast[1]) {
                String member = "1".equals(level) ? "district_id" : "2".equals(level) ? "zone_id" : "subdistrict_id";
                byPlace.computeIfAbsent(DataSet.text(house, member), id -> new ArrayList<>()).add(house);
            }
        }
        JsonArray marks = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> place : byPlace.entrySet()) {
            JsonObject first = place.getValue().get(0);
            JsonObject where = "3".equals(level) || !"12".contains(level) ? first : Cities.node(city, place.getKey());
            long lowest = place.getValue().stream().mapToLong(house -> Math.round(DataSet.number(house, "month_rent"))).min().orElse(0);
            JsonObject mark = new JsonObject();
            mark.addProperty("id", place.getKey());
            // the app shows the name's part before two spaces on the mark, the part after on the community's sheet ("· 2套在租")
            String name = "3".equals(level) ? DataSet.text(first, "subdistrict_name") : Cities.nameOf(city, place.getKey());
            mark.addProperty("name", name + "  " + place.getValue().size() + "套");
            mark.addProperty("other_name", name);
            mark.addProperty("cnt", String.valueOf(place.getValue().size()));
            mark.addProperty("amount", place.getValue().size() + "套  " + lowest);
            mark.addProperty("up_name", place.getValue().size() + "套  " + lowest);
            mark.addProperty("other_amount", String.valueOf(lowest));
            mark.addProperty("level", Integer.parseInt(level));
            mark.addProperty("lat", DataSet.text(where, "lat"));
            mark.addProperty("lon", DataSet.text(where, "lon"));
            mark.addProperty("address", DataSet.text(first, "house_address_desc"));
            mark.addProperty("is_hot", "0");
            marks.add(mark);
        }
        // zoomed in on a community ({@code level} 6): its buildings inside the bounds, each with its houses' ids
        JsonArray buildings = new JsonArray();
        for (String community : "6".equals(level) ? byPlace.keySet() : new ArrayList<String>()) {
            for (JsonObject building : Communities.buildings(data, community)) {
                double lat = DataSet.number(building, "lat");
                double lon = DataSet.number(building, "lon");
                if (lat >= southwest[0] && lat <= northeast[0] && lon >= southwest[1] && lon <= northeast[1]) {
                    JsonObject mark = new JsonObject();
                    mark.addProperty("buildingId", DataSet.text(building, "building_id"));
                    mark.addProperty("buildingNo", DataSet.text(building, "building_no"));
                    mark.addProperty("communityId", community);
                    mark.addProperty("communityName", DataSet.text(byPlace.get(community).get(0), "subdistrict_name"));
                    mark.addProperty("lat", DataSet.text(building, "lat"));
                    mark.addProperty("lon", DataSet.text(building, "lon"));
                    List<String> houses = new ArrayList<>();
                    building.getAsJsonArray("houses").forEach(house -> houses.add(house.getAsString()));
                    mark.addProperty("houseIds", String.join(",", houses));
                    mark.addProperty("isHasHouse", houses.isEmpty() ? "0" : "1");
                    buildings.add(mark);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("area_name", byPlace.isEmpty() ? "" : Cities.nameOf(city, DataSet.text(byPlace.values().iterator().next().get(0), "district_id")));
        result.add("marker_list", marks);
        result.add("building_list", buildings);
        return result;
    }

    /** A community's houses on offer, as the map's list under a mark shows them. */
    private Object communityHouses(Request request) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject house : Houses.inCity(data, request.cityId())) {
            if (request.param("subdistrict_id").equals(DataSet.text(house, "subdistrict_id"))) {
                houses.add(house);
            }
        }
        JsonObject result = new JsonObject();
        result.add("sublist", Houses.page(houses, request, Houses.savedBy(accounts, request)));
        result.add("recsublist", new JsonArray());
        return result;
    }

    private Object companyAddress(Request request) throws ApiError {
        return records.company(accounts.requireUser(request));
    }

    private Object saveCompanyAddress(Request request) throws ApiError {
        String user = DataSet.text(accounts.requireUser(request), "user_id");
        if (request.param("company_address", "").isEmpty()) {
            throw ApiError.refused("请选择公司地址");
        }
        JsonObject company = new JsonObject();
        for (String field : new String[]{"company_address", "company_lat", "company_lon"}) {
            company.addProperty(field, request.param(field, ""));
        }
        records.setCompany(user, company);
        return "保存成功";
    }
}
