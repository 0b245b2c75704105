package standin.server;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's server: {@code App401/User/*}, the logged-in user's own
 * settings; for now the work-WeChat contact of the user's city, shown on the home page.
 */
final class UserHandler extends Handler {

    UserHandler(DataSet data, Accounts accounts) {
        super("User", data, accounts);
        on("checkAddQy", this::workWeChat);
    }

    private Object workWeChat(Request request) throws ApiError {
        accounts.requireUser(request);
        String url = DataSet.text(data.forCity("config", request.cityId()).getAsJsonObject(), "work_wx_url");
        if (url.isEmpty()) {
            throw ApiError.refused("当前城市暂未开通企业微信服务");
        }
        JsonObject result = new JsonObject();
        result.addProperty("work_wx_url", url);
        return result;
    }
}
