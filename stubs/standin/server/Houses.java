package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's server: the houses of {@code houses.json}, filtered the way
 * the app's house lists ask (city, areas, subway, rent, type, monthly pay, keyword, distance) and
 * shown as the app's house card ({@code NewHouseRes}). Photos are {@code /img/house/<id>/<n>.png}.
 */
final class Houses {
    /** The agents and landlords of the data set, who took the houses' photos. */
    private static final DataSet AGENTS = new DataSet();

    private Houses() {
    }

    /** The houses in one city, newest first. */
    static List<JsonObject> inCity(DataSet data, String cityId) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonElement element : data.array("houses")) {
            JsonObject house = element.getAsJsonObject();
            if (cityId.equals(DataSet.text(house, "city_id"))) {
                houses.add(house);
            }
        }
        houses.sort(Comparator.comparing((JsonObject house) -> DataSet.text(house, "listed_on")).reversed());
        return houses;
    }

    static JsonObject byId(DataSet data, String houseId) {
        for (JsonElement element : data.array("houses")) {
            if (houseId.equals(DataSet.text(element.getAsJsonObject(), "house_id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Who lets a house (wishlist.json's agents): name, mobile, kind ("1" agent, "2" landlord), joined; empty when unknown. */
    static JsonObject agent(DataSet data, String agentId) {
        for (JsonElement agent : data.object("wishlist").getAsJsonArray("agents")) {
            if (agentId.equals(DataSet.text(agent.getAsJsonObject(), "agency_user_id"))) {
                return agent.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /**
     * Minutes to cover a distance by a way of commuting ({@code way} 1 transit: 25 km/h and 10 minutes
     * on foot to and from the stops; 2 car: 35 km/h and 5 minutes to park; 3 walking: 5 km/h; 4 riding: 15 km/h).
     */
    static long commuteMinutes(double metres, String way) {
        switch (way) {
            case "2":
                return Math.round(metres / 35_000 * 60) + 5;
            case "3":
                return Math.round(metres / 5_000 * 60);
            case "4":
                return Math.round(metres / 15_000 * 60);
            default:
                return Math.round(metres / 25_000 * 60) + 10;
        }
    }

    /** The renters' reviews of a landlord's houses (mine.json's house reviews). */
    static List<JsonObject> reviews(DataSet data, String agentId) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement review : data.object("mine").getAsJsonArray("house_evals")) {
            if (agentId.equals(DataSet.text(review.getAsJsonObject(), "lan_user_id"))) {
                reviews.add(review.getAsJsonObject());
            }
        }
        return reviews;
    }

    /** The share (percent) of a landlord's reviews that give 4 stars or more; 100 with none. */
    static long goodShare(DataSet data, String agentId) {
        List<JsonObject> reviews = reviews(data, agentId);
        long good = reviews.stream().filter(review -> DataSet.number(review, "landlord_score") >= 4).count();
        return reviews.isEmpty() ? 100 : Math.round(100.0 * good / reviews.size());
    }

    /** The average of a landlord's review stars (one decimal), or 暂无 without reviews. */
    static String averageScore(DataSet data, String agentId) {
        List<JsonObject> reviews = reviews(data, agentId);
        double sum = reviews.stream().mapToDouble(review -> DataSet.number(review, "landlord_score")).sum();
        return reviews.isEmpty() ? "暂无" : String.format(java.util.Locale.ROOT, "%.1f", sum / reviews.size());
    }

    /** How many viewings an agent has led: the users' trips with that agent (wishlist.json). */
    static long viewings(DataSet data, String agentId) {
        long count = 0;
        for (Map.Entry<String, JsonElement> user : data.object("wishlist").getAsJsonObject("users").entrySet()) {
            JsonElement trips = user.getValue().getAsJsonObject().get("trips");
            for (JsonElement trip : trips == null ? new JsonArray() : trips.getAsJsonArray()) {
                count += agentId.equals(DataSet.text(trip.getAsJsonObject(), "agency_user_id")) ? 1 : 0;
            }
        }
        return count;
    }

    static long daysSince(String date) {
        return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(date), java.time.LocalDate.now());
    }

    /** The houses of a city that one agent lets. */
    static List<JsonObject> byAgent(DataSet data, String cityId, String agentId) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonObject house : inCity(data, cityId)) {
            if (agentId.equals(DataSet.text(house, "agency_user_id"))) {
                houses.add(house);
            }
        }
        return houses;
    }

    /** The houses of the request's city that meet its filters. */
    static List<JsonObject> matching(DataSet data, Request request) {
        return matching(data, request.cityId(), request.params());
    }

    /**
     * The houses of a city that meet the filters the app sends: {@code area_ids} (districts or
     * business areas), {@code subway_ids} (lines or stations), {@code start_price}/{@code end_price},
     * {@code hire_way} (1 whole, 2 room, 3 apartment), {@code is_monthly_pay}, {@code keyword} (or the
     * search page's {@code searchStr}: its text, or the {@code title} of the suggestion it holds as JSON),
     * {@code subdistrict_id}, {@code room_num} (bedrooms, 3 for three or more), {@code tag}, {@code distance} (km) around
     * {@code lat}/{@code lon}, {@code southwest}..{@code northeast} ("lat,lon", the map's bounds); in the {@code order} asked (1 rent rising, 2 rent falling, else newest first).
     */
    static List<JsonObject> matching(DataSet data, String cityId, Map<String, String> filters) {
        JsonObject city = Cities.byId(data, cityId);
        List<String> areas = ids(value(filters, "area_ids", value(filters, "area_id", "")));
        List<String> subways = ids(value(filters, "subway_ids", value(filters, "subway_id", "")));
        List<String> hireWays = ids(value(filters, "hire_way", ""));
        double startPrice = number(value(filters, "start_price", ""), 0);
        double endPrice = number(value(filters, "end_price", ""), Double.MAX_VALUE);
        String keyword = value(filters, "keyword", searchWord(value(filters, "searchStr", ""))).trim();
        List<String> rooms = ids(value(filters, "room_num", ""));
        String tag = value(filters, "tag", "");
        // a community's card over the list asks for its houses as sub_pid
        String community = value(filters, "subdistrict_id", value(filters, "sub_pid", ""));
        double distance = number(value(filters, "distance", ""), 0);
        double lat = number(value(filters, "lat", ""), Double.NaN);
        double lon = number(value(filters, "lon", ""), Double.NaN);
        double[] southwest = point(value(filters, "southwest", ""), -90, -180);
        double[] northeast = point(value(filters, "northeast", ""), 90, 180);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject house : inCity(data, cityId)) {
            double rent = DataSet.number(house, "month_rent");
            String station = DataSet.text(house, "station_id");
            if (!areas.isEmpty() && !areas.contains(DataSet.text(house, "district_id"))
                    && !areas.contains(DataSet.text(house, "zone_id"))) {
                continue;
            }
            if (!subways.isEmpty() && !subways.contains(station) && !subways.contains(Cities.lineOf(city, station))) {
                continue;
            }
            if (!hireWays.isEmpty() && !hireWays.contains("0") && !hireWays.contains(DataSet.text(house, "hire_way"))) {
                continue;
            }
            if (rent < startPrice || rent > endPrice) {
                continue;
            }
            if ("1".equals(value(filters, "is_monthly_pay", "")) && !"1".equals(DataSet.text(house, "is_monthly_pay"))) {
                continue;
            }
            if (!keyword.isEmpty() && !(DataSet.text(house, "house_title") + DataSet.text(house, "subdistrict_name")
                    + DataSet.text(house, "house_address_desc")).contains(keyword)) {
                continue;
            }
            if (!rooms.isEmpty() && !rooms.contains(String.valueOf(Math.min(3, bedrooms(house))))) {
                continue;
            }
            if (("3".equals(value(filters, "house_list_from", "")) || "1".equals(value(filters, "has_video", "")))
                    && !house.has("video")) {
                // the video list, or a list asking has_video=1: only the houses filmed
                continue;
            }
            if (!community.isEmpty() && !community.equals(DataSet.text(house, "subdistrict_id"))) {
                continue;
            }
            if (!tag.isEmpty() && !house.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tag))) {
                continue;
            }
            if (distance > 0 && !Double.isNaN(lat) && !Double.isNaN(lon) && metres(house, lat, lon) > distance * 1000) {
                continue;
            }
            double houseLat = DataSet.number(house, "lat"), houseLon = DataSet.number(house, "lon");
            if (houseLat < southwest[0] || houseLat > northeast[0] || houseLon < southwest[1] || houseLon > northeast[1]) {
                continue;
            }
            found.add(house);
        }
        String order = value(filters, "order", "0");
        if ("1".equals(order) || "2".equals(order)) {
            Comparator<JsonObject> byRent = Comparator.comparingDouble(house -> DataSet.number(house, "month_rent"));
            found.sort("1".equals(order) ? byRent : byRent.reversed());
        }
        return found;
    }

    /** A point given as "lat,lon"; the fallback when it gives none. */
    static double[] point(String latLon, double lat, double lon) {
        String[] parts = latLon.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : new double[]{lat, lon};
        } catch (NumberFormatException e) {
            return new double[]{lat, lon};
        }
    }

    /** The word a search asks for: the {@code title} of a suggestion sent as JSON, else the text itself. */
    static String searchWord(String searchStr) {
        if (searchStr.trim().startsWith("{")) {
            return DataSet.text(com.google.gson.JsonParser.parseString(searchStr).getAsJsonObject(), "title");
        }
        return searchStr;
    }

    /** The bedrooms of a house's flat, from its description ("2室1厅…"); a studio (开间) has one. */
    static int bedrooms(JsonObject house) {
        java.util.regex.Matcher rooms = java.util.regex.Pattern.compile("^(\\d+)室").matcher(DataSet.text(house, "house_desc"));
        return rooms.find() ? Integer.parseInt(rooms.group(1)) : 1;
    }

    /** One page ({@code P}, 1-based) of {@code S} houses as the app's cards. */
    static JsonArray page(List<JsonObject> houses, Request request, Set<String> saved) {
        int size = Math.max(1, request.intParam("S", 10));
        int first = (Math.max(1, request.intParam("P", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = first; i < Math.min(houses.size(), first + size); i++) {
            page.add(card(houses.get(i), saved));
        }
        return page;
    }

    /** A house as the app's {@code NewHouseRes}; {@code is_collect} says whether the user saved it. */
    static JsonObject card(JsonObject house, Set<String> saved) {
        String id = DataSet.text(house, "house_id");
        JsonObject card = new JsonObject();
        for (String field : new String[]{"house_id", "house_title", "house_desc", "house_address_desc", "hire_way",
                "lat", "lon", "subdistrict_id", "subdistrict_name", "is_monthly_pay"}) {
            card.addProperty(field, DataSet.text(house, field));
        }
        card.addProperty("month_rent", DataSet.text(house, "month_rent"));
        card.addProperty("month_rent_prefix", "¥");
        card.addProperty("house_area_desc", DataSet.text(house, "area") + "㎡");
        card.addProperty("house_status", "1");
        card.addProperty("is_has_video", house.has("video") ? "1" : "0");
        if (house.has("video")) {
            JsonObject video = house.getAsJsonObject("video").deepCopy();
            video.addProperty("video_cover_url", photo(id, 1));
            video.addProperty("video_url", "/img/video/" + id + ".mp4");
            video.addProperty("video_width", "720");
            video.addProperty("video_height", "1280");
            card.add("video_info", video);
        }
        card.addProperty("is_charter", "1".equals(DataSet.text(house, "hire_way")) ? "1" : "0");
        card.addProperty("is_collect", saved.contains(id) ? "1" : "0");
        int photos = (int) DataSet.number(house, "photos");
        JsonArray images = new JsonArray();
        for (int n = 1; n <= photos; n++) {
            JsonObject image = new JsonObject();
            image.addProperty("photo_url", photo(id, n));
            images.add(image);
        }
        card.addProperty("main_pic", photo(id, 1));
        card.addProperty("house_main_image", photo(id, 1));
        card.addProperty("house_photo_num", String.valueOf(photos));
        // who took the photos and the video: the one who lets the house
        JsonObject agent = agent(AGENTS, DataSet.text(house, "agency_user_id"));
        String source = ("1".equals(DataSet.text(agent, "kind")) ? "经纪人" : "房东") + DataSet.text(agent, "name");
        card.addProperty("house_img_source", source);
        card.addProperty("house_video_source", source);
        card.add("img_list", images);
        JsonArray tags = new JsonArray();
        for (JsonElement text : house.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("text", text.getAsString());
            tag.addProperty("text_color", "#3B6FD8");
            tag.addProperty("bg_color", "#EDF2FC");
            tags.add(tag);
        }
        card.add("house_tags", tags);
        return card;
    }

    static JsonArray cards(Collection<JsonObject> houses, Set<String> saved) {
        JsonArray cards = new JsonArray();
        for (JsonObject house : houses) {
            cards.add(card(house, saved));
        }
        return cards;
    }

    static String photo(String houseId, int n) {
        return "/img/house/" + houseId + "/" + n + ".png";
    }

    /** The saved houses of the request's user, or none for a guest. */
    static Set<String> savedBy(Accounts accounts, Request request) {
        JsonObject user = accounts.userOf(request);
        return user == null ? new HashSet<>() : accounts.savedHouses(DataSet.text(user, "user_id"));
    }

    static double metres(JsonObject house, double lat, double lon) {
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(DataSet.number(house, "lat"));
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(DataSet.number(house, "lon") - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : Arrays.asList(list.split(","))) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static String value(Map<String, String> filters, String name, String fallback) {
        String value = filters.get(name);
        return value == null || value.trim().isEmpty() ? fallback : value;
    }

    private static double number(String text, double fallback) {
        try {
            return text.trim().isEmpty() ? fallback : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
