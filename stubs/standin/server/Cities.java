package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: the cities of {@code cities.json} with their
 * districts (and business areas inside them) and subway lines (and stations), in the forms the app
 * reads: its city lists ({@code city_name, city_id, city_code, city_lat, city_lon}) and its local
 * area/subway tables (a district has the city's id as {@code fid}, a line "0", an area or station
 * the id of its district or line).
 */
final class Cities {
    private Cities() {
    }

    static JsonObject byId(DataSet data, String cityId) {
        for (JsonElement city : data.array("cities")) {
            if (cityId.equals(DataSet.text(city.getAsJsonObject(), "city_id"))) {
                return city.getAsJsonObject();
            }
        }
        return null;
    }

    /** The cities flagged with {@code flag} ("hot", "shop"), as the app's city list entries. */
    static JsonArray listed(DataSet data, String flag) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.array("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (city.has(flag) && city.get(flag).getAsBoolean()) {
                JsonObject entry = new JsonObject();
                for (String field : new String[]{"city_name", "city_id", "city_code", "city_lat", "city_lon"}) {
                    entry.addProperty(field, DataSet.text(city, field));
                }
                list.add(entry);
            }
        }
        return list;
    }

    /** The nearby choices the area tables keep under "附近" (id 11000): distances. */
    static final String[][] NEARBY = {{"21001", "1km"}, {"21002", "3km"}, {"21003", "5km"}};

    /**
     * The city's area table ({@code Area}): the city, under it "附近" (its distances) and the
     * districts, under each district its business areas; or its subway lines ({@code Sub}, fid "0")
     * with their stations.
     */
    static JsonArray tree(JsonObject city, String member) {
        JsonArray tree = new JsonArray();
        if (city == null) {
            return tree;
        }
        String cityId = DataSet.text(city, "city_id");
        boolean areas = "districts".equals(member);
        JsonArray tops = new JsonArray();
        int position = 0;
        if (areas) {
            JsonObject nearby = new JsonObject();
            nearby.addProperty("id", "11000");
            nearby.addProperty("name", "附近");
            JsonArray distances = new JsonArray();
            for (String[] distance : NEARBY) {
                JsonObject item = new JsonObject();
                item.addProperty("id", distance[0]);
                item.addProperty("name", distance[1]);
                distances.add(item);
            }
            nearby.add("sub", distances);
            tops.add(nearby);
        }
        city.getAsJsonArray(member).forEach(tops::add);
        for (com.google.gson.JsonElement element : tops) {
            JsonObject top = node(element.getAsJsonObject(), areas ? cityId : "0", cityId, position++);
            JsonArray children = new JsonArray();
            int childPosition = 0;
            for (com.google.gson.JsonElement child : element.getAsJsonObject().getAsJsonArray("sub")) {
                children.add(node(child.getAsJsonObject(), DataSet.text(top, "id"), cityId, childPosition++));
            }
            top.add("sub", children);
            tree.add(top);
        }
        if (!areas) {
            return tree;
        }
        JsonObject root = node(city, "0", cityId, 0);
        root.addProperty("id", cityId);
        root.addProperty("name", DataSet.text(city, "city_name"));
        root.add("sub", tree);
        JsonArray cities = new JsonArray();
        cities.add(root);
        return cities;
    }

    /** The subway line a station lies on, or "" when the id is no station of the city. */
    static String lineOf(JsonObject city, String stationId) {
        if (city == null) {
            return "";
        }
        for (JsonElement line : city.getAsJsonArray("subway_lines")) {
            for (JsonElement station : line.getAsJsonObject().getAsJsonArray("sub")) {
                if (stationId.equals(DataSet.text(station.getAsJsonObject(), "id"))) {
                    return DataSet.text(line.getAsJsonObject(), "id");
                }
            }
        }
        return "";
    }

    /** The name of a district, business area, line or station of the city, or "". */
    static String nameOf(JsonObject city, String id) {
        if (city == null) {
            return "";
        }
        for (String member : new String[]{"districts", "subway_lines"}) {
            for (JsonElement top : city.getAsJsonArray(member)) {
                if (id.equals(DataSet.text(top.getAsJsonObject(), "id"))) {
                    return DataSet.text(top.getAsJsonObject(), "name");
                }
                for (JsonElement child : top.getAsJsonObject().getAsJsonArray("sub")) {
                    if (id.equals(DataSet.text(child.getAsJsonObject(), "id"))) {
                        return DataSet.text(child.getAsJsonObject(), "name");
                    }
                }
            }
        }
        return "";
    }

    /** A district, business area, line or station of the city (its id, name, lat, lon), or an empty object. */
    static JsonObject node(JsonObject city, String id) {
        if (city != null) {
            for (String member : new String[]{"districts", "subway_lines"}) {
                for (JsonElement top : city.getAsJsonArray(member)) {
                    if (id.equals(DataSet.text(top.getAsJsonObject(), "id"))) {
                        return top.getAsJsonObject();
                    }
                    for (JsonElement child : top.getAsJsonObject().getAsJsonArray("sub")) {
                        if (id.equals(DataSet.text(child.getAsJsonObject(), "id"))) {
                            return child.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return new JsonObject();
    }

    private static JsonObject node(JsonObject source, String fid, String cityId, int position) {
        JsonObject node = new JsonObject();
        node.addProperty("id", DataSet.text(source, "id"));
        node.addProperty("fid", fid);
        node.addProperty("name", DataSet.text(source, "name"));
        node.addProperty("lat", DataSet.text(source, source.has("city_lat") ? "city_lat" : "lat"));
        node.addProperty("lon", DataSet.text(source, source.has("city_lon") ? "city_lon" : "lon"));
        node.addProperty("city_id", cityId);
        node.addProperty("position", position);
        return node;
    }
}
