package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/House/radioNewsList} and
 * {@code radioReadStatus} of the "mine" part, the platform's broadcasts (data/mine.json
 * {@code broadcasts}) newest first, a page ({@code P}, {@code S}) at a time, each marked read once
 * the user has opened it, with the count of those still unread.
 */
final class BroadcastHandler extends Handler {
    private final MineData mine;

    BroadcastHandler(DataSet data, Accounts accounts, MineData mine) {
        super("House", data, accounts);
        this.mine = mine;
        on("radioNewsList", this::list);
        on("radioReadStatus", this::read);
    }

    private Object list(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        JsonArray all = mine.config().getAsJsonArray("broadcasts");
        int page = Math.max(1, request.intParam("P", 1));
        int size = Math.max(1, request.intParam("S", 10));
        JsonArray list = new JsonArray();
        int unread = 0;
        synchronized (mine) {
            JsonArray read = MineData.list(own, "read_news");
            for (int i = 0; i < all.size(); i++) {
                JsonObject news = all.get(i).getAsJsonObject();
                boolean isRead = read.contains(news.get("news_id"));
                unread += isRead ? 0 : 1;
                news.addProperty("is_read", isRead ? "1" : "0");
                if (i >= (page - 1) * size && i < page * size) {
                    list.add(news);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("unread_radio_news", String.valueOf(unread));
        return result;
    }

    private Object read(Request request) throws ApiError {
        JsonObject own = mine.of(accounts.requireUser(request));
        JsonElement id = null;
        for (JsonElement news : mine.config().getAsJsonArray("broadcasts")) {
            if (DataSet.text(news.getAsJsonObject(), "news_id").equals(request.param("news_id"))) {
                id = news.getAsJsonObject().get("news_id");
            }
        }
        if (id == null) {
            throw ApiError.refused("消息不存在");
        }
        synchronized (mine) {
            JsonArray read = MineData.list(own, "read_news");
            if (!read.contains(id)) {
                read.add(id);
            }
        }
        JsonObject result = (JsonObject) list(request);
        result.addProperty("is_read", "1");
        return result;
    }
}
