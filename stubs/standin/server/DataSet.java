package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the stand-in for the app's server: its data set, one JSON file per kind under
 * {@code standin/server/data/} on the class path (cities, houses, users, version, pay methods,
 * banners, config, activities, notices, coupons). Every read hands out a copy, so an answer may be
 * edited freely. Image paths in the data start with {@code /img/}; the server turns them into
 * addresses on itself.
 */
public final class DataSet {
    private static final String FOLDER = "standin/server/data/";

    private final Map<String, JsonElement> loaded = new ConcurrentHashMap<>();

    public JsonArray array(String kind) {
        return load(kind).getAsJsonArray().deepCopy();
    }

    public JsonObject object(String kind) {
        return load(kind).getAsJsonObject().deepCopy();
    }

    /**
     * The part of a per-city file for one city: the file's object holds one entry per city id and
     * a "default" entry for the other cities. Null when neither is there.
     */
    public JsonElement forCity(String kind, String cityId) {
        JsonObject all = load(kind).getAsJsonObject();
        JsonElement entry = all.has(cityId) ? all.get(cityId) : all.get("default");
        return entry == null ? null : entry.deepCopy();
    }

    /** Replaces a kind's data for the rest of the run (what a test publishes, e.g. a newer version). */
    void replace(String kind, JsonElement element) {
        loaded.put(kind, element.deepCopy());
    }

    private JsonElement load(String kind) {
        return loaded.computeIfAbsent(kind, name -> {
            String resource = FOLDER + name + ".json";
            InputStream in = DataSet.class.getClassLoader().getResourceAsStream(resource);
            if (in == null) {
                throw new IllegalStateException("the stand-in's data file is missing from the class path: " + resource);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** A member as text, "" when it is missing or null. */
    public static String text(JsonObject object, String member) {
        JsonElement value = object == null ? null : object.get(member);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static double number(JsonObject object, String member) {
        String value = text(object, member);
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A data time (ISO-8601 with offset) in epoch seconds, the form the app reads. */
    public static long epochSeconds(String isoTime) {
        return OffsetDateTime.parse(isoTime).toEpochSecond();
    }

    /** Whether now lies in the item's {@code start}..{@code end} window (an open end never closes). */
    public static boolean isCurrent(JsonObject item) {
        long now = System.currentTimeMillis() / 1000;
        String start = text(item, "start");
        String end = text(item, "end");
        return (start.isEmpty() || epochSeconds(start) <= now) && (end.isEmpty() || now <= epochSeconds(end));
    }
}
