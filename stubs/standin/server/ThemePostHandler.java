package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/ThemePost/*}, the themes of the
 * community posts ({@code themeList}: all, or only the hot ones with {@code is_hot=1}, paged).
 */
final class ThemePostHandler extends Handler {

    ThemePostHandler(DataSet data, Accounts accounts) {
        super("ThemePost", data, accounts);
        on("themeList", this::themeList);
    }

    private Object themeList(Request request) {
        boolean hotOnly = "1".equals(request.param("is_hot"));
        JsonArray themes = new JsonArray();
        for (JsonElement element : data.object("findmate").getAsJsonArray("themes")) {
            JsonObject theme = element.getAsJsonObject();
            if (!hotOnly || "1".equals(DataSet.text(theme, "is_hot"))) {
                theme.remove("is_hot");
                themes.add(theme);
            }
        }
        int size = Math.max(1, request.intParam("S", 10));
        int from = (Math.max(1, request.intParam("P", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(themes.size(), from + size); i++) {
            page.add(themes.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("theme", page);
        return result;
    }
}
