package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: the cities of {@code cities.json} with their
 * districts (and business areas inside them) and subway lines (and stations), in the forms the app
 * reads: its city lists ({@code city_name, city_id, city_code, city_lat, city_lon}) and its local
 * area/subway tables (a district or line has {@code fid} "0", an area or station the id of its
 * district or line).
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

    /** Districts with their business areas ({@code Area}), or lines with their stations ({@code Sub}). */
    static JsonArray tree(JsonObject city, String member) {
        JsonArray tree = new JsonArray();
        if (city == null) {
            return tree;
        }
        String cityId = DataSet.text(city, "city_id");
        int position = 0;
        for (JsonElement element : city.getAsJsonArray(member)) {
            JsonObject top = node(element.getAsJsonObject(), "0", cityId, position++);
            JsonArray children = new JsonArray();
            int childPosition = 0;
            for (JsonElement child : element.getAsJsonObject().getAsJsonArray("sub")) {
                children.add(node(child.getAsJsonObject(), DataSet.text(top, "id"), cityId, childPosition++));
            }
            top.add("sub", children);
            tree.add(top);
        }
        return tree;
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
        node.addProperty("lat", DataSet.text(source, "lat"));
        node.addProperty("lon", DataSet.text(source, "lon"));
        node.addProperty("city_id", cityId);
        node.addProperty("position", position);
        return node;
    }
}
